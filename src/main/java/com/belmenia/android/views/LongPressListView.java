package com.belmenia.android.views;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;

/**
 * Handles clicks and long clicks itself. A long press switches from READ_ONLY to SELECTION mode,
 * and unchecking the last item switches back.
 */
public class LongPressListView extends ListView implements AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = LongPressListView.class.getSimpleName();

    public static enum Mode {
        READ_ONLY, SELECTION
    }

    private SelectionVerifier mVerifier;
    private LongPressListViewListener mListener;
    private Mode mMode;
    private boolean mAllowSelection;
    private int mListWithButtonHeightPx;
    private View mBottomBarView;

    public LongPressListView(Context context) {
        super(context);
        init();
    }

    public LongPressListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LongPressListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mMode = Mode.READ_ONLY;
        mAllowSelection = true;
        // Uses super because this class's setters throw.
        super.setOnItemLongClickListener(this);
        super.setOnItemClickListener(this);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (mVerifier != null && !mVerifier.isLongPressSelectionAllowed(getItemAtPosition(position))) {
            // Returns true to consume the long press even when it is rejected, so no click follows
            // it.
            return true;
        }
        updateState();
        if (mAllowSelection && mMode == Mode.SELECTION) {
            setItemChecked(position, true);
        }
        return true;
    }

    @Override
    public void clearChoices() {
        super.clearChoices();
        // Redraws the rows so that no stale checked state is left showing.
        invalidateViews();
        mMode = Mode.READ_ONLY;
        handleStateChange();
    }

    private void updateState() {
        if (!mAllowSelection) {
            return;
        }
        int checkedItemCount = this.getCheckedItemCount();
        // Mode toggles: SELECTION with nothing checked goes to READ_ONLY, and READ_ONLY goes to
        // SELECTION. SELECTION with items checked is left as is.
        if (mMode == Mode.SELECTION && checkedItemCount == 0) {
            mMode = Mode.READ_ONLY;
        } else if (mMode == Mode.READ_ONLY) {
            mMode = Mode.SELECTION;
        }
        handleStateChange();
    }

    private void handleStateChange() {
        // The current height is captured before the bottom bar changes visibility, so it can be
        // used as a fixed height.
        mListWithButtonHeightPx = this.getHeight();
        int topOfList[] = {0, 0};
        this.getLocationOnScreen(topOfList);
        int y = topOfList[1];
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int screenHeight = screenSize.y;

        if (mBottomBarView != null) {
            mBottomBarView.setVisibility(mAllowSelection && mMode == Mode.SELECTION ? View.VISIBLE : View.GONE);
            // Adjust the height so that it will not be cropped by the bottom cancel button.
            if (this.getLayoutParams().height == LayoutParams.WRAP_CONTENT
                && (y + this.getHeight() > screenHeight - this.getResources().getDimensionPixelSize(R.dimen.bottom_button_height))) {
                this.getLayoutParams().height = mListWithButtonHeightPx;
            } else if (mBottomBarView.getVisibility() == GONE) {
                this.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            }
        }

        if (mListener != null) {
            mListener.onStateChanged(mMode);
        }
    }

    public void setLongPressListViewListener(LongPressListViewListener listener) {
        mListener = listener;
    }

    public void setBottomBarView(View view) {
        this.mBottomBarView = view;
        if (view == null) {
            return;
        }
        View cancelButton = view.findViewById(R.id.button_cancel);
        if (cancelButton != null) {
            InstrumentationCallbacks.setOnClickListenerCalled(cancelButton, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearChoices();
                }
            });
        }
        View deleteButton = view.findViewById(R.id.button_delete);
        if (deleteButton != null) {
            InstrumentationCallbacks.setOnClickListenerCalled(deleteButton, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onDelete(getCheckedItemPositions());
                    }
                    // Choices are cleared after onDelete, so the listener gets the checked
                    // positions before they are reset.
                    clearChoices();
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (mMode == Mode.READ_ONLY) {
            // In read-only mode the tapped row is unchecked right away so that it never looks
            // selected.
            setItemChecked(position, false);
            if (mListener != null) {
                mListener.onItemClick(adapterView, view, position, id);
            }
        } else {
            if (mVerifier != null && !mVerifier.isSelectionAllowedInMultiMode(getItemAtPosition(position))) {
                setItemChecked(position, false);
                return;
            }

            // May leave SELECTION mode if this tap unchecked the last item.
            updateState();
        }
    }

    /**
     * Not supported: this view handles item clicks itself.
     * Use setLongPressListViewListener(..) to react to item clicks instead.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        throw new IllegalStateException("Not allowed.");
    }

    public void setAllowSelection(boolean allowSelection) {
        mAllowSelection = allowSelection;
        if (!allowSelection) {
            // Turning selection off also clears any choices and returns to READ_ONLY.
            clearChoices();
        }
    }

    public void setLongPressVerifier(SelectionVerifier verifier) {
        this.mVerifier = verifier;
    }

    public interface LongPressListViewListener {
        void onItemClick (AdapterView<?> adapterView, View view, int position, long id);

        void onStateChanged(Mode mode);

        void onDelete(SparseBooleanArray checkedItems);
    }

    public interface SelectionVerifier {
        boolean isLongPressSelectionAllowed(Object o);

        boolean isSelectionAllowedInMultiMode(Object o);
    }
}
