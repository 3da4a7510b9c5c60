package com.belmenia.android.views;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.belmenia.android.R;

public class InvalidDraggableMapPin extends LocationMapPin {

  public InvalidDraggableMapPin(@NonNull Context context) {
    super(context);
  }

  @Override
  public void initOffsets() {
    Bitmap bitmap = getPinBitmap();
    // Without a bitmap the offsets stay at their current values, 0 if never set.
    if (bitmap == null) {
      return;
    }

    // The anchor is the bottom center of the bitmap, e.g. a 40x60 bitmap gives offsets x=20, y=60.
    setYOffset(bitmap.getHeight());
    setXOffset(bitmap.getWidth() / 2);
  }

  @Override
  public int getPinResource() {
    return R.drawable.ic_map_pin_draggable;
  }
}
