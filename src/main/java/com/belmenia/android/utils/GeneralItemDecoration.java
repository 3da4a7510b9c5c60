/*
 * getItemOffsets and onDraw apply the same rule, a known adapter position before the last item, so
 * the space reserved under a row is exactly where its divider is painted. The divider's height is
 * its intrinsic height; its width spans the list minus its padding and the extra inset on each
 * side.
 */
package com.belmenia.android.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between the rows of a list, inset by the padding on the left and right; none after
 * the last row.
 */
public class GeneralItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    /**
     * Extra inset in pixels on each side, on top of the list's own padding.
     */
    private final int padding;

    public GeneralItemDecoration(Drawable divider, int padding) {
        this.divider = divider;
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example: 4 items → rows 0 to 2 get the space; row 3 and rows with NO_POSITION get none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight() - padding;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // translationY keeps the divider with its row during item animations: bottom 300,
            // margin 8, translation 12.4 → top 320.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
