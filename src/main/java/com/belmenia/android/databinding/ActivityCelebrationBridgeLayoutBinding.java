package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * The root is the only bound view, so bind can fail only on a null or wrongly typed root.
 */
public final class ActivityCelebrationBridgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCelebrationActivity;

  private ActivityCelebrationBridgeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCelebrationActivity) {
    this.rootView = rootView;
    this.containerCelebrationActivity = containerCelebrationActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCelebrationBridgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelebrationBridgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_celebration_bridge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a null root, ignoring the NonNull annotation.
   */
  @NonNull
  public static ActivityCelebrationBridgeLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView, exposed under the layout's root id name.
    ConstraintLayout containerCelebrationActivity = (ConstraintLayout) rootView;

    return new ActivityCelebrationBridgeLayoutBinding((ConstraintLayout) rootView,
        containerCelebrationActivity);
  }
}
