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
 * Holds typed references to the views of the dialog_error_is_guardian layout; every field is
 * resolved once in bind and never null afterwards.
 */
public final class DialogErrorIsGuardianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView dialogErrorIsGuardianMessage;

  private DialogErrorIsGuardianBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView dialogErrorIsGuardianMessage) {
    this.rootView = rootView;
    this.close = close;
    this.dialogErrorIsGuardianMessage = dialogErrorIsGuardianMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorIsGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorIsGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_error_is_guardian, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorIsGuardianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so on a break the exception names the first view that was not
    // found.
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_error_is_guardian_message;
      TextView dialogErrorIsGuardianMessage = rootView.findViewById(R.id.dialog_error_is_guardian_message);
      if (dialogErrorIsGuardianMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogErrorIsGuardianBinding((LinearLayout) rootView, close,
          dialogErrorIsGuardianMessage);
    }
    // getResourceName turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
