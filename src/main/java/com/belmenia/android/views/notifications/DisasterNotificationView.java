/*
 * A notification row whose tap opens the relief page. Each listener from getClickListener passes
 * the tapped view on to a ReliefUtils.ReliefClickListener that it builds once.
 */
package com.belmenia.android.views.notifications;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.utils.ReliefUtils;

/**
 * The disaster relief notice. A tap opens the relief page (the configuration's relief address),
 * as the relief banner does.
 */
public class DisasterNotificationView extends NotificationView {

    public DisasterNotificationView(Context context) {
        super(context);
    }

    @Override
    public NotificationClickListener getClickListener() {
        return new ReliefNotificationClickListener();
    }

    private static class ReliefNotificationClickListener implements NotificationClickListener {

        /**
         * Built with false and shared by every tap this listener handles.
         */
        private final ReliefUtils.ReliefClickListener reliefClickListener = new ReliefUtils.ReliefClickListener(false);

        /**
         * The relief target is the same whatever notification is bound, so nothing is kept, and
         * taps work even before one is set.
         */
        @Override
        public void setNotification(@Nullable CarnivalNotification notification) {
        }

        @Override
        public void onClick(View view) {
            reliefClickListener.onClick(view);
        }
    }
}
