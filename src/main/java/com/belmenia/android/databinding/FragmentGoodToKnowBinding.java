package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.cclstyle.component.errorloading.view.CclEmptyScreenView;

/**
 * Holds the views of fragment_good_to_know; the root and the loading view are both
 * ConstraintLayouts but distinct objects.
 */
public final class FragmentGoodToKnowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CclEmptyScreenView cclGoodToKnowLandingError;

  /**
   * Found by id, unlike the root, so a ConstraintLayout with this id must exist inside the layout.
   */
  @NonNull
  public final ConstraintLayout goodToKnowLoadingView;

  private FragmentGoodToKnowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CclEmptyScreenView cclGoodToKnowLandingError,
      @NonNull ConstraintLayout goodToKnowLoadingView) {
    this.rootView = rootView;
    this.cclGoodToKnowLandingError = cclGoodToKnowLandingError;
    this.goodToKnowLoadingView = goodToKnowLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodToKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodToKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root passed to bind is the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_good_to_know, parent, false);
    if (attachToParent) {
      // A null parent throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodToKnowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The error view is checked before the loading view; id keeps whichever lookup failed for the
    // message.
    missingId: {
      id = R.id.ccl_good_to_know_landing_error;
      // Must be a CclEmptyScreenView or subclass, otherwise a ClassCastException is thrown instead
      // of the missing-view error.
      CclEmptyScreenView cclGoodToKnowLandingError =
          (CclEmptyScreenView) rootView.findViewById(id);
      if (cclGoodToKnowLandingError == null) {
        break missingId;
      }

      id = R.id.good_to_know_loading_view;
      ConstraintLayout goodToKnowLoadingView = (ConstraintLayout) rootView.findViewById(id);
      if (goodToKnowLoadingView == null) {
        break missingId;
      }

      return new FragmentGoodToKnowBinding((ConstraintLayout) rootView, cclGoodToKnowLandingError,
          goodToKnowLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing id; no binding is returned with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
