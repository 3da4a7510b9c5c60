package com.belmenia.android.contracts;

import androidx.annotation.NonNull;

import com.belmenia.android.models.notifications.inapp.CarnivalNotification;

import java.util.List;

/**
 * Links notification container views with a bound service that pushes list changes.
 */
public interface NotificationsServiceContract {

    interface ContainerView {

        void setNotifications(@NonNull List<CarnivalNotification> notifications);

        /**
         * Receives the new full list each time it changes, not a delta.
         */
        void onChange(@NonNull List<CarnivalNotification> notifications);

        void bindToService();

        void unbindFromService();
    }

    interface NotificationBinder {

        /**
         * Drops the reference to the service, e.g. on unbind.
         */
        void clearService();

        Presenter getService();
    }

    interface NotificationObserver {

        void clearService();
    }

    interface Presenter {

        void onChange();

        /**
         * Views are registered and removed explicitly; remove must pair with add to stop updates.
         */
        void addContainerView(@NonNull ContainerView view);

        void removeContainerView(@NonNull ContainerView view);
    }
}
