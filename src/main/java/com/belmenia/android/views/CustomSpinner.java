package com.belmenia.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class CustomSpinner extends Spinner {


    Context mContext;

    public CustomSpinner(Context context) {
        super(context);
        mContext = context;
    }


    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Sets the specified selection in the Spinner and notifies its OnItemSelectedListener
     * even when the same position is selected again.
     *
     * @param position The position to select.
     * @param animate  Whether to animate the selection change.
     */
    @Override
    public void setSelection(int position, boolean animate) {

        // mark check if the selected position is the same as the requested position
        boolean itemSelected = (position == getSelectedItemPosition());

        // set the new selection
        super.setSelection(position, animate);

        // check if we need to notify the  selection
        if (itemSelected && getOnItemSelectedListener() != null) {
            // Re-selecting the current position would not normally fire the listener. It is called
            // here by hand, and only in that case, because other positions already notify through
            // the normal path.
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(),
                    position, getSelectedItemId());
        }
    }

    /**
     * Notifies the listener even when the same position is selected again.
     * @param position
     */
    @Override
    public void setSelection(int position) {
        // Sameness must be captured before calling super, because afterwards the selected position
        // always equals the requested one.
        boolean itemSelected = (position == getSelectedItemPosition());
        super.setSelection(position);
        if (itemSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(),
                    position, getSelectedItemId());
        }
    }
}
