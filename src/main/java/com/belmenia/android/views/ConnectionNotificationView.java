package com.belmenia.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.eventbus.interfaces.IHandleNetworkState;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.NetworkState;

import de.greenrobot.event.EventBus;

public class ConnectionNotificationView extends LinearLayout implements View.OnClickListener, IHandleNetworkState {

    private TextView mTextView;
    private CarnivalNotification mNotificationContext;
    private boolean mHasSetInitialState;

    public interface CarnivalNotification {
        public NotificationTypes getAllowedNotificationType();
    }

    public enum NotificationTypes {
        NONE, WIFI, ALL
    }

    public ConnectionNotificationView(Context context) {
        super(context);
    }

    public ConnectionNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConnectionNotificationView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        mTextView = (TextView) findViewById(R.id.no_wifi_dropdown_text);
        mHasSetInitialState = false;
        // This call goes through the instrumentation library so that clicks on this view are
        // reported by it.
        InstrumentationCallbacks.setOnClickListenerCalled(this, this);
    }

    private void updateState(NetworkState networkState, boolean shouldExpandImmediately) {
        boolean isConnectedToWifi = networkState.isConnectedToNetwork();
        boolean isConnectedToChat = networkState.isConnectedToChat();
        //without a notification context there is no state to verify
        if (mNotificationContext == null) {
            return;
        }
        // Pending banners are cancelled before each evaluation, so an outdated delayed runnable
        // never shows a message that contradicts the newest state.
        removeRunnableCallbacks();
        switch (mNotificationContext.getAllowedNotificationType()) {
            case NONE:
                collapse(this);
                break;
            case WIFI:
                //if wifi is connected and we allow to toggle the notification for wifi state, collapse the view if it is expanded
                if (isConnectedToWifi) {
                    collapse(this);
                } else {
                    handleWifiNotConnected(shouldExpandImmediately);
                }
                break;
            case ALL:
                //both chat and wifi notifications are allowed. the wifi notification will trump the chat
                if (!isConnectedToWifi) { //show the wifi notification
                    handleWifiNotConnected(shouldExpandImmediately);
                } else if (!isConnectedToChat) {//show the chat notification
                    // Users not allowed to chat never see the chat banner.
                    if (CarnivalPreferenceManager.isAllowedToChat()) {
                        // The chat banner is always delayed by 5 s, even after a state change,
                        // unlike the wifi banner.
                        postDelayed(mChatNotificationRunnable, 5000);
                    } else {
                        collapse(this);
                    }
                } else {//we no longer need to notify, collapse the notification bar
                    collapse(this);
                }
                break;
            default:
                break;
        }
    }

    private void showWifiNotification() {
        showNotification(CarnivalApplication.getContext().getString(R.string.not_connected_wifi_message));
    }

    private void showChatNotification() {
        showNotification(CarnivalApplication.getContext().getString(R.string.not_connected_chat_message));
    }

    private void removeRunnableCallbacks() {
        removeCallbacks(mWifiNotificationRunnable);
        removeCallbacks(mChatNotificationRunnable);
    }

    private void handleWifiNotConnected(boolean shouldExpandImmediately) {
        if (shouldExpandImmediately) {//there was already a state change, expand the view
            showWifiNotification();
        } else {//no state change, delay the wifi notification
            postDelayed(mWifiNotificationRunnable, 5000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels pending banners before unregistering, so no delayed message is shown on a
        // detached view.
        removeRunnableCallbacks();
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    private void showNotification(String message) {
        mTextView.setText(message);
        // Only the text changes when already visible, so switching from the wifi to the chat
        // message does not re-run expand.
        if (getVisibility() != View.VISIBLE) {
            expand(this); //expand the connection notification view
        }
    }

    @Override
    public void onClick(View v) {
        collapse(this);
    }

    public static void expand(View v) {
        v.setVisibility(View.VISIBLE);
    }

    public static void collapse(View v) {
        v.setVisibility(View.GONE);
    }

    Runnable mWifiNotificationRunnable = new Runnable() {
        @Override
        public void run() {
            showWifiNotification();
        }
    };

    Runnable mChatNotificationRunnable = new Runnable() {
        @Override
        public void run() {
            showChatNotification();
        }
    };


    public void setNotificationContext(CarnivalNotification notificationContext) {
        this.mNotificationContext = notificationContext;
    }

    @Override
    public void onEventMainThread(NetworkState networkState) {
        // The first event after construction is the sticky one delivered on registration. Passing
        // false delays the wifi banner by 5 s instead of showing it at once, and every later event
        // expands immediately.
        updateState(networkState, mHasSetInitialState);
        mHasSetInitialState = true;
    }
}
