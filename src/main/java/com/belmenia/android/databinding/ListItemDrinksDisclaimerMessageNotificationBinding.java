package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the drinks disclaimer notification row; the root must be a ConstraintLayout, and both the
 * image and the text are required.
 */
public final class ListItemDrinksDisclaimerMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drinksDisclaimerMessageImage;

  @NonNull
  public final TextView drinksDisclaimerMessageText;

  private ListItemDrinksDisclaimerMessageNotificationBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView drinksDisclaimerMessageImage,
      @NonNull TextView drinksDisclaimerMessageText) {
    this.rootView = rootView;
    this.drinksDisclaimerMessageImage = drinksDisclaimerMessageImage;
    this.drinksDisclaimerMessageText = drinksDisclaimerMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDrinksDisclaimerMessageNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDrinksDisclaimerMessageNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns this row, and the parent layout params still
    // apply.
    View root = inflater.inflate(R.layout.list_item_drinks_disclaimer_message_notification, parent,
        false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDrinksDisclaimerMessageNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null stops the scan, so only one missing view is
    // ever reported per call.
    missingId: {
      id = R.id.drinks_disclaimer_message_image;
      ImageView drinksDisclaimerMessageImage = rootView.findViewById(id);
      if (drinksDisclaimerMessageImage == null) {
        break missingId;
      }

      id = R.id.drinks_disclaimer_message_text;
      TextView drinksDisclaimerMessageText = rootView.findViewById(id);
      if (drinksDisclaimerMessageText == null) {
        break missingId;
      }

      return new ListItemDrinksDisclaimerMessageNotificationBinding((ConstraintLayout) rootView,
          drinksDisclaimerMessageImage, drinksDisclaimerMessageText);
    }
    // getResourceName throws if id is not a known resource, which would replace the intended
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
