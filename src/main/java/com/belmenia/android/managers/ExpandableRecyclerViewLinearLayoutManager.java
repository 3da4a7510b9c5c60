package com.belmenia.android.managers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures every adapter item itself instead of auto-measuring, so the list wraps its content up
 * to an optional maximum height.
 */
public class ExpandableRecyclerViewLinearLayoutManager extends LinearLayoutManager {

    private int[] mMeasuredDimension = new int[2];

    private int maxHeight;

    public ExpandableRecyclerViewLinearLayoutManager(Context context, @DimenRes int maxHeightRes) {
        super(context);
        // Auto-measure is turned off so the onMeasure override decides the size; the other
        // constructors leave maxHeight at 0, meaning no cap.
        setAutoMeasureEnabled(false);
        maxHeight = context.getResources().getDimensionPixelSize(maxHeightRes);
    }

    public ExpandableRecyclerViewLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ExpandableRecyclerViewLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        // Every item is fetched and measured on each pass, so the cost grows with the item count.
        // With no items, width and height stay 0.
        for (int i = 0; i < getItemCount(); i++) {
            measureScrapChild(recycler, i,
                    widthSpec,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);

            // Along the scroll axis the sizes add up; across it only the first item's size is
            // used. For example, vertical items 40, 60 and 50 px tall give a height of 150.
            if (getOrientation() == HORIZONTAL) {
                width = width + mMeasuredDimension[0];
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                height = height + mMeasuredDimension[1];
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }
        // Only EXACTLY replaces the content size. AT_MOST and UNSPECIFIED keep the measured sum,
        // and the AT_MOST limit is not applied.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        // set max height if defined
        if (maxHeight > 0 && height > maxHeight) {
            height = maxHeight;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Measure a child view, taking the vertical padding of the parent RecyclerView into account.
     *
     * @param recycler       Recycler to use to fetch potentially cached views for measurement
     * @param position       Position in the adapter to measure
     * @param widthSpec      Width MeasureSpec the child width spec is derived from
     * @param heightSpec     Height MeasureSpec the child height spec is derived from
     * @param measuredDimension container for that returns measurements
     */
    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {
        // The view is returned to the recycler after measuring, so these passes keep no views.
        View view = recycler.getViewForPosition(position);
        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

            // The vertical padding is subtracted from the parent spec before the child spec is
            // derived from p.height.
            final int verticalPadding = getPaddingTop() + getPaddingBottom();
            final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, verticalPadding, p.height);
            final int horizontalPadding = getPaddingLeft() + getPaddingRight();
            final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, horizontalPadding, p.width);
            view.measure(childWidthSpec, childHeightSpec);
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            recycler.recycleView(view);
        }
    }

}
