package com.belmenia.android.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;

public class InvalidLocationMapPin extends LocationMapPin {

  private static final float VALID_IMAGE_HEIGHT_OFFSET = 0.66f;

  public InvalidLocationMapPin(@NonNull Context context) {
    super(context);
  }

  @Override
  public void initOffsets() {
    // The anchor sits at 66% of the bitmap height, e.g. height 60 gives y offset (int)39.6 = 39. A
    // null bitmap throws here.
    setYOffset((int) (getPinBitmap().getHeight() * VALID_IMAGE_HEIGHT_OFFSET));
    setXOffset(getPinBitmap().getWidth() / 2);
  }

  @Override
  public int getPinResource() {
    return R.drawable.ic_map_pin_disabled;
  }
}
