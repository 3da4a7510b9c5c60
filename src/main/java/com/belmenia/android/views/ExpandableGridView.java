package com.belmenia.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class ExpandableGridView extends GridView {

    private int mRequestedColumnWidth;
    private int mRequestedHorizontalSpacing;

    public ExpandableGridView(Context context) {
        super(context);
    }

    public ExpandableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Checks if the adapter has been set yet.
        if (getAdapter() != null) {
            // Calculates the width of all columns plus the horizontal spacing between them
            // (one less spacing than there are items).
            int width = (mRequestedColumnWidth * getAdapter().getCount()) + Math.max(mRequestedHorizontalSpacing * (getAdapter().getCount() - 1), 0);
            // Worked example: column width 100, spacing 10 and 4 items give 4*100 + 3*10 = 430 px;
            // with zero items the spacing term is clamped to 0, so the width becomes 0.
            int widthMeasure = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);

            // Continue setting up the rest of the measure spec
            super.onMeasure(widthMeasure, heightMeasureSpec);
            // Writes the measured height back into the layout params so the parent keeps the full
            // height of the grid.
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setColumnWidth(int columnWidth) {
        // The requested width is kept here because onMeasure sizes the whole grid from it.
        this.mRequestedColumnWidth = columnWidth;
        super.setColumnWidth(columnWidth);
    }

    @Override
    public void setHorizontalSpacing(int horizontalSpacing) {
        // The requested spacing is kept here because onMeasure adds it between every pair of
        // columns.
        this.mRequestedHorizontalSpacing = horizontalSpacing;
        super.setHorizontalSpacing(horizontalSpacing);
    }
}
