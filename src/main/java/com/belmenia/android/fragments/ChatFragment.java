package com.belmenia.android.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.adapters.MessageListCursorAdapter;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.Conversation;

import io.pivotal.arca.dispatcher.Query;

public class ChatFragment extends CarnivalAdapterFragment {

    private static final String TAG = ChatFragment.class.getSimpleName();

    private static final String CONVERSATION_ARG = "conversation";
    /**
     * Fixed loader id that keeps this query's results tied to this fragment.
     */
    private static final int LOADER_ID = 9768;

    private View mSendChatButton;
    private ListView chatList;
    private Conversation mConversation;
    EditText messageInput;

    public static ChatFragment getInstance(Conversation conversation) {
        ChatFragment fragment = new ChatFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable(CONVERSATION_ARG, conversation);
        fragment.setArguments(arguments);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the conversation set by getInstance; without those arguments this throws.
        mConversation = getArguments().getParcelable(CONVERSATION_ARG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.activity_chat, container, false);

        mSendChatButton = view.findViewById(R.id.chat_send_button);
        chatList = (ListView) view.findViewById(R.id.chat_message_feed);
        messageInput = (EditText) view.findViewById(R.id.message_input);
        return view;
    }

    @Override
    public CursorAdapter onCreateAdapter(AdapterView<CursorAdapter> map, Bundle savedInstanceState) {
        return new MessageListCursorAdapter(getActivity(), mConversation);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, forcing an update so messages that arrived in the background are
        // shown.
        loadMessages();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing conversation id skips all chat setup and leaves the send button without a
        // listener.
        if (!TextUtils.isEmpty(mConversation.getConversationId())) {
            ShieldedExceptions.Log.d(TAG, "Selected conversation: " + mConversation.getConversationId());
            setupActivity();
            // Joins the conversation's room only if it has not been joined already, so repeated
            // view creation is harmless.
            XMPPChatService.joinRoomIfNotJoined(getActivity(), mConversation);

            messageInput.requestFocus();
        } else {
            ShieldedExceptions.Log.w(TAG, String.format("Started ChatActivity with invalid conversation ID [%s]", mConversation.getConversationId()));
            showError();
        }
    }

    /**
     * Call the content provider to load all messages for this conversation
     */
    private void loadMessages() {
        Query query = new Query(XMPPChatContentProvider.Uris.MESSAGE_WITH_PROFILE_VIEW, LOADER_ID);
        query.setForceUpdate(true);
        // Filters messages to this conversation by thread_id.
        query.setWhere("thread_id=?", mConversation.getConversationId());

        execute(query);
    }

    private void setupActivity() {
        // Enable / disable send button
        messageInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input keeps the send button disabled.
                mSendChatButton.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString().trim()));
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(mSendChatButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText(messageInput.getText().toString());
            }
        });

        // Runs during view setup, when the list may still be empty, in which case it does nothing.
        scrollToBottom();
    }

    @Override
    public int getAdapterViewId() {
        return R.id.chat_message_feed;
    }

    private void scrollToBottom() {
        final ListView list = chatList;
        if (list != null) {
            if (list.getCount() == 0) {
                return;
            }

            list.setSelection(list.getCount()- 1);
        }
    }

    private void showError() {

    }

    private void sendText(String text) {
        if (messageInput == null) {
            ShieldedExceptions.Log.w(TAG, "Message is null. Not sending");
            return;
        }
        // Checks again after trimming, because the button state alone does not block sending.
        text = text.trim();
        if (text.length() == 0) {
            ShieldedExceptions.Log.w(TAG, "Message is empty. Not sending.");
            return;
        }

        ShieldedExceptions.Log.w(TAG, String.format("Sending message [%s] to conversation [%s]", text, mConversation.getConversationId()));
        XMPPChatService.sendMessage(getActivity(), mConversation, text);
        // Input is cleared only after the send is handed to the service, so failed input checks
        // keep the text.
        messageInput.setText("");
    }

}
