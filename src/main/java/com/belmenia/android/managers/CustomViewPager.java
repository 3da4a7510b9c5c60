package com.belmenia.android.managers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The adapter is bound only while the pager is attached to a window and unbound on detach;
 * storeAdapter is the only way to set it, since setAdapter does nothing.
 */
public class CustomViewPager extends ViewPager{

    PagerAdapter mPagerAdapter;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPagerAdapter != null) {
            super.setAdapter(mPagerAdapter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        super.setAdapter(null);
    }

    @Override
    public void setAdapter(final PagerAdapter adapter) {
    }

    /**
     * Keeps the adapter so onAttachedToWindow can bind it again after a detach.
     */
    public void storeAdapter(final PagerAdapter adapter) {
        mPagerAdapter = adapter;
        if (isAttachedToWindow()) {
            super.setAdapter(mPagerAdapter);
        }
    }
}
