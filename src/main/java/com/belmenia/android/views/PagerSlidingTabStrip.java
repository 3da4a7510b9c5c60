/*
 * Holds the tab views in a horizontal LinearLayout inside a scroll view and keeps them in step
 * with a ViewPager. setViewPager registers a PageListener and builds the tabs through
 * notifyDataSetChanged, which must be called again whenever the adapter's pages change. The
 * listener stores the current position and swipe offset for onDraw, which paints the indicator
 * between the current and next tab, and it scrolls the strip to centre a newly selected tab. Every
 * page event is then passed on to the delegate listener.
 */
package com.belmenia.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belmenia.android.R;

/**
 * The tabs over a pager: one tab per page (the adapter's own tab views when it provides them, the
 * page titles otherwise), a line under the current tab that follows the swipe, and a tap on a tab
 * turns to its page. With "should expand" the tabs share the strip's width equally.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /** An adapter that draws its own tab for each page. */
    public interface ViewTabProvider {
        View getPageView(int position);
    }

    private static final int INDICATOR_HEIGHT_DP = 3;
    private static final int TAB_PADDING_DP = 16;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int tabPadding;

    @Nullable
    private ViewPager pager;
    @Nullable
    private ViewPager.OnPageChangeListener delegatePageListener;
    private boolean shouldExpand = false;
    private int currentPosition = 0;
    private float currentPositionOffset = 0f;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // fillViewport stretches the container to the strip's full width, so expanded tabs can
        // share it. setWillNotDraw(false) is needed for onDraw to run, because ViewGroups skip
        // their own drawing by default.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(INDICATOR_HEIGHT_DP);
        tabPadding = dp(TAB_PADDING_DP);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.swatch_cerulean));
    }

    private int dp(int value) {
        // The cast truncates, so 3 dp at density 2.75 (8.25) becomes 8 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // Rebuilds only once a pager is set, since the tabs come from its adapter.
        if (pager != null) {
            notifyDataSetChanged();
        }
    }

    /** Listens to the pager's page changes after the strip has followed them. */
    public void setOnPageChangeListener(@Nullable ViewPager.OnPageChangeListener listener) {
        delegatePageListener = listener;
    }

    public void setViewPager(@NonNull ViewPager pager) {
        // The adapter is required up front, because notifyDataSetChanged would otherwise build no
        // tabs.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("The pager has no adapter.");
        }
        this.pager = pager;
        pager.addOnPageChangeListener(new PageListener());
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        ViewPager viewPager = pager;
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        // Every tab is removed and rebuilt in adapter order. The current position is taken from
        // the pager, and the swipe offset is left as it was.
        tabsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab;
            // Adapters implementing ViewTabProvider supply their own views; any other adapter gets
            // a single-line TextView showing the page title.
            if (adapter instanceof ViewTabProvider) {
                tab = ((ViewTabProvider) adapter).getPageView(i);
            } else {
                TextView text = new TextView(getContext());
                text.setText(adapter.getPageTitle(i));
                text.setGravity(Gravity.CENTER);
                text.setSingleLine();
                tab = text;
            }
            addTab(i, tab);
        }
        currentPosition = viewPager.getCurrentItem();
        invalidate();
    }

    private void addTab(final int position, View tab) {
        // A provided view may still be inside a LinearLayout, and addView throws for a view that
        // already has a parent, so it is detached first.
        if (tab.getParent() instanceof LinearLayout) {
            ((LinearLayout) tab.getParent()).removeView(tab);
        }
        tab.setFocusable(true);
        // The click captures the position at build time, so the tabs must be rebuilt when pages
        // move.
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager != null) {
                    pager.setCurrentItem(position);
                }
            }
        });
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        // When expanding, each tab gets zero width and weight 1, for an equal share. Otherwise
        // each tab keeps its own width.
        LinearLayout.LayoutParams params = shouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, position, params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        // Skips drawing while currentPosition points past the tabs, for example when the adapter
        // changed without a rebuild.
        if (isInEditMode() || count == 0 || currentPosition >= count) {
            return;
        }
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        if (currentPositionOffset > 0f && currentPosition < count - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            // Interpolates between the two tabs. With the current tab spanning 0–100, the next
            // spanning 100–260 and offset 0.25, left is 25 and right is 140.
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        int height = getHeight();
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    private void scrollToTab(int position, int offset) {
        if (position < tabsContainer.getChildCount()) {
            int x = tabsContainer.getChildAt(position).getLeft() + offset;
            // Centres the tab in the strip, never scrolling below 0. A tab at left 500 and width
            // 100 in a 360-wide strip scrolls to 500-180+50=370.
            smoothScrollTo(Math.max(0, x - getWidth() / 2 + tabsContainer.getChildAt(position).getWidth() / 2), 0);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Updated on every scroll frame so the indicator follows the finger.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            scrollToTab(position, 0);
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When scrolling stops, the position is resynchronised with the pager and the offset
            // reset, so the indicator settles exactly under the selected tab.
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                currentPosition = pager.getCurrentItem();
                currentPositionOffset = 0f;
                invalidate();
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }
}
