package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

import java.util.Objects;

/**
 * Binding for a merge-style layout: the inflated children are added straight into the parent, so
 * the parent itself serves as the root view.
 */
public final class CarnivalSnackbarLayoutIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView chevronBtn;

  @NonNull
  public final ImageView notificationPic;

  @NonNull
  public final Button snackbarAction;

  @NonNull
  public final TextView snackbarText;

  private CarnivalSnackbarLayoutIncludeBinding(@NonNull View rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView chevronBtn, @NonNull ImageView notificationPic,
      @NonNull Button snackbarAction, @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.chevronBtn = chevronBtn;
    this.notificationPic = notificationPic;
    this.snackbarAction = snackbarAction;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarnivalSnackbarLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root element of its own, so a parent is required; without one there would
    // be nothing to attach the children to or bind against.
    Objects.requireNonNull(parent, "parent");
    // Inflates directly into parent and ignores the returned view; binding then searches the
    // parent, which now holds the new children.
    inflater.inflate(R.layout.carnival_snackbar_layout_include, parent);
    return bind(parent);
  }

  @NonNull
  public static CarnivalSnackbarLayoutIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before checking, so a break leaves id naming the first missing
    // view for the error message.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = (ImageView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.chevron_btn;
      TextView chevronBtn = (TextView) rootView.findViewById(id);
      if (chevronBtn == null) {
        break missingId;
      }

      id = R.id.notification_pic;
      ImageView notificationPic = (ImageView) rootView.findViewById(id);
      if (notificationPic == null) {
        break missingId;
      }

      id = R.id.snackbar_action;
      Button snackbarAction = (Button) rootView.findViewById(id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      TextView snackbarText = (TextView) rootView.findViewById(id);
      if (snackbarText == null) {
        break missingId;
      }

      return new CarnivalSnackbarLayoutIncludeBinding(rootView, cancelBtn, chevronBtn,
          notificationPic, snackbarAction, snackbarText);
    }
    // Reached only when a lookup returned null; the resource name makes the failure point to the
    // view id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
