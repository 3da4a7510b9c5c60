package com.belmenia.android.views.notifications;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.models.notifications.inapp.local.GroupNotification;
import com.belmenia.cclevent.ui.activity.EventActivity;

public class SpecialtyDiningGroupNotificationView extends NotificationView {

    public SpecialtyDiningGroupNotificationView(Context context) {
        super(context);
    }

    @Override
    public NotificationClickListener getClickListener() {
        return new SpecialtyDiningGroupClickListener();
    }

    /**
     * Keeps only GroupNotification instances; any other type leaves the previous value, so the
     * click may do nothing.
     */
    private static class SpecialtyDiningGroupClickListener implements NotificationClickListener {

        @Nullable
        private GroupNotification notification;

        @Override
        public void setNotification(@Nullable CarnivalNotification notification) {
            if (notification instanceof GroupNotification) {
                this.notification = (GroupNotification) notification;
            }
        }

        @Override
        public void onClick(View view) {
            if (notification != null) {
                Context context = view.getContext();
                // The cast requires the view to be hosted in HomeActivity, or a click throws
                // ClassCastException; 9992 is the request code returned to that activity.
                Intent intent = EventActivity.getIntentWithLeftTabSelected(context);
                ((HomeActivity) view.getContext()).startActivityForResult(intent, 9992);
            }
        }
    }
}
