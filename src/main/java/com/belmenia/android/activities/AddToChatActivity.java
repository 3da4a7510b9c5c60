/*
 * Hosts AddToChatFragment, passing it the request code and conversation from the launching intent,
 * and listens on the event bus for the fragment's room-creation result. startForResult stores the
 * code both as an extra and as the activity request code, so the fragment and the caller see the
 * same value.
 */
package com.belmenia.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.belmenia.android.R;
import com.belmenia.android.eventbus.AddToChatEvent;
import com.belmenia.android.eventbus.interfaces.IHandleAddToChatEvent;
import com.belmenia.android.fragments.AddToChatFragment;
import com.belmenia.android.models.Conversation;

/**
 * Picks contacts for a chat (AddToChatFragment): a new chat (request 77) or more people for the
 * given conversation (request 88). A group room created for the pick opens in the chat screen.
 */
public class AddToChatActivity extends CarnivalActivity implements IHandleAddToChatEvent {

    public static final int REQUEST_NEW_CHAT = 77;
    private static final String EXTRA_REQUEST_CODE = "request_code";
    private static final String EXTRA_CONVERSATION = "conversation";

    public static void startForResult(Activity activity, int requestCode, Conversation conversation) {
        Intent intent = new Intent(activity, AddToChatActivity.class);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        intent.putExtra(EXTRA_CONVERSATION, conversation);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setActionBarTitle(R.string.add_to_chat_title);
        if (savedInstanceState == null) {
            // Runs only on a fresh start, because after recreation the fragment manager restores
            // the existing fragment. A missing request code falls back to REQUEST_NEW_CHAT, and a
            // missing conversation reaches the fragment as null.
            startFragment(AddToChatFragment.newInstance(
                    getIntent().getIntExtra(EXTRA_REQUEST_CODE, REQUEST_NEW_CHAT),
                    getIntent().getParcelableExtra(EXTRA_CONVERSATION)), R.id.fragment_frame);
        }
    }

    /** The group room asked for by the fragment exists: open it and close the picker. */
    @Override
    public void onEventMainThread(AddToChatEvent event) {
        // Events arrive through the registration CarnivalActivity makes between onStart and
        // onStop. Other actions, and events without data, are ignored.
        if (event.getAction() != AddToChatEvent.Actions.CREATE_ROOM_COMPLETED || event.getData() == null) {
            return;
        }
        Conversation conversation = event.getData().getParcelable(AddToChatFragment.ResultExtras.CONVERSATION);
        // If the data holds no conversation, the picker stays open. Otherwise the chat opens first
        // and the caller then gets RESULT_OK.
        if (conversation != null) {
            ChatActivity.launchInstance(this, conversation);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
