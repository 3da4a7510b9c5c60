/*
 * Shows a modal dialog for one Subscriber, which is passed as a Parcelable extra. start builds the
 * intent, and onCreate fills in the title, message and avatar. Either button sends the matching
 * answer through XMPPChatService, clears the subscription notification and closes the dialog.
 */
package com.belmenia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.Subscriber;
import com.belmenia.android.services.NotificationService;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Asks the guest to accept or decline another guest's contact request (a chat subscription),
 * and answers it through the chat service.
 */
public class AcceptContactDialogActivity extends CarnivalActivity {

    public static final String EXTRA_SUBSCRIBER = "extra_subscriber";

    public static void start(Context context, Subscriber subscriber) {
        Intent intent = new Intent(context, AcceptContactDialogActivity.class);
        intent.putExtra(EXTRA_SUBSCRIBER, subscriber);
        // A context that is not an activity, such as a service or the application, has no task,
        // and starting an activity from it without FLAG_ACTIVITY_NEW_TASK throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Subscriber subscriber = getIntent().getParcelableExtra(EXTRA_SUBSCRIBER);
        // Without a subscriber there is no one to answer, so the screen closes before any layout
        // is set.
        if (subscriber == null) {
            finish();
            return;
        }
        setContentView(R.layout.dialog_receive_invitation);
        // Touches outside the dialog are ignored, so it closes only through the two buttons or
        // back.
        setFinishOnTouchOutside(false);

        // The dialog theme's own title bar holds a view under the same id, so the layout's is looked up
        // inside the content.
        ((TextView) findViewById(android.R.id.content).findViewById(R.id.title)).setText(R.string.accept_contact_title);
        ((TextView) findViewById(R.id.dialog_add_contact_user_name)).setText(
                getString(R.string.accept_contact_message, subscriber.getDisplayName()));
        ((CarnivalAvatar) findViewById(R.id.dialog_add_contact_image)).showAvatarView(
                subscriber.getFirstName(), subscriber.getLastName(), subscriber.getAvatarUrl(), null, null);

        InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id.dialog_add_contact_accept), v -> {
            // The answer is sent before the notification is removed and the screen finishes;
            // decline follows the same order.
            XMPPChatService.acceptSubscribeRequest(this, subscriber.getChatId());
            NotificationService.removeSubscriptionNotification(this);
            finish();
        });
        InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id.dialog_add_contact_decline), v -> {
            XMPPChatService.declineSubscribeRequest(this, subscriber.getChatId());
            NotificationService.removeSubscriptionNotification(this);
            finish();
        });
    }
}
