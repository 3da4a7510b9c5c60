/*
 * A notification row for a group of favourite events whose tap opens the planner. getClickListener
 * gives each row its own PlannerClickListener, setNotification binds the group notification, and
 * onClick starts the events screen on its left tab.
 */
package com.belmenia.android.views.notifications;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.models.notifications.inapp.local.GroupNotification;
import com.belmenia.cclevent.ui.activity.EventActivity;

/**
 * Several favourite events about to start. A tap opens the guest's planner (the events screen on its first tab), as for the other
 * planner notifications of the home page.
 */
public class FavoriteGroupNotificationView extends NotificationView {

    /** Request code the home page's activity gets the planner's result under. */
    private static final int PLANNER_REQUEST_CODE = 9992;

    public FavoriteGroupNotificationView(Context context) {
        super(context);
    }

    @Override
    public NotificationClickListener getClickListener() {
        return new PlannerClickListener();
    }

    private static class PlannerClickListener implements NotificationClickListener {

        @Nullable
        private GroupNotification notification;

        @Override
        public void setNotification(@Nullable CarnivalNotification notification) {
            // Only a GroupNotification is kept. Any other notification, or null, leaves the field
            // as it was, so a listener never given a group ignores every tap.
            if (notification instanceof GroupNotification) {
                this.notification = (GroupNotification) notification;
            }
        }

        @Override
        public void onClick(View view) {
            if (notification != null) {
                Context context = view.getContext();
                Intent intent = EventActivity.getIntentWithLeftTabSelected(context);
                // The planner is started for a result only from the home activity, which gets it
                // under PLANNER_REQUEST_CODE. Other contexts start it without a result.
                if (context instanceof HomeActivity) {
                    ((HomeActivity) context).startActivityForResult(intent, PLANNER_REQUEST_CODE);
                } else {
                    context.startActivity(intent);
                }
            }
        }
    }
}
