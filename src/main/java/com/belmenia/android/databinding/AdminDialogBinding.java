package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the admin dialog layout, which has a single required input field.
 */
public final class AdminDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText previewModePasswordInput;

  private AdminDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText previewModePasswordInput) {
    this.rootView = rootView;
    this.previewModePasswordInput = previewModePasswordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static AdminDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming preview_mode_password_input if it is absent.
   */
  @NonNull
  public static AdminDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.preview_mode_password_input;
      EditText previewModePasswordInput = rootView.findViewById(R.id.preview_mode_password_input);
      if (previewModePasswordInput == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the lookup.
      return new AdminDialogBinding((LinearLayout) rootView, previewModePasswordInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
