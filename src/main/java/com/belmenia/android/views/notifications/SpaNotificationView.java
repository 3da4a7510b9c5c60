package com.belmenia.android.views.notifications;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.cclspa.ui.activities.SpaDetailsActivity;

public class SpaNotificationView extends NotificationView {
    public SpaNotificationView(Context context) {
        super(context);
    }

    @Override
    public NotificationClickListener getClickListener() {
        return new SpaNotificationClickListener();
    }

    /**
     * Opens spa details only when the notification has a non-empty id, which is passed as both id
     * arguments.
     */
    private static class SpaNotificationClickListener implements NotificationClickListener {

        @Nullable
        protected CarnivalNotification notification;

        @Override
        public void setNotification(@Nullable CarnivalNotification notification) {
            this.notification = notification;
        }

        @Override
        public void onClick(View view) {
            if (notification != null) {
                String id = notification.getId();
                Context context = view.getContext();

                if (id != null && !id.isEmpty()) {
                    context.startActivity(SpaDetailsActivity.Companion.newInstance(context, id, id, true));
                }
            }
        }
    }
}
