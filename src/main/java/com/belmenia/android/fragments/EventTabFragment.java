package com.belmenia.android.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.cclevent.ui.fragment.EventPagerFragment;
import com.belmenia.cclevent.ui.fragment.callback.EventPagerTabCallback;

/**
 * Drawer entry that creates the event pager lazily and keeps the action bar title in sync with the
 * selected tab.
 */
public class EventTabFragment implements CarnivalActivity.DrawerFragment, EventPagerTabCallback {

    private Boolean startWithLeftTabSelected = true;
    private Boolean isPlannerEnabled = false;
    private String date = "";
    private EventPagerFragment fragment;

    public static EventTabFragment newInstance(boolean startWithLeftTabSelected, boolean isPlannerEnabled) {
        return newInstance(startWithLeftTabSelected, isPlannerEnabled, "");
    }

    public static EventTabFragment newInstance(boolean startWithLeftTabSelected, boolean isPlannerEnabled, String date) {
        EventTabFragment fr = new EventTabFragment();
        fr.startWithLeftTabSelected = startWithLeftTabSelected;
        fr.isPlannerEnabled = isPlannerEnabled;
        fr.date = handleDate(date);
        return fr;
    }

    /**
     * A null, empty or unparseable date becomes an empty string, so the pager gets no preselected
     * date; parse failures are logged rather than thrown.
     */
    private static String handleDate(String date) {
        if (date != null && !date.isEmpty()) {
            try {
                return DateUtils.getDateFormat(date);
            } catch (Exception ex) {
                ShieldedExceptions.Log.e(EventTabFragment.class.getName(), "selectedDate " + date + " could not be parsed to shortDate.");
            }
        }
        return "";
    }

    @Override
    public String getTitleString(Context context) {
        // The left tab takes priority; otherwise the planner flag picks between the planner and
        // favourites titles. getDrawerItemType and onTabSelected follow the same order.
        if (startWithLeftTabSelected) {
            return context.getString(R.string.tab_activities);
        }
        if (isPlannerEnabled) {
            return context.getString(R.string.tab_planner);
        }
        return context.getString(R.string.tab_favourites);
    }

    @Override
    public DrawerItem.DrawerItemType getDrawerItemType() {
        if (startWithLeftTabSelected) {
            return DrawerItem.DrawerItemType.WhatsHappening;
        }
        if (isPlannerEnabled) {
            return DrawerItem.DrawerItemType.Planner;
        }
        return DrawerItem.DrawerItemType.Favorites;
    }

    @Override
    public Fragment getFragment() {
        // A new pager is created on every call and replaces the reference that onTabSelected uses.
        fragment = EventPagerFragment.newInstance("", startWithLeftTabSelected, date);
        fragment.setEventPagerCallback(this);
        return fragment;
    }

    @Override
    public void onTabSelected(int position) {
        // Requires getFragment to have been called first; the title is only updated while the
        // pager is attached to a CarnivalActivity.
        if (fragment.getActivity() instanceof CarnivalActivity) {
            String title;
            if (position == 0) {
                title = fragment.getString(R.string.tab_activities);
            } else if (isPlannerEnabled) {
                title = fragment.getString(R.string.tab_planner);
            } else {
                title = fragment.getString(R.string.tab_favourites);
            }
            CarnivalActivity activity = (CarnivalActivity) fragment.getActivity();
            activity.setActionBarTitle(title);
        }
    }
}
