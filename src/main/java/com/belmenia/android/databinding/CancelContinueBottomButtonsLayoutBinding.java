package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of the cancel_continue_bottom_buttons_layout; its LinearLayout root holds both
 * buttons.
 */
public final class CancelContinueBottomButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  private CancelContinueBottomButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonContinue) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelContinueBottomButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelContinueBottomButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards, rather than through the inflater, keeps the return value at the layout
    // root.
    View root = inflater.inflate(R.layout.cancel_continue_bottom_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelContinueBottomButtonsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // The cancel button is checked first, so if both buttons are missing only button_cancel is
    // named.
    missingId: {
      Button buttonCancel = rootView.findViewById(R.id.button_cancel);
      if (buttonCancel == null) {
        id = R.id.button_cancel;
        break missingId;
      }
      Button buttonContinue = rootView.findViewById(R.id.button_continue);
      if (buttonContinue == null) {
        id = R.id.button_continue;
        break missingId;
      }
      // The LinearLayout root cast throws ClassCastException on any other root type.
      return new CancelContinueBottomButtonsLayoutBinding((LinearLayout) rootView, buttonCancel,
          buttonContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
