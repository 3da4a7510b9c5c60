package com.belmenia.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.belmenia.android.R;

/**
 * A transparent white overlay with a CarnivalLoadingSpinner in the center.
 * While visible, the view consumes all touch events so they do not reach the underlying layers.
 */
public class FullscreenLoadingSpinner extends FrameLayout {


  private CarnivalLoadingSpinner mSpinner;

  public FullscreenLoadingSpinner(Context context) {
    super(context);
    init();
  }

  public FullscreenLoadingSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public FullscreenLoadingSpinner(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * Sets itself to consume all touch events via the OnTouchListener while visible. <br/>
   * Sets itself to be non-focusable in touch mode.
   */
  private void init() {
    setBackgroundColor(getResources().getColor(R.color.fullscreen_spinner_trans_white));
    setFocusableInTouchMode(false);

    // The spinner is added as a child of this overlay.
    mSpinner = new CarnivalLoadingSpinner(getContext());

    int spinnerSize = getResources().getDimensionPixelSize(R.dimen.spinner_size);
    LayoutParams params = new FrameLayout.LayoutParams(spinnerSize, spinnerSize, Gravity.CENTER);
    mSpinner.setLayoutParams(params);
    addView(mSpinner);

    // Makes the spinner start with the overlay's visibility, so the two match from the start.
    mSpinner.setVisibility(getVisibility());

    setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Consumes the touch only while visible, so touches do not reach the views underneath.
        return getVisibility() == VISIBLE;
      }
    });
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    // Keeps the spinner's visibility the same as the overlay's.
    mSpinner.setVisibility(visibility);
  }

}
