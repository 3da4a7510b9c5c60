package com.belmenia.android.item.decorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;

/**
 * Draws a divider line below each item except the last, inset by a margin on both sides.
 */
public class PizzaLocationItemDecoration extends RecyclerView.ItemDecoration {

    private int margin;
    private Drawable mDivider;

    public PizzaLocationItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.pizza_deck_list_divider);
        margin = context.getResources().getDimensionPixelSize(R.dimen.pizza_delivery_location_line_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // The divider is inset by the parent's padding plus the margin on each side; for example,
        // with 16px padding, a 24px margin and a 1080px width, it spans 40 to 1040.
        final int left = parent.getPaddingLeft() + margin;
        final int right = parent.getWidth() - parent.getPaddingRight() - margin;

        final int childCount = parent.getChildCount();
        // Stops at childCount - 1 so that no divider is drawn under the last visible child.
        for (int i = 0; i < childCount - 1; i++) {

            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starts below the child's bottom margin so the divider does not overlap the item.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
