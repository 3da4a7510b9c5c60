package com.belmenia.android.views.notifications;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.models.notifications.InvitationGroupNotification;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.models.notifications.inapp.local.GroupNotification;
import com.belmenia.android.services.NotificationService2;
import com.belmenia.android.utils.ColorUtils;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * Base view for one in-app notification; subclasses choose their click behaviour by overriding
 * getClickListener.
 */
public abstract class NotificationView extends RelativeLayout {

    @NonNull
    private TextView tvTitle;
    @NonNull
    private TextView tvMessage;
    @NonNull
    private ImageView ivIcon;
    @NonNull
    private ImageView ivClose;
    @NonNull
    private ConstraintLayout notificationBackground;
    @NonNull
    private NotificationClickListener clickListener;

    /**
     * Shared by every instance and keyed by the lower-cased colour string, so "#FFFFFF" and
     * "#ffffff" reuse one filter; entries are never removed.
     */
    @NonNull
    private static final Map<String, ColorFilter> colorFilters = new HashMap<>();

    public NotificationView(Context context) {
        this(context, null);
    }

    public NotificationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_notification, this);
        ivIcon = findViewById(R.id.notification_icon);
        tvTitle = findViewById(R.id.notification_title);
        tvMessage = findViewById(R.id.notification_message);
        ivClose = findViewById(R.id.notification_close_button);
        notificationBackground = findViewById(R.id.notification_container);
        // getClickListener is overridable and runs during construction, so a subclass override
        // runs before that subclass's own fields are initialised.
        clickListener = getClickListener();
        InstrumentationCallbacks.setOnClickListenerCalled(this, clickListener);
    }

    public NotificationClickListener getClickListener() {
        return new NoOpNotificationClickListener();
    }

    /**
     * The same listener instance is reused, so each call replaces the notification it acts on; the
     * close button gets a new listener each time.
     */
    public void setNotification(@NonNull CarnivalNotification notification) {
        setText(notification.getTitle(), notification.getMessage());
        setBackgroundColor(notification.getBackgroundColor());
        setTextColor(notification.getTextColor());
        // If neither icon form is set, the previous icon stays in place.
        if (notification.isIconResource()) {
            Picasso.with(getContext())
                    .load(notification.getIconRes())
                    .into(ivIcon);
        } else if (notification.isIconUrl()) {
            Picasso.with(getContext())
                    .load(notification.getIconUrl())
                    .into(ivIcon);
        }
        clickListener.setNotification(notification);

        setCloseIconColor(notification.getTextColor());

        View.OnClickListener closeListener = new CloseListener(getContext(), notification);
        InstrumentationCallbacks.setOnClickListenerCalled(ivClose, closeListener);
    }

    @NonNull
    private ColorFilter getColorFilter(@NonNull String textColor) {
        textColor = textColor.toLowerCase();
        if (!colorFilters.containsKey(textColor)) {
            colorFilters.put(
                    textColor,
                    new PorterDuffColorFilter(
                            ColorUtils.parseColor(this.getContext(), textColor, R.color.notification_default_text),
                            PorterDuff.Mode.SRC_IN
                    )
            );
        }
        return colorFilters.get(textColor);
    }

    private void setText(@Nullable String title, @Nullable String message) {
        // Empty or null text hides the field, so no blank line takes up space.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
        }
    }

    private void setBackgroundColor(@Nullable String colorString) {
        int color = ColorUtils.parseColor(this.getContext(), colorString, R.color.notification_default_background);
        this.notificationBackground.setBackgroundColor(color);
    }

    private void setTextColor(@NonNull String textColor) {
        int color = ColorUtils.parseColor(this.getContext(), textColor, R.color.notification_default_text);
        tvTitle.setTextColor(color);
        tvMessage.setTextColor(color);
    }

    protected void setCloseIconColor(@NonNull String textColor) {
        ivClose.setColorFilter(this.getColorFilter(textColor));
    }

    public interface NotificationClickListener extends View.OnClickListener {
        void setNotification(@Nullable CarnivalNotification notification);
    }

    private static class NoOpNotificationClickListener implements NotificationClickListener {
        @Override
        public void setNotification(@Nullable CarnivalNotification notification) {
            // no-op
        }

        @Override
        public void onClick(View view) {
            // no-op
        }
    }

    private static class CloseListener implements View.OnClickListener {
        @NonNull
        private CarnivalNotification notification;
        @NonNull
        private Context context;

        private CloseListener(@NonNull Context context, @NonNull CarnivalNotification notification) {
            this.notification = notification;
            this.context = context;
        }

        /**
         * Invitation groups remove each id one by one; other groups are dismissed in a single
         * call; a plain notification without an id does nothing.
         */
        @Override
        public void onClick(View view) {
            if (notification instanceof InvitationGroupNotification) {
                String[] ids = ((InvitationGroupNotification) notification).getIds();
                for (int i = 0; i < ids.length; i++) {
                    NotificationService2.removeNotification(context, ids[i]);
                }
            } else if (notification instanceof GroupNotification) {
                String[] ids = ((GroupNotification) notification).getIds();
                NotificationService2.dismissNotifications(context, ids);
            } else if (notification.getId() != null) {
                NotificationService2.dismissNotification(context, notification.getId());
            }
        }
    }
}
