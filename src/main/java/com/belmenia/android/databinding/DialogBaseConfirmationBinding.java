package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * All five children are required; a layout missing any of them fails bind rather than yielding a
 * partial binding.
 */
public final class DialogBaseConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmationButton;

  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View divider;

  private DialogBaseConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmationButton,
      @NonNull TextView dialogBody, @NonNull TextView dialogTitle, @NonNull View divider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmationButton = confirmationButton;
    this.dialogBody = dialogBody;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation so layout params are resolved against parent without adding the view.
    View root = inflater.inflate(R.layout.dialog_base_confirmation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, so later ids are not checked once one fails.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = (TextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmation_button;
      TextView confirmationButton = (TextView) rootView.findViewById(id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.dialog_body;
      TextView dialogBody = (TextView) rootView.findViewById(id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is needed since the field is a plain View; any widget type with this id is
      // accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new DialogBaseConfirmationBinding((LinearLayout) rootView, cancelButton,
          confirmationButton, dialogBody, dialogTitle, divider);
    }
    // Reports the name of the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
