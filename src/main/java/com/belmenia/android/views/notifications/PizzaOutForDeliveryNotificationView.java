package com.belmenia.android.views.notifications;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.ui.pizzaorderstatus.PizzaOrderStatusActivity;

/**
 * Uses the notification's own colours; only its click behaviour differs from the base view.
 */
public class PizzaOutForDeliveryNotificationView extends NotificationView {

    public PizzaOutForDeliveryNotificationView(Context context) {
        super(context);
    }

    @Override
    public NotificationClickListener getClickListener() {
        return new PizzaNotificationClickListener();
    }

    /**
     * Any click opens the pizza order status screen, whatever the notification holds.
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
