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
 * Binding for loading_spinner, wrapping one CarnivalLoadingSpinner in a FrameLayout root.
 */
public final class LoadingSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarnivalLoadingSpinner loadingSpinner;

  private LoadingSpinnerBinding(@NonNull FrameLayout rootView,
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
  public static LoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.loading_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_spinner;
      // The spinner is the only required view; its absence reports loading_spinner in the
      // exception.
      CarnivalLoadingSpinner loadingSpinner = (CarnivalLoadingSpinner) rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      return new LoadingSpinnerBinding((FrameLayout) rootView, loadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
