package com.belmenia.android.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Toast;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.activities.ChatActivity;
import com.belmenia.android.adapters.ContactListCursorAdapter;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.dialogs.CarnivalActionOverlay;
import com.belmenia.android.eventbus.AddToChatEvent;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.Conversation;
import com.belmenia.android.monitors.ChatContactsMonitor;
import com.belmenia.android.services.managers.ConversationManager;
import com.belmenia.android.tasks.FetchChatProfileTask;
import com.belmenia.android.views.NonStackingToast;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.ArcaDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("unused")
public class AddToChatFragment extends CarnivalAdapterFragment {

    /**
     * Loader id for the contacts query; it must not collide with other loaders on the same host.
     */
    private static final int LOADER_ID = 73258;
    private final static String TAG = AddToChatFragment.class.getSimpleName();

    @SuppressWarnings("UnusedDeclaration")
    private interface Arguments {
        /**
         * Existing chat_id provided if this is an instance to create a group chat with existing 1:1
         * chat.
         */
        public static final String CONVERSATION = "conversation";
        public static final String REQUEST_CODE = "request_code";
    }

    public static final class ResultExtras {

        public static final String CONVERSATION = "conversation";
    }

    private int mRequestCode;

    /**
     * Broadcast Receiver for the result of creating a group chat.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Conversation to add contacts to
     */
    private Conversation mConversation;
    private ListView mContactList;
    private NonStackingToast mToast;

    /**
     * List of contacts who are already in the conversation provided if this fragment is to add to a
     * conversation.
     */
    List<String> mContactsInChat;

    private ContactListCursorAdapter adapter;

    /**
     * requestCode 77 starts a new chat and 88 adds people to the given conversation.
     */
    public static AddToChatFragment newInstance(int requestCode, Conversation conversation) {
        AddToChatFragment frag = new AddToChatFragment();
        Bundle args = new Bundle();
        args.putInt(Arguments.REQUEST_CODE, requestCode);
        args.putParcelable(Arguments.CONVERSATION, conversation);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        mToast = new NonStackingToast(getActivity());

        Bundle args = getArguments();

        // Expects arguments from newInstance; with no arguments, getArguments is null and this
        // throws.
        mRequestCode = args.getInt(Arguments.REQUEST_CODE);
        mConversation = args.getParcelable(Arguments.CONVERSATION);

        // get contacts in the current chat to exclude them from the list
        mContactsInChat = new ArrayList<>();

        ContentResolver resolver = getActivity().getContentResolver();
        // Only in add-to-existing mode are the current participants loaded, so they are left out
        // of the list.
        if (mRequestCode == 88) {
            // The conversation must be non-null here; the query runs on the calling thread.
            Cursor c = resolver.query(XMPPChatContentProvider.Uris.PARTICIPANTS_TABLE, null,
                                      "thread_id=?",
                                      new String[] {mConversation.getConversationId()}, null);

            // On an empty cursor the loop count is zero, so moveToFirst failing does no harm.
            c.moveToFirst();
            for (int idx = 0; idx < c.getCount(); ++idx) {
                String userId = c.getString(c.getColumnIndex("participant"));
                mContactsInChat.add(userId);
                c.moveToNext();
            }
            c.close();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LayoutInflater inflater2 = getActivity().getLayoutInflater();
        View rootView = inflater2.inflate(R.layout.fragment_add_to_chat, container, false);
        mContactList = (ListView) rootView.findViewById(R.id.contact_list);
        InstrumentationCallbacks.setOnItemClickListenerCalled(mContactList,
                                                              new AdapterView.OnItemClickListener() {
                                                                  @Override
                                                                  public void onItemClick(
                                                                          AdapterView<?> adapterView,
                                                                          View view, int position,
                                                                          long l) {

                                                                      // Rows without this tag are not contact rows, so
                                                                      // clicks on them are ignored.
                                                                      Boolean canChat
                                                                              = (Boolean) view
                                                                              .getTag(R.string.tag_key_can_chat);
                                                                      ContactListCursorAdapter adapter
                                                                              = (ContactListCursorAdapter) adapterView
                                                                              .getAdapter();

                                                                      if (canChat == null
                                                                          || !adapter.isEnabled(
                                                                              position)) {
                                                                          Logger.d(TAG,
                                                                                   "canChat flag null, ignoring click.");
                                                                          return;
                                                                      }

                                                                      ContactItem item
                                                                              = (ContactItem) adapterView
                                                                              .getItemAtPosition(
                                                                                      position);
                                                                      CheckBox checkBox
                                                                              = (CheckBox) view.findViewById(
                                                                              R.id.contact_checkbox);
                                                                      // The ListView has already toggled the check state
                                                                      // before this listener runs.
                                                                      boolean isChecked
                                                                              = mContactList
                                                                              .isItemChecked(
                                                                                      position);

                                                                      // update list view
                                                                      if (checkBox != null) {
                                                                          // A contact that cannot chat is never shown or
                                                                          // stored as selected.
                                                                          checkBox.setChecked(
                                                                                  canChat
                                                                                  && isChecked);
                                                                          adapter.setChecked(item,
                                                                                             canChat
                                                                                             && isChecked);
                                                                      }
                                                                      if (!canChat) {
                                                                          // clicking on an unprovisioned contact reverts check state
                                                                          mContactList
                                                                                  .setItemChecked(
                                                                                          position,
                                                                                          false);
                                                                          // explain why this friend can't be added to the chat
                                                                          CarnivalActionOverlay.newInstance(
                                                                                  null, null)
                                                                                               .setButtonNameDismiss(
                                                                                                       getString(
                                                                                                               R.string.got_it))
                                                                                               .setTitle(
                                                                                                       getString(
                                                                                                               R.string.friends))
                                                                                               .setMessage(
                                                                                                       getString(
                                                                                                               R.string.friend_not_purchased_or_activated_chat))
                                                                                               .build()
                                                                                               .show(
                                                                                                       getChildFragmentManager(),
                                                                                                       CarnivalActionOverlay.FRAGMENT_TAG);
                                                                      }
                                                                  }
                                                              });
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 867 is the request code whose result carries the created chat id.
        if (requestCode == 867) {
            if (resultCode == Activity.RESULT_OK) {
                String id = data.getStringExtra("result_chat_id");
                if (TextUtils.isEmpty(id)) {
                    return;
                }

                new FetchChatProfileTask(id) {
                    @Override
                    protected void onError(String message, int resId) {
                        super.onError(message, resId);
                        ShieldedExceptions.Log.ce(TAG, message, "");
                        // A resId of zero or less means there is no message to show.
                        if (resId > 0) {
                            CarnivalActivity o = (CarnivalActivity) getActivity();
                            // Falls back to a toast when the activity is gone or finishing.
                            if (o != null && !o.isFinishing()) {
                                o.showCrouton(R.drawable.icon_notification_warning, resId);
                            } else {
                                Toast.makeText(CarnivalApplication.getContext(), resId,
                                               Toast.LENGTH_SHORT)
                                     .show();
                            }
                        }
                    }
                }.execute();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    void sendCreateRoomCompleted(Conversation conversation) {
        Bundle b = new Bundle();
        b.putParcelable(ResultExtras.CONVERSATION, conversation);
        // Event code 1 with the conversation bundle tells listeners the room was created.
        EventBus.getDefault().post(
                new AddToChatEvent(1, b));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start so the list reflects contacts that changed while stopped.
        loadData();

        // listen for create room result
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter filter = new IntentFilter();
        filter.addAction("CREATE_GROUP_CHAT");
        // A new receiver is made on each start and paired with the unregister in onStop.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                View root = getView();
                // The broadcast can come after the view is torn down, so nothing is touched then.
                if (getActivity() == null || root == null) {
                    return;
                }

                root.findViewById(R.id.loading_view).setVisibility(View.GONE);
                // A missing success extra counts as a failure.
                boolean result = intent.getBooleanExtra("success",
                                                        false);
                Conversation conversation = intent.getParcelableExtra(
                        "conversation");
                ShieldedExceptions.Log.e("GROUPCHAT", "success: " + result);
                if (result) {
                    sendCreateRoomCompleted(conversation);
                } else {
                    mToast.showShort(R.string.failed_to_create_group_chat);
                }
            }
        };
        manager.registerReceiver(mReceiver, filter);
    }

    @Override
    public void onStop() {
        // Must run before super.onStop so the receiver never outlives the started state.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void loadData() {
        Query query
                = new Query(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE,
                            LOADER_ID);
        // Leaves out the contacts already in the chat; the empty-string argument is passed through
        // as it is.
        query.setWhere(ContactListCursorAdapter.getWhereClause(mContactsInChat),
                       ContactListCursorAdapter.getWhereArgs("", mContactsInChat));
        query.setSortOrder(ContactListCursorAdapter.getSortOrder());
        // Forces a fresh fetch rather than serving only cached rows.
        query.setForceUpdate(true);
        execute(query);
    }

    @Override
    public CursorAdapter onCreateAdapter(AdapterView<CursorAdapter> adapterView, Bundle savedState) {
        // Passes a null cursor; rows appear once the query result arrives.
        adapter = new ContactListCursorAdapter(getActivity(), R.layout.list_item_friend_with_checkbox, null);
        return adapter;
    }

    @Override
    public int getAdapterViewId() {
        return R.id.contact_list;
    }

    @Override
    public ArcaDispatcher onCreateDispatcher(Bundle args) {
        ArcaDispatcher dispatcher = super.onCreateDispatcher(args);
        dispatcher.setRequestMonitor(new ChatContactsMonitor());
        return dispatcher;
    }

    /**
     * Update the check state of the items in the listview from the contacts selected in the
     * adapter. This is useful upon a call to notifyDataSetChanged.
     */
    private void updateListViewCheckState() {
        // Re-applies check state from the adapter's selection, since ListView positions can shift
        // after a reload.
        int count = adapter.getCount();
        int pos;
        Collection<ContactItem> items = adapter.getSelectedChatContacts();
        for (pos = 0; pos < count; ++pos) {
            ContactItem contactItem = adapter.getItem(pos);
            // Null rows are skipped and keep whatever check state they already had.
            if (contactItem == null) {
                continue;
            }

            boolean isSelected = items.contains(contactItem);
            mContactList.setItemChecked(pos, isSelected);
        }
    }

    @Override
    protected void onContentChanged(QueryResult result) {
        // Runs after the adapter takes the new cursor, so positions match the new data.
        super.onContentChanged(result);
        updateListViewCheckState();
    }

    /**
     * Return the checked items
     * @return a list of checked ContactItems
     */
    public ArrayList<ContactItem> getCheckedItems() {
        // Returns a copy, so callers can add to it without touching the adapter's selection.
        Collection<ContactItem> checkedItems = adapter.getSelectedChatContacts();
        return new ArrayList<>(checkedItems);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.create_chat_menu, menu);
        View chat = menu.findItem(R.id.create_chat).getActionView();
        InstrumentationCallbacks.setOnClickListenerCalled(chat, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startChatActivity();
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    public void startChatActivity() {
        Activity activity = getActivity();
        ArrayList<ContactItem> checkedItems = getCheckedItems();

        // With nothing selected, the button does nothing.
        if (checkedItems.size() > 0) {
            if (mRequestCode == 77) {
                // Two or more contacts make a new group room with a random id; the result arrives
                // through the CREATE_GROUP_CHAT broadcast.
                if (checkedItems.size() > 1) {
                    // show the loading view while the group chat is created
                    getActivity().findViewById(R.id.loading_view).setVisibility(View.VISIBLE);

                    String roomId = ConversationManager.generateRandomRoomId();
                    XMPPChatService.createChat(activity,
                                               new Conversation(roomId, true,
                                                                checkedItems.toArray(
                                                                        new ContactItem[checkedItems
                                                                                .size()])));
                } else {
                    // A single contact reuses that contact's chat id as the thread and opens the
                    // chat right away.
                    String threadId = checkedItems.get(0).getChatId();
                    Conversation conversation = new Conversation(threadId, false,
                                                                 checkedItems.toArray(
                                                                         new ContactItem[checkedItems
                                                                                 .size()]));
                    XMPPChatService.createChat(activity, conversation);
                    ChatActivity.launchInstance(getActivity(), conversation);
                    activity.finish();
                }

            } else if (mRequestCode == 88) {
                // Turning a one-to-one chat into a group needs a new room that also holds the
                // original partner.
                if (!mConversation.getIsGroupChat()) {
                    // show the loading view while the group chat is created
                    getActivity().findViewById(R.id.loading_view).setVisibility(View.VISIBLE);

                    String roomId = ConversationManager.generateRandomRoomId();
                    // The existing one-to-one partner is added, built from the conversation id.
                    checkedItems.add(
                            ContactItem.createProvisionedChatContact(mConversation.getConversationId()));
                    XMPPChatService.createChat(activity,
                                               new Conversation(roomId, true,
                                                                checkedItems.toArray(
                                                                        new ContactItem[checkedItems
                                                                                .size()])));
                } else {
                    // An existing group keeps its id; the new contacts are sent for it and the
                    // activity finishes with result 13.
                    XMPPChatService.createChat(activity,
                                               new Conversation(mConversation.getConversationId(),
                                                                true, checkedItems.toArray(
                                                                new ContactItem[checkedItems
                                                                        .size()])));
                    getActivity().setResult(13, new Intent());
                    getActivity().finish();
                }
            }
        }
    }
}
