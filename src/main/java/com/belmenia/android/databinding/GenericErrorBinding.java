package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for R.layout.generic_error, where genericError is the root LinearLayout itself and not a
 * child view.
 */
public final class GenericErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout genericError;

  @NonNull
  public final ImageView ivNoData;

  private GenericErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout genericError,
      @NonNull ImageView ivNoData) {
    this.rootView = rootView;
    this.genericError = genericError;
    this.ivNoData = ivNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only iv_no_data is searched for; a root that is not a LinearLayout throws ClassCastException
   * before that search.
   */
  @NonNull
  public static GenericErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as genericError without any lookup, so getRoot and genericError always
      // refer to the same object.
      LinearLayout genericError = (LinearLayout) rootView;

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      return new GenericErrorBinding((LinearLayout) rootView, genericError, ivNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
