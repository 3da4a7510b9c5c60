package com.belmenia.android.services.tasks;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.activities.ChatActivity;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.Conversation;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;

import java.util.Random;

/**
 * A task to create a {@link android.app.Notification} for new messages received via XMPP.
 * This task relies on {@link #mChatId} and {@link #mMessage} properties that are only available
 * when this task is created from a {@link android.os.Bundle}.
 */
public class NewMessageNotificationTask extends BaseTask {
    private final String mConversationId;
    private final String mChatId;
    private final String mMessage;
    private final boolean mIsGroupChat;

    public NewMessageNotificationTask(Context context, Bundle data) {
        super(context);

        mConversationId = data.getString("extra_message_conversation_id");
        mChatId = data.getString("extra_message_user_id");
        mMessage = data.getString("extra_message_message");
        mIsGroupChat = data.getBoolean("extra_message_is_group_chat", false);
    }

    @Override
    public void run() {
        // When the side menu hides chat, no broadcast or notification is produced at all.
        boolean isChatOptionHidden =
                EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.SideMenuHideChat).getValueAsBoolean();

        if (isChatOptionHidden) {
            return;
        }

        // Without a chat id the contact lookup cannot run, so the task stops here.
        if (TextUtils.isEmpty(mChatId)) {
            return;
        }

        String title;

        Conversation convo = new Conversation(mConversationId, mIsGroupChat, new ContactItem[]{});

        ContentResolver contentResolver = getContext().getContentResolver();

        Cursor cursor = contentResolver.query(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, null,
            "chat_id = ?", new String[]{ mChatId }, null);

        int columnIndex = cursor.getColumnIndex("first_name");
        // The contact's first name is used if the column exists and a row matched; otherwise a
        // generic "someone" string is the title.
        if (columnIndex > -1 && cursor.moveToFirst()) {
            title = StringUtils.properCase(cursor.getString(columnIndex));
        } else {
            title = getContext().getString(R.string.someone);
        }

        cursor.close();

        final String notificationTitle = title;
        final CarnivalApplication application = (CarnivalApplication) getContext().getApplicationContext();

        // In the foreground the message goes out as a local broadcast for the open UI instead of a
        // system notification.
        if ((application != null) && application.isAppForeground()) {

            Intent synchronizationIntent = new Intent("action_notification_message");
            synchronizationIntent.putExtra("extra_conversation", convo);
            synchronizationIntent.putExtra("extra_chat_id", mChatId);
            synchronizationIntent.putExtra("extra_message", mMessage);
            synchronizationIntent.putExtra("extra_name", notificationTitle);
            LocalBroadcastManager.getInstance(application).sendBroadcast(synchronizationIntent);

        } else {

            Intent contentIntent = ChatActivity.generateLaunchIntent(getContext(), convo);
            // A random action makes each content intent distinct, so intents that would otherwise
            // match are not treated as the same one.
            contentIntent.setAction(String.valueOf(new Random().nextInt()));

            Intent alwaysLaunchHome = new Intent(getContext(), HomeActivity.class);

            alwaysLaunchHome.putExtra("target_fragment", DrawerItem.DrawerItemType.Contacts.name());

            // The back stack puts HomeActivity, opened on Contacts, under the chat, so Back from
            // the chat lands there.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(getContext());
            stackBuilder.addNextIntentWithParentStack(alwaysLaunchHome);
            stackBuilder.addNextIntent(contentIntent);

            // The conversation id's hash is both the pending intent code and the notification id,
            // so a new message in the same conversation replaces the earlier notification. A null
            // conversation id throws here.
            int pendingIntentId = mConversationId.hashCode();

            PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(pendingIntentId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            String tickerText = notificationTitle + getContext().getString(R.string.notification_postfix);
            String contentText = mMessage;

            Notification.Builder mBuilder = new Notification.Builder(getContext())
                .setContentTitle(notificationTitle)
                .setTicker(tickerText)
                .setContentText(contentText)
                .setSmallIcon(R.drawable.action_bar_icon_chat)
                .setContentIntent(resultPendingIntent)
                .setOngoing(false)
                .setAutoCancel(true)
                .setOnlyAlertOnce(false);

            if (CarnivalPreferenceManager.get("use_custom_notification_sound", true)) {
                mBuilder.setDefaults(Notification.DEFAULT_ALL);
            } else {
                // This sets every default bit except sound, keeping lights and vibration but
                // muting.
                mBuilder.setDefaults(~Notification.DEFAULT_SOUND);
            }

            // Gets an instance of the NotificationManager service
            NotificationManager mNotifyMgr = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Android O and later need a notification channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists is allowed, so doing this on every
                // message is harmless.
                String channelId = "10001";
                String channelName = "NOTIFICATION_CHANNEL_NAME";
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                mBuilder.setChannelId(channelId);

                mNotifyMgr.createNotificationChannel(notificationChannel);
            }
            Notification notification = mBuilder.getNotification();
            mNotifyMgr.notify(pendingIntentId, notification);

        }
    }

}
