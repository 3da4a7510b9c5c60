/*
 * A notification row for several gift cards whose tap brings up the home activity aimed at the
 * profile. Each row gets its own ProfileClickListener, and taps count only once setNotification
 * has bound a notification to it.
 */
package com.belmenia.android.views.notifications;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;

/**
 * Several celebration gift cards offered to the guest. A tap opens the guest's profile, where the celebration offers are shown.
 */
public class GiftCardGroupNotificationView extends NotificationView {

    public GiftCardGroupNotificationView(Context context) {
        super(context);
    }

    @Override
    public NotificationClickListener getClickListener() {
        return new ProfileClickListener();
    }

    private static class ProfileClickListener implements NotificationClickListener {

        @Nullable
        private CarnivalNotification notification;

        @Override
        public void setNotification(@Nullable CarnivalNotification notification) {
            this.notification = notification;
        }

        @Override
        public void onClick(View view) {
            // An unbound listener ignores taps. Beyond this null check, the notification's content
            // plays no part in where the tap leads.
            if (notification != null) {
                Context context = view.getContext();
                Intent intent = new Intent(context, HomeActivity.class);
                // The destination goes as the Profile drawer item type's enum name under the
                // target_fragment extra. Renaming that constant changes the text sent.
                intent.putExtra("target_fragment", DrawerItem.DrawerItemType.Profile.name());
                context.startActivity(intent);
            }
        }
    }
}
