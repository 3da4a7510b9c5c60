package com.belmenia.android.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.belmenia.android.R;
import com.belmenia.android.adapters.PagerSlidingTabAdapter;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.views.PagerSlidingTabStrip;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Base class fragment for fragments containing a series of tabs to show events,
 * with a filter bar for picking the date shown.
 */
public abstract class BaseEventTabGroupFragment extends CarnivalFragment implements EventFilterBarFragment.IDateChangedObserver {

    protected EventFilterBarFragment mFilterBarFragment;
    protected PagerSlidingTabStrip mTabs;
    protected PagerSlidingTabAdapter mPagerAdapter;
    protected ViewPager mViewPager;
    private Calendar mShowingDate;

    public interface TabPageFragment extends EventFilterBarFragment.IDateChangedObserver {

        /**
         * implement this so the parent TabGroupFragment can notify you have been switched to
         */
        void onPageSelected();

        /**
         * implement this so the parent TabGroupFragment can notify you have been switched away
         */
        void onPagedAway();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_events_viewpager_tab, container, false);

        // The tab strip is inflated separately and added to this container after it is bound to
        // the pager.
        FrameLayout tabsContainer = (FrameLayout) view.findViewById(R.id.sliding_tabs);
        // Inflated with no parent, so layout params come from the container when the strip is
        // added below.
        mTabs = (PagerSlidingTabStrip) inflater.inflate(R.layout.pager_sliding_tab_strip, null, false);
        mTabs.setShouldExpand(true);

        mPagerAdapter = getPagerAdapter();
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        mViewPager.setAdapter(mPagerAdapter);

        // 4dp converted to pixels for the current density, e.g. 12px at density 3.0.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mViewPager.setPageMargin(pageMargin);

        mTabs.setViewPager(mViewPager);
        // The first page view is marked activated at once; the adapter must return at least one
        // page or this fails.
        mPagerAdapter.getPageView(0).setActivated(true);
        tabsContainer.addView(mTabs);

        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedState) {
        super.onViewCreated(v, savedState);

        // The filter bar is added after the view exists because it is placed into the
        // filter_bar_fragment container.
        addFilterBarFragment(showFilter());
    }

    /**
     * Implement this in the extending class - decides whether the filter bar will be hidden or not.
     * @return true to show the filter bar
     */
    public abstract boolean showFilter();

    @Override
    public void onDateChanged(Calendar date) {
        // Repeated changes to the same day are dropped so pages are not reloaded needlessly.
        if (DateUtils.isSameDay(mShowingDate,date)) {
            return;
        }

        // The date is stored before pages are told, so a page reading it back sees the new value.
        mShowingDate = date;
        for (TabPageFragment fragment : mPagerAdapter.getPages()) {
            fragment.onDateChanged(date);
        }
    }

    protected Calendar getCurrentShipTime() {
        return EventBusUtils.getShipTime().getShipTimeCalendar();
    }

    protected void addFilterBarFragment(boolean shouldShowFilter) {
        Calendar shipTime = getCurrentShipTime();

        Calendar startDate;
        Calendar endDate;
        try {
            // Both voyage dates use yyyy-MM-dd; a missing one defaults to an empty string, which
            // fails to parse and takes the fallback below.
            startDate = DateUtils.getCalendarFromString(CarnivalPreferenceManager.get("voyage_start_date", ""), "yyyy-MM-dd");
            endDate = DateUtils.getCalendarFromString(CarnivalPreferenceManager.get("voyage_end_date", ""), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
            startDate = DateUtils.getGmtCalendar();
            endDate = DateUtils.getGmtCalendar();
            // On a parse failure the range is filled from defaults around the current ship time.
            DateUtils.getDefaultStartAndEndDate(shipTime, startDate, endDate);
        }

        // the selectable range is widened so that it always contains the current ship time
        mFilterBarFragment = EventFilterBarFragment.newInstance(shipTime,
                startDate.after(shipTime) ? shipTime : startDate,
                endDate.before(shipTime) ? shipTime : endDate,
                shouldShowFilter);
        startFragment(mFilterBarFragment, R.id.filter_bar_fragment);
        // The observer is set after the fragment is started, so a date change it reports before
        // this line would not reach this class.
        mFilterBarFragment.setDateChangedObserver(this);
    }

    /**
     * Implement this to provide the adapter holding all the tabs of this fragment.
     *
     * @return PagerSlidingTabAdapter
     */
    protected abstract PagerSlidingTabAdapter getPagerAdapter();

    public interface TabPageFragmentAdapter {
        /**
         * implement this so the parent TabGroupFragment can notify that the page was selected
         */
        void onPageSelected();
    }
}
