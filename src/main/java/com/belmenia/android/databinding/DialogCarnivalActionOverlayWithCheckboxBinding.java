package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds typed references to the eight required views of
 * dialog_carnival_action_overlay_with_checkbox, under a ConstraintLayout root.
 */
public final class DialogCarnivalActionOverlayWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final View checkboxContainer;

  @NonNull
  public final View checkboxContainerBackground;

  @NonNull
  public final TextView checkboxMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogCarnivalActionOverlayWithCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnDismiss, @NonNull ImageView checkbox,
      @NonNull View checkboxContainer, @NonNull View checkboxContainerBackground,
      @NonNull TextView checkboxMsg, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnDismiss = btnDismiss;
    this.checkbox = checkbox;
    this.checkboxContainer = checkboxContainer;
    this.checkboxContainerBackground = checkboxContainerBackground;
    this.checkboxMsg = checkboxMsg;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarnivalActionOverlayWithCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarnivalActionOverlayWithCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_carnival_action_overlay_with_checkbox, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarnivalActionOverlayWithCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so a break leaves id at the first missing view,
    // and the exception names it.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      Button btnDismiss = rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the lottie library's R class rather than this
      // package's R.
      id = com.airbnb.lottie.R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_container;
      View checkboxContainer = rootView.findViewById(id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.checkbox_container_background;
      View checkboxContainerBackground = rootView.findViewById(id);
      if (checkboxContainerBackground == null) {
        break missingId;
      }

      id = R.id.checkbox_msg;
      TextView checkboxMsg = rootView.findViewById(id);
      if (checkboxMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any type other than ConstraintLayout.
      return new DialogCarnivalActionOverlayWithCheckboxBinding((ConstraintLayout) rootView,
          btnAction, btnDismiss, checkbox, checkboxContainer, checkboxContainerBackground,
          checkboxMsg, tvMsg, tvTitle);
    }
    // Reached only through a break. The resource name makes the failure message readable instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
