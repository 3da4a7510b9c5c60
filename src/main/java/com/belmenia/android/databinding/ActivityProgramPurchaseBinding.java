package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalLoadingSpinner;

/**
 * Typed view reference for the activity_program_purchase layout, whose root is a FrameLayout and
 * whose only bound child is the loading spinner.
 */
public final class ActivityProgramPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarnivalLoadingSpinner loadingSpinner;

  private ActivityProgramPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull CarnivalLoadingSpinner loadingSpinner) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds afterwards, so a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_program_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loadingSpinner;
      CarnivalLoadingSpinner loadingSpinner = rootView.findViewById(R.id.loadingSpinner);
      if (loadingSpinner == null) {
        break missingId;
      }

      return new ActivityProgramPurchaseBinding((FrameLayout) rootView, loadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
