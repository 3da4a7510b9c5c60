package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the add and cancel bar. All three views must exist under the LinearLayout root.
 */
public final class AddCancelBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addButton;

  @NonNull
  public final TextView addContactButtonText;

  @NonNull
  public final FrameLayout cancelButton;

  private AddCancelBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addButton,
      @NonNull TextView addContactButtonText, @NonNull FrameLayout cancelButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addContactButtonText = addContactButtonText;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCancelBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The root is attached only after inflation.
   */
  @NonNull
  public static AddCancelBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_cancel_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks add_button, then add_contact_button_text, then cancel_button. The first missing one is
   * named.
   */
  @NonNull
  public static AddCancelBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_button;
      FrameLayout addButton = rootView.findViewById(R.id.add_button);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_contact_button_text;
      TextView addContactButtonText = rootView.findViewById(R.id.add_contact_button_text);
      if (addContactButtonText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      FrameLayout cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so missing ids are reported before a
      // wrong root type.
      return new AddCancelBarBinding((LinearLayout) rootView, addButton, addContactButtonText,
          cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
