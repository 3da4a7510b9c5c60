package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * The layout root is the divider itself, so both the root and the single field are one view.
 */
public final class CarouselBottomDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View carouselDivider;

  private CarouselBottomDividerBinding(@NonNull View rootView, @NonNull View carouselDivider) {
    this.rootView = rootView;
    this.carouselDivider = carouselDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselBottomDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselBottomDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so layout params come from parent; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.carousel_bottom_divider, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselBottomDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: the divider is the root, so the only failure case is a null root.
    View carouselDivider = rootView;

    return new CarouselBottomDividerBinding(rootView, carouselDivider);
  }
}
