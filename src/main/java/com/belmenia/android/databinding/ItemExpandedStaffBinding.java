package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for a LinearLayout-rooted layout that exposes only its root.
 */
public final class ItemExpandedStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemExpandedStaffBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandedStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandedStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards if requested.
    View root = inflater.inflate(R.layout.item_expanded_staff, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandedStaffBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout fails this cast.
    return new ItemExpandedStaffBinding((LinearLayout) rootView);
  }
}
