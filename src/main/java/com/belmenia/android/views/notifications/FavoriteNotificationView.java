/*
 * A notification row for one favourite event whose tap opens that event's details. The listener
 * from getClickListener is bound by setNotification and reads the notification's id on each tap.
 */
package com.belmenia.android.views.notifications;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity.EventDetailsActivity;

/**
 * A favourite event about to start. A tap opens the event's details.
 */
public class FavoriteNotificationView extends NotificationView {

    public FavoriteNotificationView(Context context) {
        super(context);
    }

    @Override
    public NotificationClickListener getClickListener() {
        return new EventDetailsClickListener();
    }

    private static class EventDetailsClickListener implements NotificationClickListener {

        @Nullable
        private CarnivalNotification notification;

        @Override
        public void setNotification(@Nullable CarnivalNotification notification) {
            this.notification = notification;
        }

        @Override
        public void onClick(View view) {
            // The notification's id is the event id handed to the details screen. A tap with no
            // notification bound, or with a null or empty id, opens nothing.
            if (notification != null && !TextUtils.isEmpty(notification.getId())) {
                EventDetailsActivity.startActivity(view.getContext(), notification.getId());
            }
        }
    }
}
