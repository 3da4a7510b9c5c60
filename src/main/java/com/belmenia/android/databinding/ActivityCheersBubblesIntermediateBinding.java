package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of activity_cheers_bubbles_intermediate, whose root is itself the container, so
 * both fields refer to one FrameLayout.
 */
public final class ActivityCheersBubblesIntermediateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cheersBubblesIntermediateContainer;

  private ActivityCheersBubblesIntermediateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cheersBubblesIntermediateContainer) {
    this.rootView = rootView;
    this.cheersBubblesIntermediateContainer = cheersBubblesIntermediateContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheersBubblesIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheersBubblesIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind sees a standalone tree; when attachToParent is true a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_cheers_bubbles_intermediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheersBubblesIntermediateBinding bind(@NonNull View rootView) {
    // Unlike the other bindings there is no child lookup here, so a null root is checked
    // explicitly and reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself; a layout whose root is not a FrameLayout fails here
    // with ClassCastException.
    FrameLayout cheersBubblesIntermediateContainer = (FrameLayout) rootView;

    return new ActivityCheersBubblesIntermediateBinding((FrameLayout) rootView,
        cheersBubblesIntermediateContainer);
  }
}
