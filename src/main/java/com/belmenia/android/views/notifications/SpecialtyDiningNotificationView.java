package com.belmenia.android.views.notifications;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity.EventDetailsActivity;

public class SpecialtyDiningNotificationView extends NotificationView {

    public SpecialtyDiningNotificationView(Context context) {
        super(context);
    }

    @Override
    public NotificationClickListener getClickListener() {
        return new SpecialtyDiningNotificationClickListener();
    }

    /**
     * Opens event details only when id, title and display date are all non-empty, though only the
     * id is passed on.
     */
    private static class SpecialtyDiningNotificationClickListener implements NotificationClickListener {

        @Nullable
        private CarnivalNotification notification;

        @Override
        public void setNotification(@Nullable CarnivalNotification notification) {
            this.notification = notification;
        }

        @Override
        public void onClick(View view) {
            if (notification != null) {
                String eventId = notification.getId();
                String eventTitle = notification.getTitle();
                String eventDate = notification.getDisplayDate();
                if (!TextUtils.isEmpty(eventId) && !TextUtils.isEmpty(eventTitle) && !TextUtils.isEmpty(eventDate)) {

                    EventDetailsActivity.startActivity(view.getContext(), eventId);
                }
            }
        }
    }
}
