/*
 * A ViewPager whose swipe handling depends on one flag. While paging is off it neither intercepts
 * touches from its pages nor handles them itself, so the pages still receive their own taps.
 */
package com.belmenia.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The invitations' pager, whose swiping can be switched off (while an answered invitation slides
 * away).
 */
public class InvitationViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public InvitationViewPager(Context context) {
        super(context);
    }

    public InvitationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The && short-circuits, so while paging is off the pager's own handling is never called
        // and it tracks no drag at all.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
