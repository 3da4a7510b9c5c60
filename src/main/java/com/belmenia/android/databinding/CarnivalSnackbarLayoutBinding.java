package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.utils.CarnivalSnackbar.SnackbarLayout;

/**
 * Holds the views of the carnival_snackbar_layout, whose root SnackbarLayout is the only bound
 * view.
 */
public final class CarnivalSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final SnackbarLayout rootView;

  @NonNull
  public final SnackbarLayout carnivalSnackbarLayout;

  private CarnivalSnackbarLayoutBinding(@NonNull SnackbarLayout rootView,
      @NonNull SnackbarLayout carnivalSnackbarLayout) {
    this.rootView = rootView;
    this.carnivalSnackbarLayout = carnivalSnackbarLayout;
  }

  @Override
  @NonNull
  public SnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarnivalSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarnivalSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the SnackbarLayout root itself.
    View root = inflater.inflate(R.layout.carnival_snackbar_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarnivalSnackbarLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view; a root of another type fails with ClassCastException.
    SnackbarLayout carnivalSnackbarLayout = (SnackbarLayout) rootView;

    return new CarnivalSnackbarLayoutBinding((SnackbarLayout) rootView, carnivalSnackbarLayout);
  }
}
