package com.belmenia.android.models.notifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.models.notifications.outofapp.OutOfAppNotification;
import com.belmenia.android.models.notifications.outofapp.api.OutOfAppNotificationFromApi;
import com.belmenia.android.models.notifications.outofapp.api.OutOfAppPizzaOrderExpirationNotification;
import com.belmenia.android.models.notifications.outofapp.api.OutOfAppPizzaOutForDeliveryNotification;

public class NotificationsUtil {

    /**
     * Only the pizza expiry, not-delivered and out-for-delivery types have typed wrappers; any
     * other type returns null, so callers must check.
     */
    public static OutOfAppNotificationFromApi getTypedOutOfAppNotificationFromApi(@NonNull Notification notification) {
        switch (notification.getType()) {
            // Not-delivered deliberately falls through to share the expiration wrapper.
            case CarnivalNotification.Type.API_PIZZA_ORDER_NOT_DELIVERED:
            case CarnivalNotification.Type.API_PIZZA_ORDER_EXPIRED: return new OutOfAppPizzaOrderExpirationNotification(notification);
            case CarnivalNotification.Type.API_PIZZA_OUT_FOR_DELIVERY: return new OutOfAppPizzaOutForDeliveryNotification(notification);
            default:
                return null;
        }
    }

    /**
     * Unlike the overload above, unknown types never yield null; they fall back to a plain
     * OutOfAppNotification, which takes orderType instead of method and orderTitle.
     */
    public static OutOfAppNotification getTypedOutOfAppNotificationFromApi(@Nullable String id,
                                                                           @Nullable String title,
                                                                           int type,
                                                                           int method,
                                                                           boolean isDismissed,
                                                                           int priority,
                                                                           @Nullable String header,
                                                                           @Nullable String content,
                                                                           @Nullable String parameters,
                                                                           boolean isSilent,
                                                                           @Nullable String notificationType,
                                                                           @Nullable String orderTitle,
                                                                           @Nullable String orderType) {
        switch (type) {
            case CarnivalNotification.Type.API_PIZZA_ORDER_NOT_DELIVERED:
            case CarnivalNotification.Type.API_PIZZA_ORDER_EXPIRED:
                return new OutOfAppPizzaOrderExpirationNotification(id, title, type, method, isDismissed, priority, header, content, parameters, isSilent, notificationType, orderTitle);
            case CarnivalNotification.Type.API_PIZZA_OUT_FOR_DELIVERY:
                return new OutOfAppPizzaOutForDeliveryNotification(id, title, type, method, isDismissed, priority, header, content, parameters, isSilent, notificationType, orderTitle);
            default:
                return new OutOfAppNotification(id, title, type, isDismissed, priority, header, content, parameters, isSilent, orderType);
        }
    }

}
