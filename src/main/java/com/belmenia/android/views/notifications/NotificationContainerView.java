package com.belmenia.android.views.notifications;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.R;
import com.belmenia.android.contracts.NotificationsServiceContract;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.services.NotificationService2;

import java.util.List;

/**
 * Vertical list of notification views, one per supported notification, separated by thin dividers;
 * it registers itself with the notification service to receive updates.
 */
public class NotificationContainerView extends LinearLayout implements
        NotificationsServiceContract.ContainerView, ServiceConnection {

    /**
     * Always points at this view itself, so the same ServiceConnection instance is passed to both
     * bindService and unbindService.
     */
    @NonNull
    private ServiceConnection connection;
    @Nullable
    private NotificationsServiceContract.NotificationBinder binder;
    private boolean bound;

    public NotificationContainerView(Context context) {
        this(context, null);
    }

    public NotificationContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        connection = this;
    }

    /**
     * BIND_AUTO_CREATE starts the service if it is not running; the binder only arrives later, in
     * onServiceConnected.
     */
    @Override
    public void bindToService() {
        Context context = this.getContext();
        Intent intent = new Intent(context, NotificationService2.class);
        context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
        bound = true;
    }

    /**
     * Releases the binding even if onServiceConnected has not yet set the binder, so no later
     * callback arrives for this view.
     */
    @Override
    public void unbindFromService() {
        if (binder != null) {
            binder.getService().removeContainerView(this);
            binder = null;
        }
        if (bound) {
            bound = false;
            Context context = this.getContext();
            context.unbindService(connection);
        }
    }

    /**
     * Rebuilds all children from scratch; notifications whose type has no view here are skipped
     * without a divider.
     */
    @Override
    public void setNotifications(@NonNull final List<CarnivalNotification> notifications) {
        removeAllViews();
        int type;
        for (CarnivalNotification notification : notifications) {
            type = notification.getType();

            NotificationView view;
            switch (type) {
                case 300:
                    view = new SpecialtyDiningNotificationView(getContext());
                    break;
                case 700:
                    view = new MandatoryEventNotificationView(getContext());
                    break;
                case 400:
                    view = new InvitationNotificationView(getContext());
                    break;
                case 600:
                    view = new FavoriteNotificationView(getContext());
                    break;
                case 800:
                    view = new GiftCardNotificationView(getContext());
                    break;
                case 500:
                    view = new AssignedDiningNotificationView(getContext());
                    break;
                case 100:
                    view = new ShoreExcursionNotificationView(getContext());
                    break;
                case 4000:
                    view = new InvitationGroupNotificationView(getContext());
                    break;
                case 5000:
                    view = new FavoriteGroupNotificationView(getContext());
                    break;
                case 6000:
                    view = new SpecialtyDiningGroupNotificationView(getContext());
                    break;
                case 900:
                    view = new DisasterNotificationView(getContext());
                    break;
                case 200:
                    view = new SpaNotificationView(getContext());
                    break;
                case 8000:
                    view = new GiftCardGroupNotificationView(getContext());
                    break;
                case 10000:
                    view = new SkyZoneNotificationView(getContext());
                    break;
                default:
                    // Skips the divider too, so unknown types leave no gap in the list.
                    continue;
            }
            view.setNotification(notification);
            this.addView(view);
            this.addView(getNotificationDivider());
        }
        // Drop the trailing divider after the last notification
        if (getChildCount() > 1) {
            removeViewAt(getChildCount() - 1);
        }
    }

    @Override
    public void onChange(@NonNull final List<CarnivalNotification> notifications) {
        setNotifications(notifications);
    }

    /**
     * The service must return a NotificationBinder, or the cast throws ClassCastException.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.binder = (NotificationsServiceContract.NotificationBinder) service;
        binder.getService().addContainerView(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // no-op
    }

    /**
     * Full-width divider whose height comes from the notification_divider_height dimension,
     * truncated to whole pixels.
     */
    private View getNotificationDivider() {
        View divider = new View(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.notification_divider_height)
        );
        divider.setLayoutParams(params);

        return divider;
    }
}
