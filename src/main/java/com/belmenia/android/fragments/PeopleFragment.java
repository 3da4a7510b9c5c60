package com.belmenia.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.activities.ChatActivity;
import com.belmenia.android.activities.ChatPaywallActivity;
import com.belmenia.android.adapters.SearchListCursorAdapter;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.dialogs.CarnivalOverlay;
import com.belmenia.android.dialogs.SendInvitationDialog;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.managers.ViewStateManager;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.Conversation;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.models.NetworkState;
import com.belmenia.android.models.SearchItem;
import com.belmenia.android.monitors.SearchMonitor;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.views.LongPressListView;
import com.belmenia.android.views.NonStackingToast;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.ArcaDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PeopleFragment extends CarnivalAdapterFragment implements CarnivalActivity.DrawerFragment,
        SendInvitationDialog.SendInvitationCallback,
        SearchListCursorAdapter.ISearchItemClickListener, LongPressListView.LongPressListViewListener,
        LongPressListView.SelectionVerifier,
        SearchMonitor.Callback {

    public static final DrawerItem.DrawerItemType DRAWER_ITEM_TYPE = DrawerItem.DrawerItemType.Contacts;
    public static final int BANNER_FADE_DURATION = 500;
    private static final String TAG = PeopleFragment.class.getSimpleName();
    /**
     * Query identifier for the search list load; it must not clash with other loaders in the same
     * host.
     */
    private static final int LOADER_ID = 92299;

    private boolean mContactsLoaded;
    private SearchListCursorAdapter mSearchListCursorAdapter;
    private String mSearchFilter;

    private enum States implements ViewStateManager.ViewState {
        Initializing,
        Loading,
        Searched,
        EmptyFriends,
        EmptySearch,
        Error,
        NoConnection
    }

    private boolean mBannerNeedsRedraw;

    private ViewStateManager mViewStateManager;

    private View mRootView;
    private LongPressListView mPeopleList;
    private EditText mSearchBar;
    private ImageView mSearchIcon;
    private ImageView mResultIcon;
    private ImageView mWipeSearchBar;
    private LinearLayout mFillSearchBar;
    private TextView mEmptyMessageTitle;
    private TextView mEmptyMessageSubtitle;
    private LinearLayout mBannerChatPlan;

    private View mEmptySearchView;
    private View mLoadingView;

    private NetworkState mNetworkState;

    private NonStackingToast mToast;

    public static PeopleFragment newInstance() {
        return new PeopleFragment();
    }

    @Override
    public void onAccept(String chatId) {
        cleanSearchBar();
        XMPPChatService.addUser(CarnivalApplication.getContext(), chatId);
    }

    @Override
    public void onCancel() {
        cleanSearchBar();
    }

    private void cleanSearchBar() {
        // Clearing the text fires the watcher, which reloads with an empty filter; the filter is
        // then set again explicitly.
        mSearchBar.setText("");
        mSearchFilter = "";
    }

    @Override
    public void onSearchCompleted() {
        mContactsLoaded = true;
    }

    private void initializeViewStateManager() {

        Map<ViewStateManager.ViewState, ViewStateManager.StateHandler> stateGraph = new HashMap<ViewStateManager.ViewState, ViewStateManager.StateHandler>();
        stateGraph.put(States.Initializing, new ViewStateManager.StateHandler() {
            @SuppressWarnings("deprecation")
            @Override
            protected void handle(ViewStateManager.ViewState fromState, ViewStateManager.ViewState toState) {
                // Initializing, Loading and EmptySearch redirect to NoConnection when offline;
                // Searched, EmptyFriends and Error do not check the network.
                if (mNetworkState.isConnectedToNetwork()) {
                    mPeopleList.setVisibility(View.INVISIBLE);
                    // Unlike Loading, the first state also hides the search bar until content
                    // arrives.
                    mSearchBar.setVisibility(View.GONE);
                    mSearchIcon.setVisibility(View.GONE);
                    mFillSearchBar.setVisibility(View.GONE);
                    mEmptySearchView.setVisibility(View.GONE);
                    mWipeSearchBar.setVisibility(View.INVISIBLE);
                    mRootView.setBackgroundResource(android.R.color.white);
                    mLoadingView.setVisibility(View.VISIBLE);
                    useEmptySearchMessage();
                } else {
                    mViewStateManager.goToState(States.NoConnection);
                }
            }
        });

        stateGraph.put(States.Loading, new ViewStateManager.StateHandler() {
            @SuppressWarnings("deprecation")
            @Override
            protected void handle(ViewStateManager.ViewState fromState, ViewStateManager.ViewState toState) {
                if (mNetworkState.isConnectedToNetwork()) {
                    mPeopleList.setVisibility(View.INVISIBLE);
                    mSearchBar.setVisibility(View.VISIBLE);
                    mSearchIcon.setVisibility(View.VISIBLE);
                    mFillSearchBar.setVisibility(View.VISIBLE);
                    mEmptySearchView.setVisibility(View.GONE);
                    mWipeSearchBar.setVisibility(View.VISIBLE);
                    mRootView.setBackgroundResource(android.R.color.white);
                    mLoadingView.setVisibility(View.VISIBLE);
                    useEmptySearchMessage();
                } else {
                    mViewStateManager.goToState(States.NoConnection);
                }
            }
        });

        stateGraph.put(States.Searched, new ViewStateManager.StateHandler() {
            @SuppressWarnings("deprecation")
            @Override
            protected void handle(ViewStateManager.ViewState fromState, ViewStateManager.ViewState toState) {
                mPeopleList.setVisibility(View.VISIBLE);
                mSearchBar.setVisibility(View.VISIBLE);
                mSearchIcon.setVisibility(View.VISIBLE);
                mFillSearchBar.setVisibility(View.VISIBLE);
                mEmptySearchView.setVisibility(View.GONE);
                establishWipeSearchVisibility();
                mRootView.setBackgroundResource(android.R.color.white);
                mLoadingView.setVisibility(View.GONE);
                useEmptySearchMessage();
            }
        });

        stateGraph.put(States.EmptyFriends, new ViewStateManager.StateHandler() {
            @Override
            protected void handle(ViewStateManager.ViewState fromState, ViewStateManager.ViewState toState) {
                mPeopleList.setVisibility(View.INVISIBLE);
                mSearchBar.setVisibility(View.VISIBLE);
                mSearchIcon.setVisibility(View.VISIBLE);
                mFillSearchBar.setVisibility(View.GONE);
                mEmptySearchView.setVisibility(View.VISIBLE);
                establishWipeSearchVisibility();
                mLoadingView.setVisibility(View.GONE);
                useEmptyFriendsMessage();
            }
        });

        stateGraph.put(States.EmptySearch, new ViewStateManager.StateHandler() {
            @Override
            protected void handle(ViewStateManager.ViewState fromState, ViewStateManager.ViewState toState) {
                if (mNetworkState.isConnectedToNetwork()) {
                    mPeopleList.setVisibility(View.INVISIBLE);
                    mSearchBar.setVisibility(View.VISIBLE);
                    mSearchIcon.setVisibility(View.VISIBLE);
                    mFillSearchBar.setVisibility(View.GONE);
                    mEmptySearchView.setVisibility(View.VISIBLE);
                    establishWipeSearchVisibility();
                    mLoadingView.setVisibility(View.GONE);
                    useEmptySearchMessage();
                } else {
                    mViewStateManager.goToState(States.NoConnection);
                }
            }
        });

        stateGraph.put(States.NoConnection, new ViewStateManager.StateHandler() {
            @Override
            protected void handle(ViewStateManager.ViewState fromState, ViewStateManager.ViewState toState) {
                mPeopleList.setVisibility(View.INVISIBLE);
                mSearchBar.setVisibility(View.VISIBLE);
                mSearchIcon.setVisibility(View.VISIBLE);
                mFillSearchBar.setVisibility(View.GONE);
                mEmptySearchView.setVisibility(View.VISIBLE);
                establishWipeSearchVisibility();
                mRootView.setBackgroundResource(R.color.no_wifi_dark_bg);
                mLoadingView.setVisibility(View.GONE);
                useNoConnectionMessage();
            }
        });

        stateGraph.put(States.Error, new ViewStateManager.StateHandler() {
            @SuppressWarnings("deprecation")
            @Override
            protected void handle(ViewStateManager.ViewState fromState, ViewStateManager.ViewState toState) {
                mPeopleList.setVisibility(View.VISIBLE);
                mSearchBar.setVisibility(View.VISIBLE);
                mSearchIcon.setVisibility(View.VISIBLE);
                mFillSearchBar.setVisibility(View.GONE);
                mEmptySearchView.setVisibility(View.GONE);
                establishWipeSearchVisibility();
                mRootView.setBackgroundResource(android.R.color.white);
                mLoadingView.setVisibility(View.GONE);
                useEmptySearchMessage();
            }
        });

        mViewStateManager = new ViewStateManager(stateGraph);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToast = new NonStackingToast(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_people, container, false);

        mNetworkState = EventBusUtils.getNetworkState();

        // Adapter
        mPeopleList = mRootView.findViewById(R.id.search_list);
        mPeopleList.setBottomBarView(mRootView.findViewById(R.id.cancel_delete_toolbar));
        mPeopleList.setLongPressListViewListener(this);
        mPeopleList.setLongPressVerifier(this);
        mEmptySearchView = mRootView.findViewById(R.id.empty_search);
        mEmptyMessageTitle = mRootView.findViewById(R.id.empty_search_text_1);
        mEmptyMessageSubtitle = mRootView.findViewById(R.id.empty_search_text_2);
        mLoadingView = mRootView.findViewById(R.id.loading);

        TextWatcher searchWatcher = setupSearchWatcher();

        // Clear focus from searchbar
        FrameLayout searchBarFrame = mRootView.findViewById(R.id.search_bar);
        // Focus goes to the frame so the search field does not take focus and open the keyboard on
        // entry.
        searchBarFrame.requestFocus();

        //Clean search filter
        mSearchFilter = "";

        // Search bar
        mSearchBar = mRootView.findViewById(R.id.chat_id);
        mSearchBar.addTextChangedListener(searchWatcher);
        mSearchIcon = mRootView.findViewById(R.id.search_small_icon);
        mResultIcon = mRootView.findViewById(R.id.result_icon);
        mFillSearchBar = mRootView.findViewById(R.id.contact_hiding_layout);

        mWipeSearchBar = mRootView.findViewById(R.id.wipe_search);
        InstrumentationCallbacks.setOnClickListenerCalled(mWipeSearchBar, new View.OnClickListener() {
            public void onClick(View v) {
                cleanSearchBar();
            }
        });

        FrameLayout wipeFrame = mRootView.findViewById(R.id.fl_wipe_search);
        InstrumentationCallbacks.setOnClickListenerCalled(wipeFrame, new View.OnClickListener() {
            public void onClick(View v) {
                // The larger frame forwards taps to the small wipe icon so both clear the search.
                mWipeSearchBar.performClick();
            }
        });

        initializeViewStateManager();
        mViewStateManager.goToState(States.Initializing);
        setupKeyboardDetection();

        mBannerChatPlan = mRootView.findViewById(R.id.ll_banner_chat_plan);
        InstrumentationCallbacks.setOnClickListenerCalled(mBannerChatPlan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatPaywallActivity.startActivity((Activity)getContext(), false);
            }
        });

        // Multi-selection is allowed only for adults who may chat.
        mPeopleList.setAllowSelection(!CarnivalPreferenceManager.isMinor() &&
                CarnivalPreferenceManager.isAllowedToChat());

        mContactsLoaded = false;
        return mRootView;
    }

    public void onEventMainThread(NetworkState networkState) {
        mNetworkState = networkState;
        if (!networkState.isConnectedToNetwork()) {
            // Going offline always switches to NoConnection; coming back online reloads only when
            // the network has toggled on.
            mViewStateManager.goToState(States.NoConnection);
        } else if (networkState.hasNetworkToggledOn()) {
            loadData();
        }
    }

    @NonNull
    private TextWatcher setupSearchWatcher() {
        return new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Surrounding spaces are trimmed, so a filter of only spaces counts as empty and
                // uses the full local list.
                mSearchFilter = editable.toString().trim();
                establishWipeSearchVisibility();
                loadData();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no-op
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no-op
            }
        };
    }

    private void establishWipeSearchVisibility() {
        // The wipe icon uses INVISIBLE rather than GONE so the layout keeps its space.
        if (TextUtils.isEmpty(mSearchBar.getText().toString())) {
            mWipeSearchBar.setVisibility(View.INVISIBLE);
        } else {
            mWipeSearchBar.setVisibility(View.VISIBLE);
        }
    }

    private void setupKeyboardDetection() {

        final int keyboardThresholdSize = (int) getResources().getDimension(R.dimen.contact_list_keyboard_threshold);

        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                boolean isKeyboardShowing;
                // The root view shrinks when the soft keyboard opens, so a height gap above the
                // threshold dimension is treated as the keyboard being visible.
                int heightDiff = mRootView.getRootView().getHeight() - mRootView.getHeight();
                isKeyboardShowing = heightDiff > keyboardThresholdSize;

                if(isKeyboardShowing) {
                    hideChatBanner();
                } else {
                    showChatBanner();
                }
                // Runs on every global layout pass, so banner and padding follow the keyboard each
                // time the layout settles.
                adjustListPadding(isKeyboardShowing);
            }
        });
    }

    private boolean isKeyboardShown(View rootView) {
        final Rect windowBounds = new Rect();
        rootView.getWindowVisibleDisplayFrame(windowBounds);
        final DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        // A second, independent keyboard test: the visible frame must end more than 128dp above
        // the view bottom, e.g. 384px on a density-3 screen.
        return (rootView.getBottom() - windowBounds.bottom) > 128 * dm.density;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky registration delivers the last NetworkState right away, so the screen reflects
        // the current connection on start.
        EventBus.getDefault().registerSticky(this);
        if (CarnivalPreferenceManager.isAllowedToChat()) {
            mBannerChatPlan.setVisibility(View.GONE);
        } else {
            mBannerChatPlan.setVisibility(View.VISIBLE);
        }
        adjustListPadding(false);
        // Reload on every start, since chat permission and contacts may have changed while away.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on resume because permission to chat can change, for example after the
        // paywall.
        mPeopleList.setAllowSelection(!CarnivalPreferenceManager.isMinor() &&
                CarnivalPreferenceManager.isAllowedToChat());
    }

    @Override
    public void onStop() {
        // Unregistered before the superclass stops, matching the registration in onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void adjustListPadding(boolean isKeyboardShowing) {
        // The dimension chosen depends on whether the chat plan banner can appear, that is,
        // whether the user may chat.
        int chatBannerHeightRes = CarnivalPreferenceManager.isAllowedToChat() ?
                R.dimen.contact_list_without_chat_banner :
                R.dimen.contact_list_with_chat_banner;

        int left = mPeopleList.getPaddingStart();
        int top = mPeopleList.getPaddingTop();
        int right = mPeopleList.getPaddingEnd();
        // Bottom padding leaves room for the banner area and is zero while the keyboard is
        // showing; with no activity attached it is also zero.
        int bottom = getActivity() != null && !isKeyboardShowing ? getResources().getDimensionPixelSize(chatBannerHeightRes) : 0;

        // Focus is dropped from the search bar whenever this test says the keyboard is gone, so
        // the cursor does not linger after the keyboard closes.
        if (!isKeyboardShown(mRootView.getRootView())) {
            mSearchBar.clearFocus();
        }

        mPeopleList.setPaddingRelative(left, top, right, bottom);
    }

    @Override
    public CursorAdapter onCreateAdapter(AdapterView<CursorAdapter> adapterView, Bundle savedInstanceState) {
        mSearchListCursorAdapter = new SearchListCursorAdapter(getActivity(), R.layout.list_item_search, this);
        return mSearchListCursorAdapter;
    }

    @Override
    protected void onContentChanged(QueryResult data) {
        super.onContentChanged(data);

        // Until the search monitor has completed, any content change, even an empty cursor, is
        // shown as Loading rather than an empty state, so a stale empty result never flashes "no
        // friends".
        if (mContactsLoaded) {
            // A null cursor falls through to Searched; only a non-null cursor with zero rows
            // counts as empty.
            if (data.getData() != null && data.getData().getCount() == 0) {
                // The same empty result means "no friends" when nothing is typed and "no match"
                // when a filter is active.
                if (TextUtils.isEmpty(mSearchFilter)) {
                    mViewStateManager.goToState(States.EmptyFriends);
                } else {
                    mViewStateManager.goToState(States.EmptySearch);
                }
            } else {
                mViewStateManager.goToState(States.Searched);
            }
        } else {
            mViewStateManager.goToState(States.Loading);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A fragment becoming visible in a pager reloads, picking up changes made while it was off
        // screen; before its view is made there is nothing to load into, and onStart loads then.
        if( isVisibleToUser && getView() != null ) {
            loadData();
        }
    }

    private void loadData() {
        Query query = new Query(CarnivalContentProvider.Uris.SEARCH_LIST_TABLE, LOADER_ID);
        // A server refresh runs when the filter has exactly one character (the first letter typed)
        // or when contacts are not yet loaded; longer filters narrow the local table only. Typing
        // "a" then "ab" hits the server once, for "a".
        boolean shouldUpdateSearchResultsFromServer = mSearchFilter.length() == 1 || !mContactsLoaded;
        // An empty filter queries the whole local table with no where clause.
        boolean shouldUseLocal = TextUtils.isEmpty(mSearchFilter);

        if (shouldUpdateSearchResultsFromServer) {
            // Reset before the query so onContentChanged shows Loading until SearchMonitor reports
            // completion through onSearchCompleted.
            mContactsLoaded = false;
            ((SearchMonitor) getRequestDispatcher().getRequestMonitor()).setSearchFilter(mSearchFilter);
        }

        if (!shouldUseLocal) {
            query.setWhere(SearchListCursorAdapter.getWhereClause(), SearchListCursorAdapter.getWhereArgs(mSearchFilter));
        }

        query.setSortOrder(SearchListCursorAdapter.getSortOrder());
        query.setForceUpdate(shouldUpdateSearchResultsFromServer);
        mSearchListCursorAdapter.setSearchPattern(mSearchFilter);
        execute(query);
    }

    @Override
    public ArcaDispatcher onCreateDispatcher(Bundle savedInstanceState) {
        ArcaDispatcher dispatcher = super.onCreateDispatcher(savedInstanceState);
        // The monitor gets the current filter when the dispatcher is created; loadData later
        // replaces it on server refreshes.
        dispatcher.setRequestMonitor(new SearchMonitor(mSearchFilter, this));
        return dispatcher;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getTitleString(Context context) {
        return context.getString(R.string.people);
    }

    @Override
    public DrawerItem.DrawerItemType getDrawerItemType() {
        return DRAWER_ITEM_TYPE;
    }

    @Override
    public void onDelete(SparseBooleanArray checkedItems) {

        // Nothing happens for a null or empty selection.
        if (checkedItems == null || checkedItems.size() == 0) {
            return;
        }

        ArrayList<ContactItem> contactsToDelete = new ArrayList<>();
        // Positions come from the checked array and are matched against the current list, so the
        // cursor must not change between selection and delete.
        for (int i = 0; i < mPeopleList.getCount(); i++) {
            if (checkedItems.get(i)) {
                SearchItem item = (SearchItem) mPeopleList.getItemAtPosition(i);
                contactsToDelete.add(getContactItem(item));
            }
        }

        deleteContacts(contactsToDelete);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        onSearchItemClicked((SearchItem) adapterView.getItemAtPosition(position));
    }

    @Override
    public void onSearchItemClicked(SearchItem searchItem) {
        if(CarnivalPreferenceManager.isAllowedToChat()) {
            // Relationships other than "Travel With" and "Other" open the invitation dialog; only
            // those two may open a chat directly.
            if (!"Travel With".equals(searchItem.getRelationship()) && !"Other".equals(searchItem.getRelationship())) {
                SendInvitationDialog.newInstance(searchItem, this).show(getFragmentManager(), SendInvitationDialog.FRAGMENT_TAG);
            } else if (!searchItem.getIsChatProvisioned() || !searchItem.getIsChatPurchased()) {
                CarnivalOverlay.newInstance().setTitle(getString(R.string.friends)).setMessage(getString(R.string.friend_not_purchased_chat))
                        .build().show(getChildFragmentManager(), CarnivalOverlay.FRAGMENT_TAG);
            } else {
                String contactId = searchItem.getChatId();
                if (TextUtils.isEmpty(contactId)) {
                    ShieldedExceptions.Log.w(TAG, "Unable to go to chat window with empty contact ID");
                    return;
                }

                ShieldedExceptions.Log.d(TAG, String.format("Opening conversation: [%s]", contactId));

                // Always true here because the branch above already returned otherwise; the
                // repeated check keeps the guard local to the chat launch.
                boolean isChatEnabled = (searchItem.getIsChatProvisioned() && searchItem.getIsChatPurchased());

                // Quietly return if the contact is not able to chat.
                if (!isChatEnabled) {
                    ShieldedExceptions.Log.w(TAG, "User unable to chat");
                    return;
                }
                // If the chat header is hidden, can't click into people.
                if (EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.SideMenuHideChat)
                        .getValueAsBoolean()) {
                    return;
                }

                if (!CarnivalPreferenceManager.isAllowedToChat()) {
                    return;
                }

                ContactItem contactItem = getContactItem(searchItem);
                ArrayList<ContactItem> contactItems = new ArrayList<>();
                contactItems.add(contactItem);

                Conversation conversation = new Conversation(contactItem.getChatId(),
                        false,
                        contactItems.toArray(new ContactItem[contactItems.size()]));

                // The chat is registered with the service before the activity opens so the
                // conversation exists when the screen shows it.
                XMPPChatService.createChat(getActivity(), conversation);
                ChatActivity.launchInstance(getActivity(), conversation);
            }
        } else {
            // Flags the banner for a fresh fade-in when the user comes back from the paywall.
            scheduleBannerRedraw();
            ChatPaywallActivity.startActivity((Activity)getContext(), false);
        }
    }

    private void deleteContacts(ArrayList<ContactItem> contactsToDelete) {
        // Forces the next load to refresh from the server and shows Loading while the service
        // deletes.
        mContactsLoaded = false;
        mViewStateManager.goToState(States.Loading);
        XMPPChatService.deleteUser(CarnivalApplication.getContext(), contactsToDelete);
    }

    @Override
    public boolean isLongPressSelectionAllowed(Object data) {
        SearchItem searchItem = (SearchItem) data;
        // Despite its name, this is true when the contact is not a minor; a toast is shown each
        // time a minor is checked.
        boolean isAbleToChat = checkContactIsMinor(searchItem);
        // Minors and plain search results (relationship "None") can never be selected for
        // deletion.
        return isAbleToChat && !isSearchResult(searchItem);
    }

    @Override
    public boolean isSelectionAllowedInMultiMode(Object data) {
        SearchItem searchItem = (SearchItem) data;
        boolean isAbleToChat = checkContactIsMinor(searchItem);
        return isAbleToChat && !isSearchResult(searchItem);
    }

    @Override
    public void onStateChanged(LongPressListView.Mode newMode) {
        // no-op
    }

    private boolean isSearchResult(SearchItem item) {
        return "None".equals(item.getRelationship());
    }

    private boolean checkContactIsMinor(SearchItem searchItem) {
        boolean isMinor = searchItem.isMinor();
        if (isMinor) {
            mToast.showShort(R.string.cannot_delete_minor);
        }
        return !isMinor;
    }

    private ContactItem getContactItem(SearchItem item) {
        ContactItem searchContactItem = new ContactItem();
        searchContactItem.setChatId(item.getChatId());
        searchContactItem.setIsChatProvisioned(item.getIsChatProvisioned());
        searchContactItem.setIsChatPurchased(item.getIsChatPurchased());
        searchContactItem.setAvatarUrl(item.getSelfieUrl());
        searchContactItem.setFirstName(item.getFirstName());
        searchContactItem.setLastName(item.getLastName());
        return searchContactItem;
    }

    public void showChatBanner() {
        // Only users who cannot chat get the banner; it fades in again if it was hidden or if a
        // redraw was requested.
        if (!CarnivalPreferenceManager.isAllowedToChat() &&
                (mBannerNeedsRedraw || mBannerChatPlan.getVisibility() != View.VISIBLE)) {
            mBannerChatPlan.setVisibility(View.VISIBLE);
            mBannerChatPlan.setAlpha(0.0f);
            mBannerChatPlan.animate().alpha(1.0f).setDuration(BANNER_FADE_DURATION);
            // Cleared so the fade runs once per request and not on every layout pass.
            mBannerNeedsRedraw = false;
        }
    }

    public void hideChatBanner() {
        if (mBannerChatPlan.getVisibility() != View.GONE) {
            // Set to GONE at once, so the fade-out animation that follows is not seen.
            mBannerChatPlan.setVisibility(View.GONE);
            mBannerChatPlan.setAlpha(1.0f);
            mBannerChatPlan.animate().alpha(0.0f).setDuration(BANNER_FADE_DURATION);
        }
    }

    public void scheduleBannerRedraw() {
        if (!CarnivalPreferenceManager.isAllowedToChat()) {
            // keyboard scene is keeping isKeyboardShowing state, we need to enforce redraw
            // otherwise chat banner will be gone after closing the chat paywall
            mBannerNeedsRedraw = true;
        }
    }

    private void useEmptySearchMessage() {
        mEmptyMessageTitle.setText(R.string.empty_search_title);
        mEmptyMessageSubtitle.setText(R.string.empty_search_subtitle);
        mEmptyMessageTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_navy));
        mEmptyMessageSubtitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_navy));
        mEmptyMessageSubtitle.setVisibility(View.VISIBLE);
        mResultIcon.setImageResource(R.drawable.search_empty_state_ada);
    }

    private void useEmptyFriendsMessage() {
        mEmptyMessageTitle.setText(R.string.empty_friends_title);
        // The friends message has no subtitle, so it is hidden rather than left with old text.
        mEmptyMessageSubtitle.setVisibility(View.GONE);
        mEmptyMessageTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_navy));
        mEmptyMessageSubtitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_navy));
        mResultIcon.setImageResource(R.drawable.search_empty_state_ada);
    }

    private void useNoConnectionMessage() {
        mEmptyMessageTitle.setText(R.string.no_connection_title);
        mEmptyMessageSubtitle.setText(R.string.even_an_app);
        mEmptyMessageSubtitle.setVisibility(View.VISIBLE);
        mEmptyMessageTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.no_wifi_dark));
        mEmptyMessageSubtitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.no_wifi_dark));
        mResultIcon.setImageResource(R.drawable.no_wifi_dark);
    }

    @Override
    public int getAdapterViewId() {
        return R.id.search_list;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

}
