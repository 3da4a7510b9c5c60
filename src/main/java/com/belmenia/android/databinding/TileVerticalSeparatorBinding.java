package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds tile_vertical_separator; tlVerticalSeparator and getRoot() are the same View.
 */
public final class TileVerticalSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View tlVerticalSeparator;

  private TileVerticalSeparatorBinding(@NonNull View rootView,
      @NonNull View tlVerticalSeparator) {
    this.rootView = rootView;
    this.tlVerticalSeparator = tlVerticalSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TileVerticalSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileVerticalSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done separately when requested.
    View root = inflater.inflate(R.layout.tile_vertical_separator, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileVerticalSeparatorBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, a null root is rejected up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The separator is the root itself, so no cast or lookup can fail here.
    View tlVerticalSeparator = rootView;

    return new TileVerticalSeparatorBinding(rootView, tlVerticalSeparator);
  }
}
