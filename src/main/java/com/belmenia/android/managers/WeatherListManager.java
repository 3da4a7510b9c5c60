package com.belmenia.android.managers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tracks which list item is expanded so that only one item is open at a time. It keeps nothing per
 * view, so views that RecyclerView recycles must get addItemListener again on every bind.
 */
public class WeatherListManager {
    private final int FADE_DURATION = 800;
    private final int ROTATION_DURATION = 400;

    private float alphaCollapse;
    private float alphaExpand;
    private RecyclerView mRecyclerView;
    private int mExpandedPosition;

    public WeatherListManager(RecyclerView recyclerView)
    {
        mRecyclerView = recyclerView;
        // Integer.MIN_VALUE means no item is expanded. A real adapter position is never negative,
        // so it can't clash with this value.
        mExpandedPosition = Integer.MIN_VALUE;
    }

    private boolean isThereAnExpandedPosition() {
        return mExpandedPosition != Integer.MIN_VALUE;
    }

    private void resetExpanded() {
        mExpandedPosition = Integer.MIN_VALUE;
    }

    public void addItemListener(View item, final int position, int collapsibleView, int expandableView, int rotatingView) {
        final View collapsed = item.findViewById(collapsibleView);
        final View expanded = item.findViewById(expandableView);
        final ImageView arrow = (ImageView) item.findViewById(rotatingView);
        final View itemView = item;

        // Add a click listener to the item
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the summary view is hidden, the item is already expanded, so this click
                // collapses it and clears the tracked position.
                if (collapsed.getVisibility() == View.GONE) {
                    resetExpanded();
                    collapse(collapsed, expanded, arrow);
                } else {
                    // Another item is open. If its holder is null, that item has scrolled off
                    // screen, so only the tracked position is replaced and its views are left as
                    // they are.
                    if (mExpandedPosition != position && isThereAnExpandedPosition()) {
                        // There is an expanded item, so collapse it
                        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(mExpandedPosition);

                        if (holder != null) {
                            View itemView = holder.itemView;
                            View previousCollapsed = itemView.findViewById(collapsibleView);
                            View previousExpanded = itemView.findViewById(expandableView);
                            ImageView previousArrow = (ImageView) itemView.findViewById(rotatingView);

                            collapse(previousCollapsed, previousExpanded, previousArrow);
                        }
                    }

                    // The position is recorded before the animation runs, so a click that arrives
                    // mid-animation sees this item as the expanded one.
                    mExpandedPosition = position;
                    collapsed.setVisibility(View.GONE);
                    expanded.setVisibility(View.VISIBLE);
                    expand(itemView, collapsed, expanded, arrow);
                }
            }
        });
    }

    private void collapse(View collapsed, View expanded, ImageView arrow) {
        collapsed.setVisibility(View.VISIBLE);
        expanded.setVisibility(View.GONE);
        // The view starts at alphaCollapse and fades to 1. It stays at 0 until setAlphaCollapse is
        // called, since the float field defaults to zero.
        collapsed.setAlpha(alphaCollapse);
        collapsed.animate()
                .alpha(1f)
                .setDuration(FADE_DURATION);
        expanded.setAlpha(1);
        expanded.animate()
                .alpha(0f)
                .setDuration(FADE_DURATION);

        // Turns the arrow from 180 back to 360 degrees around its centre. setFillAfter keeps the
        // arrow at its final angle once the animation ends.
        RotateAnimation rotate = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(ROTATION_DURATION);
        rotate.setFillAfter(true);
        arrow.startAnimation(rotate);
    }

    private void expand(final View item, View collapsed, View expanded, ImageView arrow) {
        collapsed.setVisibility(View.GONE);
        expanded.setVisibility(View.VISIBLE);
        expanded.setAlpha(alphaExpand);
        expanded.animate()
                .alpha(1f)
                .setDuration(FADE_DURATION);
        collapsed.setAlpha(1);
        collapsed.animate()
                .alpha(0f)
                .setDuration(FADE_DURATION);

        RotateAnimation rotate = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(ROTATION_DURATION);
        rotate.setFillAfter(true);
        arrow.startAnimation(rotate);

        // This waits until after the next layout, so getTop reflects the expanded height.
        // Scrolling by top then brings the item's top edge to the top of the list.
        expanded.post(new Runnable() {
            @Override
            public void run() {
                int top = item.getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        });
    }

    /**
     * This is posted so it runs after the first layout pass. Before that pass no children exist,
     * and getChildAt(0) would be null.
     */
    public void initialExpand(final int position) {
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Each pass scrolls by the bottom of the first visible child, which moves roughly
                // one row at a time until the holder for the position is bound. If the position is
                // past the end of the adapter, or the list has no rows, the loop gives up once
                // the list can scroll no further.
                while (mRecyclerView.findViewHolderForAdapterPosition(position) == null) {
                    // Position is not laid out yet, so keep scrolling down
                    View first = mRecyclerView.getChildAt(0);
                    if (first == null || !mRecyclerView.canScrollVertically(1)) {
                        return;
                    }
                    mRecyclerView.scrollBy(0, first.getBottom());
                }

                RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
                // Runs the same click listener a user tap would, so the expand logic and the
                // tracked position stay in one place.
                holder.itemView.callOnClick();
            }
        });
    }

    public void setAlphaCollapse(float alpha) {
        alphaCollapse = alpha;
    }

    public void setAlphaExpand(float alpha) {
        alphaExpand = alpha;
    }
}
