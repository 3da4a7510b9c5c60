/*
 * Reads one chat id from a text field and validates it before anything is sent. An empty id keeps
 * the screen open with an error on the field. A valid id goes to XMPPChatService and back to the
 * caller with RESULT_OK, while cancel returns RESULT_CANCELED.
 */
package com.belmenia.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.messaging.XMPPChatService;

/**
 * Adds a contact by the chat id the other guest shares: the chat service sends the contact
 * invitation, and the id is handed back to the caller as "result_chat_id".
 */
public class AddContactActivity extends CarnivalActivity {

    public static final String RESULT_CHAT_ID = "result_chat_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_add_contact);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setActionBarTitle(R.string.add_contact_title);

        EditText chatIdInput = findViewById(R.id.guest_chat_id);
        InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id.add_button), v -> {
            // Trimming makes an input of only spaces count as empty, and "  abc " is sent as
            // "abc".
            String chatId = chatIdInput.getText().toString().trim();
            if (TextUtils.isEmpty(chatId)) {
                // The screen stays open and sets no result, so the guest can correct the id.
                chatIdInput.setError(getString(R.string.add_contact_empty_id));
                return;
            }
            XMPPChatService.addUser(this, chatId);
            setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT_CHAT_ID, chatId));
            finish();
        });
        InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id.cancel_button), v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, which finishes with the default RESULT_CANCELED because no
        // result was set.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
