package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds tile_horizontal_separator, which has no bound children; the binding only holds the root
 * view.
 */
public final class TileHorizontalSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TileHorizontalSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TileHorizontalSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileHorizontalSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() always receives this layout's root.
    View root = inflater.inflate(R.layout.tile_horizontal_separator, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileHorizontalSeparatorBinding bind(@NonNull View rootView) {
    // With no lookups to fail, a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TileHorizontalSeparatorBinding(rootView);
  }
}
