package com.belmenia.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belmenia.android.utils.DisplayUtils;

public abstract class LocationMapPin {
  private Drawable pinDrawable;
  private Bitmap pinBitmap;
  private Point position;
  private int yOffset = 0;
  private int xOffset = 0;


  /**
   * initOffsets is called from this constructor before the subclass's fields are initialized, so
   * implementations must only use the bitmap.
   */
  LocationMapPin(@NonNull Context context) {
    pinDrawable = ContextCompat.getDrawable(context, getPinResource());
    pinDrawable.mutate();
    pinBitmap = DisplayUtils.drawableToBitmap(pinDrawable);
    position = new Point();
    initOffsets();
  }

  @DrawableRes
  public abstract int getPinResource();

  public abstract void initOffsets();

  /**
   * Turns the selected point into the bitmap's top-left corner by subtracting the anchor offsets.
   */
  public void adjustOffset(@NonNull Point selectedPosition) {
    position.y = selectedPosition.y - yOffset;
    position.x = selectedPosition.x - xOffset;
  }

  @Nullable
  public Bitmap getPinBitmap() {
    return pinBitmap;
  }

  @Nullable
  public Drawable getPinDrawable() {
    return pinDrawable;
  }

  @NonNull
  public Point getPosition() {
    return position;
  }

  void setYOffset(int yOffset) {
    this.yOffset = yOffset;
  }

  void setXOffset(int xOffset) {
    this.xOffset = xOffset;
  }

  /**
   * Replaces the bitmap with one redrawn at the new size, then recomputes the offsets for it.
   */
  public void scale(int width, int height) {
    pinBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(pinBitmap);
    pinDrawable.setBounds(0, 0, width, height);
    pinDrawable.draw(canvas);
    initOffsets();
  }
}
