package com.belmenia.android.managers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.datasets.EventNotificationTable;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.models.InvitationItem;
import com.belmenia.android.utils.BackgroundContainer;
import com.belmenia.android.utils.CarnivalSnackbar;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;
import java.util.TreeSet;

/**
 * Drives the home page event and celebration notifications as snackbars or a sticky list header.
 * Their shown or dismissed state is kept as SHOWING or NOT_SHOWING strings in preferences.
 */
public class HomePageNotificationsManager {

    public static final String SAVED_EVENT_IDS = "saved_event_ids";

    private static final int SWIPE_DURATION = 250;
    private static final int MOVE_DURATION = 150;

    public static final int INSERTION_DURATION = 500;

    public enum NotificationType {
        EVENT, INVITE, CELEBRATION, DISASTER_RELIEF;
    }

    public enum NotificationStatus {
        SHOWING, NOT_SHOWING;
    }

    public interface Callback {
        void goToEvent(String eventId, String eventTitle, String eventStartTime);

        void goToEventList();

        SharedPreferences getStorage();
        void refreshData(boolean animate);
    }

    private Callback mCallback;

    private BackgroundContainer mBackgroundContainer;
    private ListView mListView;
    private boolean mSwiping = false;
    private boolean mItemPressed = false;
    private ArrayList<InvitationItem> mInvitations;
    private boolean mDisplayNotification = true;

    public HomePageNotificationsManager(Callback callback) {
        this.mCallback = callback;
    }

    public void setListView(ListView listView) {
        this.mListView = listView;
    }

    public void setBackgroundContainer(BackgroundContainer backgroundContainer) {
        this.mBackgroundContainer = backgroundContainer;
    }

    /**
     * Marks every saved event id as read with a single update, using one "event_id=?" term per id
     * joined by OR. For example, three ids give "event_id=? OR event_id=? OR event_id=?".
     */
    private void markNotificationsAsRead() {
        Set<String> eventIdsSet = mCallback.getStorage().getStringSet(SAVED_EVENT_IDS, null);
        // When no ids are saved, nothing is updated and no refresh is triggered.
        if(eventIdsSet != null) {
            int idSize = eventIdsSet.size();
            String[] eventIdsMatchArgs = new String[idSize];
            eventIdsSet.toArray(eventIdsMatchArgs);
            String matchSelection = String.format("%s=?", "event_id");
            for (int i = 1; i < idSize; i++) {
                matchSelection += String.format(" OR %s=?", "event_id");
            }

            //When swiped the event, mark is as read
            ContentValues values = EventNotificationTable.getContentValues(null, null, null, true);
            CarnivalApplication.getContext().getContentResolver().update(CarnivalContentProvider.Uris.EVENT_NOTIFICATION_TABLE, values, matchSelection, eventIdsMatchArgs);
            //reset sticky notification boolean to true so it slides down next time when it is inserted
            mDisplayNotification = true;
            mCallback.refreshData(false);
        }
    }

    public void showSnackbar(final View rootView, Bundle bundle) {
        final String message = bundle.getString("message");
        final String eventId = bundle.getString("event_id");
        final String eventTitle = bundle.getString("event_title");
        final String eventStartTime = bundle.getString("event_start_time");

        // Whether the sticky header can be seen depends only on the list being scrolled to the
        // top.
        boolean readyToShowSticky = mListView.getFirstVisiblePosition() == 0;
        if(readyToShowSticky) {
            //do not show snackbar if sticky notification will be visible on the main page
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.refreshData(true);
                }
            });
        } else if (rootView != null) {
            final CarnivalSnackbar snackbar = CarnivalSnackbar.make(rootView, message == null ? "" : message, -1);

            final ImageView cancelBtn = (ImageView) snackbar.getView().findViewById(R.id.cancel_btn);
            final TextView messageText = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            messageText.setTextColor(ContextCompat.getColor(CarnivalApplication.getContext(), R.color.light_navy));
            messageText.setGravity(Gravity.CENTER);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(rootView.getContext(), R.color.homepage_notification));

            // A bundle without event_id is treated as a group of several events.
            View.OnClickListener listener = eventId != null ? buildListenerForSingleNotification(eventId, eventTitle, eventStartTime) : buildListenerForMultiNotification();
            InstrumentationCallbacks.setOnClickListenerCalled(cancelBtn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // reset the status
                    CarnivalPreferenceManager.put("event_notifications_status", NotificationStatus.NOT_SHOWING.toString());
                    snackbar.dismiss();
                }
            });
            InstrumentationCallbacks.setOnClickListenerCalled(snackbar.getView(), listener);
            snackbar.show();
        }
    }

    public void showCelebrationSnackbar(final View rootView, Bundle bundle) {
        bundle.getString("title");
        boolean readyToShowSticky = mListView.getFirstVisiblePosition() == 0;
        if(readyToShowSticky) {
            //do not show snackbar if sticky notification will be visible on the main page
            mCallback.refreshData(true);
        }
        else if (rootView != null) {
        final CarnivalSnackbar snackbar = CarnivalSnackbar.make(rootView, CarnivalApplication.getContext().getResources().
                    getString(R.string.notification_single_gift_card_message), -1);
            final TextView messageText = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            final ImageView carnivalImg = (ImageView) snackbar.getView().findViewById(R.id.notification_pic);
            final ImageView cancelBtn = (ImageView) snackbar.getView().findViewById(R.id.cancel_btn);
            final TextView chevronBtn = (TextView) snackbar.getView().findViewById(R.id.chevron_btn);
            chevronBtn.setVisibility(View.GONE);
            carnivalImg.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);

            messageText.setTextColor(ContextCompat.getColor(CarnivalApplication.getContext(), R.color.light_navy));
            messageText.setGravity(Gravity.CENTER);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(rootView.getContext(), R.color.homepage_notification));

            View.OnClickListener listener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // reset flag
                    CarnivalPreferenceManager.put("celebration_notifications_status", NotificationStatus.NOT_SHOWING.toString());
                    // to launch to profile fragment
                    Intent openProfileIntent = new Intent(CarnivalApplication.getContext(), HomeActivity.class);
                    openProfileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openProfileIntent.putExtra("target_fragment", DrawerItem.DrawerItemType.Profile.name());
                    CarnivalApplication.getContext().startActivity(openProfileIntent);
                    snackbar.dismiss();
                }
            };
            InstrumentationCallbacks.setOnClickListenerCalled(cancelBtn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // reset flag on click of close icon
                    CarnivalPreferenceManager.put("celebration_notifications_status", NotificationStatus.NOT_SHOWING.toString());
                    snackbar.dismiss();
                }
            });
            InstrumentationCallbacks.setOnClickListenerCalled(snackbar.getView(), listener);
            snackbar.show();
        }
    }

    /**
     * EVENT and INVITE are always allowed. CELEBRATION is allowed while either the event or the
     * invite status is not showing. DISASTER_RELIEF is blocked only when all three statuses are
     * SHOWING.
     */
    public static boolean canShowNotification(final NotificationType type) {
        //this fetches the flags to check whether that notification should be shown or no
        final String EVENT_CURRENT_STATUS = CarnivalPreferenceManager.get("event_notifications_status", NotificationStatus.NOT_SHOWING.toString());
        final String INVITE_CURRENT_STATUS = CarnivalPreferenceManager.get("invite_notifications_status", NotificationStatus.NOT_SHOWING.toString());
        final String CELEBRATION_CURRENT_STATUS = CarnivalPreferenceManager.get("celebration_notifications_status", NotificationStatus.NOT_SHOWING.toString());
        switch (type) {
            case EVENT:
            case INVITE:
                return true;
            case CELEBRATION:
                // A missing preference counts as NOT_SHOWING through the default values above.
                return (EVENT_CURRENT_STATUS.equals(NotificationStatus.NOT_SHOWING.toString()) || INVITE_CURRENT_STATUS.equals(NotificationStatus.NOT_SHOWING.toString()));
            case DISASTER_RELIEF:
                ArrayList<String> CURRENT_STATUS = new ArrayList<>();
                CURRENT_STATUS.add(EVENT_CURRENT_STATUS);
                CURRENT_STATUS.add(INVITE_CURRENT_STATUS);
                CURRENT_STATUS.add(CELEBRATION_CURRENT_STATUS);
                int countShowing = 0;
                for (String STATUS : CURRENT_STATUS) {
                    if (STATUS.equals(NotificationStatus.SHOWING.toString()))
                        countShowing++;
                }
                return countShowing < 3;
        }
        return false;
    }

    /**
     * The event status is reset when the listener is built, not when it is clicked, so the flag
     * clears as soon as the notification is shown.
     */
    private View.OnClickListener buildListenerForSingleNotification(final String eventId, final String eventTitle, final String eventStartTime){
        //click will reset the flag status and fire go to event
        CarnivalPreferenceManager.put("event_notifications_status", NotificationStatus.NOT_SHOWING.toString());
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.goToEvent(eventId, eventTitle, eventStartTime);
            }
        };
    }

    private View.OnClickListener buildListenerForMultiNotification(){
        // set the flags in shared preference
        CarnivalPreferenceManager.put("event_notifications_status", NotificationStatus.NOT_SHOWING.toString());

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.goToEventList();
            }
        };
    }

    /**
     * The celebration name is read but not used; the message is always the fixed gift card string.
     */
    public void showCelebrationStickyNotification(final View rootView, final Cursor cursor, final ContentResolver mResolver) {
    String message;
        cursor.getString(cursor.getColumnIndex("CELEBRATION_NOTIFICATION_NAME"));
        message = CarnivalApplication.getContext().getResources().
                getString(R.string.notification_single_gift_card_message);
    final String folioNumber = CarnivalPreferenceManager.get("folio_number","");
    final TextView stickyNotificationText = (TextView) rootView.findViewById(R.id.tv_sticky_notification);
    final ImageView carnivalImg = (ImageView) rootView.findViewById(R.id.notification_pic);
    final ImageView cancelBtn = (ImageView) rootView.findViewById(R.id.cancel_btn);
    final TextView chevronBtn = (TextView) rootView.findViewById(R.id.chevron_btn);
    chevronBtn.setVisibility(View.GONE);
    carnivalImg.setVisibility(View.VISIBLE);
    cancelBtn.setVisibility(View.VISIBLE);

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // change the flags to dismiss the celebration notification from showing

            CarnivalPreferenceManager.put("celebration_notifications_status", NotificationStatus.NOT_SHOWING.toString());
            Intent openProfileIntent = new Intent(CarnivalApplication.getContext(), HomeActivity.class);
            openProfileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openProfileIntent.putExtra("target_fragment", DrawerItem.DrawerItemType.Profile.name());
            CarnivalApplication.getContext().startActivity(openProfileIntent);

            // clear the notification date and mark the header notification as dismissed
            ContentValues values = new ContentValues();
            values.put("notification_date","");
            values.put("notification_header_dismissed","1");
            // Only offer rows that match the stored folio number are updated. With no folio number
            // stored, the empty default string is used as the match value.
            CarnivalApplication.getContext().getContentResolver().update(CarnivalContentProvider.Uris.OFFERS_NOTIFICATION_TABLE, values,
                    "folio_number ==?", new String[]{folioNumber});
            mCallback.refreshData(true);

            }
        };
    InstrumentationCallbacks.setOnClickListenerCalled(cancelBtn, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // change the flags to dismiss the celebration notification from showing
            CarnivalPreferenceManager.put("celebration_notifications_status", NotificationStatus.NOT_SHOWING.toString());
            ContentValues values = new ContentValues();
            values.put("notification_date","");
            values.put("notification_header_dismissed","1");
            CarnivalApplication.getContext().getContentResolver().update(CarnivalContentProvider.Uris.OFFERS_NOTIFICATION_TABLE, values,
                    "folio_number ==?", new String[]{folioNumber});
            mCallback.refreshData(true);

        }
    });

    stickyNotificationText.setText(message);
    InstrumentationCallbacks.setOnClickListenerCalled(rootView, listener);
    animateInsertion();
}
    /**
     * Expects the cursor to be positioned on a row that has event_id, event_title,
     * event_start_time and count columns.
     */
    public void showStickyNotification(final View rootView, final Cursor cursor, final ContentResolver mResolver) {

        final String eventId = cursor.getString(cursor.getColumnIndex("event_id"));
        final String eventTitle = cursor.getString(cursor.getColumnIndex("event_title"));
        final String eventStartTime = cursor.getString(cursor.getColumnIndex("event_start_time"));
        final int count = cursor.getInt(cursor.getColumnIndex("count"));

        String message;
        View.OnClickListener listener;
        // A count of 1 shows the event title with its start time in "h:mma" form; any other count
        // shows the total and opens the event list.
        if (count == 1) {
            String time = DateUtils.convertDateStringToNewFormat(eventStartTime, "yyyy-MM-dd'T'HH:mm:ss", "h:mma");
            message = String.format("%s starts at %s", eventTitle, time);
            listener = buildListenerForSingleNotification(eventId, eventTitle, eventStartTime);
        } else {
            message = String.format("You have %s activities starting soon.", count);
            listener = buildListenerForMultiNotification();
        }

        final ImageView cancelBtn = (ImageView) rootView.findViewById(R.id.cancel_btn);
        final TextView stickyNotificationText = (TextView) rootView.findViewById(R.id.tv_sticky_notification);
        stickyNotificationText.setText(message);
        // The shown event ids are saved now so that a later dismiss or swipe can mark them as
        // read.
        saveEventIds(mResolver);

        InstrumentationCallbacks.setOnClickListenerCalled(cancelBtn, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // change the flags to dismiss the sticky notification from showing
                CarnivalPreferenceManager.put("event_notifications_status", NotificationStatus.NOT_SHOWING.toString());
                markNotificationsAsRead();
                mCallback.refreshData(true);

            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(rootView, listener);
        // The touch listener handles taps as well: an ACTION_UP without a swipe calls
        // performClick, which runs the click listener.
        rootView.setOnTouchListener(mTouchListener);

        animateInsertion();
    }

    /**
     * A horizontal swipe past the touch slop drags the header. Releasing it beyond a quarter of
     * its width animates it out and marks the events read; otherwise it slides back.
     */
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        private int mSwipeSlop = -1;

        public boolean onTouch(final View view, final MotionEvent event) {
            // The slop is read once, when the first touch event arrives, because it needs a view
            // context.
            if (mSwipeSlop < 0) {
                mSwipeSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // mItemPressed is cleared on UP and CANCEL, so a second down during a press is
                    // refused.
                    if (mItemPressed) {
                        // Multi-item swipes not handled
                        return false;
                    }
                    mItemPressed = true;
                    mDownX = event.getX();
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Adding the current translation keeps x in the list's frame while the view
                    // itself is moving.
                    float x = event.getX() + view.getTranslationX();
                    float deltaX = x - mDownX;
                    float deltaXAbs = Math.abs(deltaX);
                    if (!mSwiping) {
                        if (deltaXAbs > mSwipeSlop) {
                            mSwiping = true;
                            // Stops the ListView from taking over the gesture as a vertical scroll
                            // once the swipe has started.
                            mListView.requestDisallowInterceptTouchEvent(true);
                            mBackgroundContainer.showBackground(view.getTop(), view.getHeight());
                        }
                    }
                    if (mSwiping) {
                        view.setTranslationX(x - mDownX);
                        view.setAlpha(1 - deltaXAbs / view.getWidth());
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (mSwiping) {
                        float x = event.getX() + view.getTranslationX();
                        float deltaX = x - mDownX;
                        float deltaXAbs = Math.abs(deltaX);
                        float fractionCovered;
                        float endX;
                        float endAlpha;
                        final boolean remove;
                        // The quarter width is found by integer division, for example 1080 / 4 =
                        // 270 px.
                        if (deltaXAbs > view.getWidth() / 4) {
                            // Greater than a quarter of the width - animate it out
                            fractionCovered = deltaXAbs / view.getWidth();
                            endX = deltaX < 0 ? -view.getWidth() : view.getWidth();
                            endAlpha = 0;
                            remove = true;
                        } else {
                            // Not far enough - animate it back
                            fractionCovered = 1 - (deltaXAbs / view.getWidth());
                            endX = 0;
                            endAlpha = 1;
                            remove = false;
                        }
                        // Animate position and alpha of swiped item
                        long duration = (int) ((1 - fractionCovered) * SWIPE_DURATION);
                        view.animate().setDuration(duration).
                                alpha(endAlpha).translationX(endX).
                                withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Restore animated values
                                        view.setAlpha(1);
                                        view.setTranslationX(0);
                                        // mSwiping and the background are reset once the view has
                                        // finished sliding, whether it was removed or slid back.
                                        mBackgroundContainer.hideBackground();
                                        mSwiping = false;
                                        if (remove) {
                                            markNotificationsAsRead();
                                        }
                                    }
                                });
                    } else {
                        view.performClick();
                    }
                    mItemPressed = false;
                    break;
                }
                // A cancel restores the view, clears mSwiping and hides the swipe background.
                case MotionEvent.ACTION_CANCEL: {
                    view.setAlpha(1);
                    view.setTranslationX(0);
                    mBackgroundContainer.hideBackground();
                    mSwiping = false;
                    mItemPressed = false;
                    break;
                }
                default: {
                    return false;
                }
            }
            return true;
        }

        float mDownX;

    };

    /**
     * Posted so that it runs after the list has laid out its children; only the first child can be
     * the sticky header.
     */
    private void animateInsertion() {
        mListView.post(new Runnable() {
            @Override
            public void run() {
                // get the first view to apply animation
                View firstView = mListView.getChildAt(0);
                if (firstView == null)
                    return;
                TextView textView = (TextView) firstView.findViewById(R.id.tv_sticky_notification);

                // animate only when notification view is being shown
                if(textView != null && mDisplayNotification) {
                    Animation slideInDown = AnimationUtils.loadAnimation(mListView.getContext(), R.anim.slide_from_top);
                    slideInDown.setDuration(INSERTION_DURATION);
                    firstView.startAnimation(slideInDown);

                    // set the flag to false and let notification view move up when user scrolls otherwise keep it down
                    mDisplayNotification = false;
                }
            }
        });
    }

    /**
     * Stores the ids of the upcoming unread event notifications, merged with the ids saved before.
     *
     * @param resolver
     */
    private void saveEventIds(ContentResolver resolver) {
        // The cursor is not closed here.
        Cursor cursor = queryNotifications(resolver);

        Set<String> entries = new TreeSet<String>();
        if (cursor.moveToFirst()) {
            do {
                String eventId = cursor.getString(cursor.getColumnIndex("event_id"));
                entries.add(eventId);
            } while (cursor.moveToNext());
        }

        final SharedPreferences preferences = mCallback.getStorage();
        Set<String> oldSet = preferences.getStringSet(SAVED_EVENT_IDS, null);
        if (oldSet != null) {
            entries.addAll(oldSet);
        }
        // An empty set is stored as null so that markNotificationsAsRead skips the update. The set
        // is only ever added to and never cleared here.
        preferences.edit().putStringSet(SAVED_EVENT_IDS, entries.size() > 0 ? entries : null).apply();
    }

    /**
     * Query for unread notification items whose events start between the current ship time and the notification lead time.
     */
    private Cursor queryNotifications(ContentResolver resolver) {
        // The ship time calendar is cloned so that adding minutes does not change the shared ship
        // time.
        Calendar shipTimeCalendar = (Calendar) EventBusUtils.getShipTime().getShipTimeCalendar().clone();
        String timeNow = DateUtils.calendarToServerDateFormat(shipTimeCalendar);

        Calendar notificationTimeCalendar = (Calendar) EventBusUtils.getShipTime().getShipTimeCalendar().clone();
        notificationTimeCalendar.add(Calendar.MINUTE, CarnivalApplication.getContext().getResources().getInteger(R.integer.time_before_event_notification_in_minutes));
        String timeCap = DateUtils.calendarToServerDateFormat(notificationTimeCalendar);

        String[] projection = {"*"};
        // The start times are compared as strings, so the bounds rely on the server date format
        // sorting in time order.
        final String selection = String.format("%s>=? AND %s<=? AND %s=?", "event_start_time", "event_start_time", "read");
        final String[] selectionArgs = {timeNow, timeCap, "0"};

        return resolver.query(
                CarnivalContentProvider.Uris.EVENT_NOTIFICATION_TABLE, projection, selection, selectionArgs, null);
    }
}
