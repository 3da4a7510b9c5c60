package com.belmenia.android.views;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.eventbus.interfaces.IHandleNetworkState;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.models.NetworkState;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.XMPPUtils;

import de.greenrobot.event.EventBus;

public class ChatNotificationView extends TextView implements IHandleNetworkState {

    private ChatNotificationObserver mNotificationObserver;

    public ChatNotificationView(Context context) {
        super(context);
    }

    public ChatNotificationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChatNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void showNoChatConnection() {
        setBackgroundResource(R.drawable.badge_chat_circle_orange);
        setText(getContext().getString(R.string.no_chat_connection));
        setVisibility(VISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Starts hidden until a network state or chat count says otherwise.
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sticky registration delivers the last posted NetworkState straight away, so the badge
        // gets a state on attach without waiting for the next change.
        EventBus.getDefault().registerSticky(this);
        // The observer is created once and reused, so unregistering and registering again always
        // uses the same instance.
        if (null == mNotificationObserver) {
            mNotificationObserver = new ChatNotificationObserver(new Handler());
        }
        // When the new messages / chats load, update the notification
        getContext().getContentResolver().registerContentObserver(XMPPChatContentProvider.Uris.THREADS_VIEW, false, mNotificationObserver);
    }

    /**
     * Unregisters everything and registers it again, cancelling any pending delayed banner. It is
     * safe to call whether or not the view is currently registered.
     */
    public void restartObservers() {
        if (mNotificationObserver != null) {
            getContext().getContentResolver().unregisterContentObserver(mNotificationObserver);
        }
        EventBus.getDefault().unregister(this);
        removeCallbacks(mShowNoChatConnectionRunnable);

        EventBus.getDefault().registerSticky(this);
        if (null == mNotificationObserver) {
            mNotificationObserver = new ChatNotificationObserver(new Handler());
        }
        // When the new messages / chats load, update the notification
        getContext().getContentResolver().registerContentObserver(XMPPChatContentProvider.Uris.THREADS_VIEW, false, mNotificationObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Content observer, bus registration and delayed runnable are all released, so nothing
        // updates a detached view.
        getContext().getContentResolver().unregisterContentObserver(mNotificationObserver);
        EventBus.getDefault().unregister(this);

        removeCallbacks(mShowNoChatConnectionRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Precedence: chat not allowed hides the badge, no network shows the banner immediately,
     * network without chat shows it after 5 s, and a connected chat shows the unread count.
     */
    private void updateState(NetworkState networkState) {
        if (!CarnivalPreferenceManager.isAllowedToChat()) {
            setVisibility(GONE);
            removeCallbacks(mShowNoChatConnectionRunnable);
        } else if (!networkState.isConnectedToChat()) {
            if (!networkState.isConnectedToNetwork()) {
                showNoChatConnection();
            } else {
                // The delay lets a brief chat reconnect pass without flashing the banner. Any
                // connected state arriving within 5 s removes this callback first.
                postDelayed(mShowNoChatConnectionRunnable, 5000);
            }
        } else {
            removeCallbacks(mShowNoChatConnectionRunnable);
            setBackgroundResource(R.drawable.ic_notification_badge_circle);

            updateCount();
        }
    }

    private void updateCount() {
        // The count is also persisted as the stored badge value before the view is updated, so
        // both stay in step.
        int newMessages = XMPPUtils.getNewChatNotificationCount(getContext());

        // Update the stored chat badge count
        CarnivalApplication.getContext().cclPreferencesManager.setChatBadge(newMessages);

        if (newMessages > 0) {
            setVisibility(View.VISIBLE);
            setText(XMPPUtils.getNotificationCountString(newMessages, getContext()));
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    public void onEventMainThread(NetworkState networkState) {
        updateState(networkState);
    }

    private Runnable mShowNoChatConnectionRunnable = new Runnable() {
        @Override
        public void run() {
            showNoChatConnection();
        }
    };

    /**
     * Content observer that refreshes the notification state when the chat threads change
     */
    private class ChatNotificationObserver extends ContentObserver {

        public ChatNotificationObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // A thread change does not carry a network state, so the current one is fetched and
            // the whole state machine is re-run, not just the count.
            updateState(EventBusUtils.getNetworkState());
        }
    }
}
