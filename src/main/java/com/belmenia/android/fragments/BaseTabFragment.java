package com.belmenia.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.belmenia.android.R;
import com.belmenia.android.adapters.PagerSlidingTabAdapter;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.views.PagerSlidingTabStrip;

/**
 * Fragment for a tab section that contains sub tabs.
 */
public abstract class BaseTabFragment extends CarnivalFragment implements ViewPager.OnPageChangeListener {

    /**
     * Bundle key under which the pager's current page is saved and restored across recreation.
     */
    private final String CURRENT_SELECTED_ITEM = "current_selected_item";

    private Typeface selectedTabFont;
    private Typeface unselectedTabFont;

    protected PagerSlidingTabAdapter mPagerAdapter;
    protected PagerSlidingTabStrip mTabs;
    protected ViewPager mViewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tab strip is inflated separately so it can be added into the sliding_tabs frame
        // after the pager is wired up.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_viewpager_tab, container, false);

        FrameLayout mFrame = (FrameLayout) view.findViewById(R.id.sliding_tabs);
        mTabs = (PagerSlidingTabStrip) inflater.inflate(R.layout.pager_sliding_tab_strip, null, false);
        mTabs.setShouldExpand(true);

        // Subclasses supply the adapter; the tab strip and activation calls below assume
        // getPageView returns a view for every index below getCount.
        mPagerAdapter = getPagerAdapter();
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        mViewPager.setAdapter(mPagerAdapter);

        // 4 dp converted to pixels for this screen's density, e.g. 8 px on a density-2.0 display.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                4,
                getResources().getDisplayMetrics());
        mViewPager.setPageMargin(pageMargin);
        mTabs.setViewPager(mViewPager);

        // The strip reports page changes to this fragment, which keeps tab fonts and activation in
        // sync.
        mTabs.setOnPageChangeListener(this);

        // Defaults to the first tab; a restored index comes from onSaveInstanceState.
        int startingTabIndex = 0;
        if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_SELECTED_ITEM)) {
            startingTabIndex = savedInstanceState.getInt(CURRENT_SELECTED_ITEM);
        }

        // Set the starting tab to be 'activated'
        mPagerAdapter.getPageView(startingTabIndex).setActivated(true);

        // Fonts are loaded from assets each time the view is created; a missing asset file throws
        // here.
        mFrame.addView(mTabs);
        unselectedTabFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        selectedTabFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        // Index 0 is bolded even when a different tab was restored as the starting tab.
        changeTitleFont(0, selectedTabFont);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads mViewPager, so this assumes onCreateView has already run.
        outState.putInt(CURRENT_SELECTED_ITEM, mViewPager.getCurrentItem());
    }

    protected abstract PagerSlidingTabAdapter getPagerAdapter();

    /**
     * Does nothing when no view in the activity holds focus.
     */
    private void hideKeyboard() {
        Activity activity = getActivity();
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Switching tabs closes any open soft keyboard before restyling the tabs.
        hideKeyboard();
        // Every tab is visited so exactly one is bold and activated and all the others are reset.
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            if (i == position) {
                changeTitleFont(i, selectedTabFont);
                mPagerAdapter.getPageView(i).setActivated(true);
            } else {
                changeTitleFont(i, unselectedTabFont);
                mPagerAdapter.getPageView(i).setActivated(false);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Expects each page view to contain a TextView with id tab_title; otherwise this throws.
     */
    private void changeTitleFont(int index, Typeface typeface) {
        View pageView = mPagerAdapter.getPageView(index);
        TextView title = (TextView) pageView.findViewById(R.id.tab_title);
        title.setTypeface(typeface);
    }

    /**
     * Only pages 0 and 1 are updated, so this assumes a two-tab adapter.
     */
    protected void changeSelectedTitleContentDescription(int position) {
        try {
            TextView cardItemViewTitle = (TextView) mPagerAdapter.getPageView(0).findViewById(R.id.tab_title);
            if (cardItemViewTitle != null) {
                cardItemViewTitle.setContentDescription( getString(position == 0 ? R.string.tab_selected_content_description : R.string.tab_unselected_content_description ,
                        cardItemViewTitle.getText().toString()));
            }
            TextView cardItemViewTitle1 = (TextView) mPagerAdapter.getPageView(1).findViewById(R.id.tab_title);
            if (cardItemViewTitle1 != null) {
                cardItemViewTitle1.setContentDescription(getString(position == 1 ? R.string.tab_selected_content_description : R.string.tab_unselected_content_description,
                        cardItemViewTitle1.getText().toString()));
            }
        } catch (Exception e) {
            ShieldedExceptions.Log.e(MapTabFragment.class.getSimpleName(), e.getMessage());
        }
    }
}
