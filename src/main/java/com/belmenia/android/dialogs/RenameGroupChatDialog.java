package com.belmenia.android.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.Conversation;

/**
 * Dialog to rename group chat
 */
public class RenameGroupChatDialog extends CarnivalDialogFragment {

    /**
     * The key name says ID, but the whole Conversation parcelable is stored under it.
     */
    private static final String CONVERSATION_KEY = "CONVERSATION_ID";
    private Dialog dialog = null;
    private View view;
    private EditText renamedEditText;
    private Conversation mConversation;

    /**
     * Create dialog.
     *
     * @param conversation
     * @return editDialog
     */
    public static RenameGroupChatDialog newInstance(final Conversation conversation) {
        RenameGroupChatDialog editDialog = new RenameGroupChatDialog();
        Bundle args = new Bundle();
        args.putParcelable(CONVERSATION_KEY, conversation);
        editDialog.setArguments(args);
        return editDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Loaded here because onCreateDialog runs before onCreateView, which reads mConversation.
        mConversation = (Conversation) getArguments().getParcelable(CONVERSATION_KEY);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Asks for the soft keyboard to be shown as soon as the dialog opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = getActivity().getLayoutInflater().inflate(R.layout.rename_group_chat, container, false);
        final View okButton = view.findViewById(R.id.ok_button);
        View cancelButton = view.findViewById(R.id.cancel_button);

        renamedEditText = (EditText) view.findViewById(R.id.rename_edit_text);

        String conversationLabel = mConversation.getConversationLabel();
        renamedEditText.setHint(conversationLabel);
        String userDefinedName = mConversation.getConversationLabel();

        // if the user defined a name use it
        if (!TextUtils.isEmpty(userDefinedName)){
            renamedEditText.setText(userDefinedName);
            // Selects the whole existing name so the first keystroke replaces it.
            renamedEditText.setSelection(0, renamedEditText.length());
        }
        renamedEditText.requestFocus();
        renamedEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean usedDifferentInput = false;
                if (s == null) {
                    okButton.setEnabled(false);
                    return;
                }
                String text = s.toString();

                // Trim text before checking its length, possibly user typed only whitespaces
                if (!TextUtils.isEmpty(text.trim()) && !TextUtils.equals(text, mConversation.getConversationLabel())) {
                    usedDifferentInput = true;
                }
                // The hint would mean that use did not used the default / auto generated name so clear it
                // only makes sense when name would not changed
                if (!usedDifferentInput){
                    renamedEditText.setHint("");
                }

                // Enable the ok button if the name has changed
                okButton.setEnabled(usedDifferentInput);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Handled in onTextChanged
            }
        });
    // Any editor action, such as pressing Done, acts like tapping OK when OK is
    // enabled.
    renamedEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (okButton.isEnabled()) {
                okButton.performClick();
            }
           return true;
        }
    });
        // Initial state: OK is enabled whenever the field starts out non-empty, before any edit is
        // made.
        okButton.setEnabled(!TextUtils.isEmpty(renamedEditText.getText().toString()));
        InstrumentationCallbacks.setOnClickListenerCalled(okButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callRenameChatTitle();
                dismiss();
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(cancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    private void callRenameChatTitle(){
        // Sends only the id, a true flag and an empty contact array, together with the new label,
        // as the rename request.
        Conversation updateConversationName = new Conversation(mConversation.getConversationId(), true, new ContactItem[0]);
        updateConversationName.setConversationLabel(renamedEditText.getText().toString());
        XMPPChatService.renameChat(getActivity(), updateConversationName);
    }
}
