package com.belmenia.android.managers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * Keeps at most one row expanded in a RecyclerView and animates the expand and collapse of each
 * row's layouts and arrow.
 */
public class ItineraryListManager {
    /**
     * Main variable to help to toggle the state
     */
    private int mExpandedPosition;

    private final int FADE_DURATION = 800;

    private float alphaExpand;

    private float alphaCollapse;

    private final int ROTATION_DURATION = 400;

    private RecyclerView mRecyclerView;

    /**
     * @param recyclerView Required to be passed
     */
    public ItineraryListManager(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Integer.MIN_VALUE means no row is expanded, because no adapter position can take that
        // value.
        mExpandedPosition = Integer.MIN_VALUE;
    }

    /**
     * @return False if 'mExpandedPosition' is Integer.MIN_VALUE, else True
     */
    private boolean isThereAnExpandedPosition() {
        return mExpandedPosition != Integer.MIN_VALUE;
    }

    private void resetExpanded() {
        mExpandedPosition = Integer.MIN_VALUE;
    }

    public int getExpandedPosition() {
        return mExpandedPosition;
    }

    /**
     * @param itemView         View to handle the visibility of their elements
     * @param position         Current position of this item
     * @param collapsedLayout  Layout ID that used to display the description of the itinerary
     *                         item
     * @param expandedLayout   Layout ID that used to display the details of the item collapsed
     * @param arrowIndicator   ImageView associated with the
     *                         collapsed layout to indicate that they can click to a different layout
     * @param isExpandEnabled  Boolean to determine when the animation is required to handle the
     *                         elements
     */
    public void addItemListener(final View itemView, final int position, final int collapsedLayout,
                                final int expandedLayout, final int arrowIndicator,
                                boolean isExpandEnabled) {
        final View collapsed = itemView.findViewById(collapsedLayout);
        final View expanded = itemView.findViewById(expandedLayout);
        final ImageView arrow = (ImageView) itemView.findViewById(arrowIndicator);

        if (isExpandEnabled) {
            InstrumentationCallbacks.setOnClickListenerCalled(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the row that is already expanded collapses it. Any other row
                    // replaces the expanded one.
                    if (position == getExpandedPosition()) {
                        /**
                         * Toggle to collapse, and set OFF the "flag" (gate) for the expanded state
                         */
                        resetExpanded();
                        collapse(collapsed, expanded, arrow);
                    } else {
                        /**
                         * if 'mExpandedPosition' is not the same as 'position' (position we want to
                         open) and another item is expanded, we need to close the expanded one.
                         */
                        if (mExpandedPosition != position && isThereAnExpandedPosition()) {
                            /**
                             * Works only if the container is a RecyclerView: the old item's views
                             are looked up through its view holder
                             */

                            RecyclerView.ViewHolder viewHolder =
                                    mRecyclerView.findViewHolderForAdapterPosition(mExpandedPosition);
                            // The holder is null when the old row is off screen or not laid out.
                            // Its views are then left alone, and the next bind of that row decides
                            // how it looks.
                            if (viewHolder != null) {
                                View viewHolderItemView = viewHolder.itemView;
                                View viewHolderCollapsed = viewHolderItemView.findViewById(collapsedLayout);
                                View viewHolderExpanded = viewHolderItemView.findViewById(expandedLayout);
                                ImageView viewHolderArrow = (ImageView) viewHolderItemView.findViewById(arrowIndicator);
                                collapse(viewHolderCollapsed, viewHolderExpanded, viewHolderArrow);
                            }
                        }

                        /**
                         * 1. Set the new 'mExpandedPosition' = "position", if this variable is
                         different from Integer.MIN_VALUE it means we have one opened
                         * 2. Toggle to expand, and set ON the "flag" (gate) for the expanded state
                         */
                        mExpandedPosition = position;
                        // mExpandedPosition is set before expand() because the scroll started in
                        // the animation's start action reads it.
                        expand(itemView, collapsed, expanded, arrow);
                    }
                }
            });
        } else {
            // With expand disabled the listener is cleared, so a recycled view can't keep a
            // handler that was bound to another position.
            InstrumentationCallbacks.setOnClickListenerCalled(itemView, null);
        }
    }

    /**
     * Collapses the expanded layout
     * @param collapsed Collapsed layout
     * @param expanded  Expanded layout
     * @param arrow     Arrow indicator
     */
    private void collapse(final View collapsed, View expanded, ImageView arrow) {
        // The view is hidden at once, so the fade to 0 that follows can't be seen. Only the arrow
        // rotation shows the collapse.
        expanded.setVisibility(View.GONE);

        expanded.setAlpha(1f);
        expanded.animate().alpha(0f).setDuration(FADE_DURATION);
        /**
         * RotateAnimation from 180 degrees to 360 degrees, pivoting around the center of the arrow
         */
        final RotateAnimation rotateAnimation =
                new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(ROTATION_DURATION);
        rotateAnimation.setFillAfter(true);
        // With fill-after on, the arrow keeps its end angle. Collapse turns it back from 180 to
        // 360, undoing the turn made by expand.
        arrow.startAnimation(rotateAnimation);
    }

    /**
     * Expands the layout and scrolls to it
     * @param itemView  Current itemView of the expanding item
     * @param collapsed Collapsed layout
     * @param expanded  Expanded layout
     * @param arrow     Arrow indicator
     */
    private void expand(final View itemView, View collapsed, View expanded, ImageView arrow) {
        expanded.setVisibility(View.VISIBLE);

        // The fade starts at alphaExpand. That field stays 0 until setAlphaExpand is called.
        expanded.setAlpha(alphaExpand);
        expanded.animate().withStartAction(new Runnable() {
            @Override
            public void run() {
                // This reads the field when the animation starts, not the value it had when expand
                // was called.
                mRecyclerView.smoothScrollToPosition(mExpandedPosition);
            }
        }).alpha(1f).setDuration(FADE_DURATION);

        /**
         * RotateAnimation from 360 degrees to 180 degrees, pivoting around the center of the arrow
         * */
        final RotateAnimation rotateAnimation =
                new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(ROTATION_DURATION);
        rotateAnimation.setFillAfter(true);
        arrow.startAnimation(rotateAnimation);
    }

    /**
     * Scrolls to the position and expands that row
     *
     * @param position The position in the list of views
     */
    public void initialExpand(final int position) {
        // The list jumps to the top first, so the smooth scroll below always moves, and the
        // listener then gets an idle state.
        mRecyclerView.scrollToPosition(0);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.ViewHolder viewHolder =
                            mRecyclerView.findViewHolderForAdapterPosition(position);
                    if (viewHolder != null && viewHolder.itemView != null) {
                        // This clears every scroll listener on the RecyclerView, including ones
                        // added by other code, not just this one. It runs only once the target
                        // holder exists, so an idle state with the row still off screen keeps
                        // waiting.
                        mRecyclerView.clearOnScrollListeners();
                        // The row is expanded through its own click listener, so it follows the
                        // same one-expanded rule as a user tap. Nothing happens if the listener
                        // was cleared because expand is disabled.
                        viewHolder.itemView.callOnClick();
                    }
                }
            }
        });
        // This throws if the RecyclerView has no LayoutManager.
        mRecyclerView.getLayoutManager().smoothScrollToPosition(mRecyclerView, null, position);
    }

    /**
     * set the collapsed case of the alpha expanded item in the list
     *
     * @param v 0.0f to 1.0f
     */
    public void setAlphaCollapse(float v) {
        // The stored value is never read in this class.
        alphaCollapse = v;
    }

    /**
     * set the expanded case of the alpha expanded item in the list
     *
     * @param v 0.0f to 1.0f
     */
    public void setAlphaExpand(float v) {
        alphaExpand = v;
    }

}
