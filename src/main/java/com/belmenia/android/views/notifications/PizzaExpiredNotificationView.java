package com.belmenia.android.views.notifications;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.R;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.ui.pizzaorderstatus.PizzaOrderStatusActivity;

/**
 * Overrides the close icon colour with the app default instead of the notification's text colour.
 */
public class PizzaExpiredNotificationView extends NotificationView {

    public PizzaExpiredNotificationView(Context context) {
        super(context);
    }

    @Override
    public void setNotification(@NonNull CarnivalNotification notification) {
        super.setNotification(notification);

        int col = getContext().getResources().getColor(R.color.notification_default_text);
        // toHexString gives ARGB digits without a leading '#', e.g. opaque black becomes
        // "ff000000"; how that parses depends on ColorUtils.parseColor.
        setCloseIconColor(Integer.toHexString(col));
    }

    @Override
    public NotificationClickListener getClickListener() {
        return new PizzaNotificationClickListener();
    }

    /**
     * Ignores which notification it shows; a click always opens the pizza order status screen.
     */
    private static class PizzaNotificationClickListener implements NotificationClickListener {

        @Override
        public void setNotification(@Nullable CarnivalNotification notification) {
            // no-op
        }

        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            context.startActivity(PizzaOrderStatusActivity.getIntent(context, false));
        }
    }
}
