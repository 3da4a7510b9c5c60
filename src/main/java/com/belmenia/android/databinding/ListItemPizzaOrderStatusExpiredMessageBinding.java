package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the two text views of list_item_pizza_order_status_expired_message, rooted in a
 * ConstraintLayout.
 */
public final class ListItemPizzaOrderStatusExpiredMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPizzaExpiredMessage;

  @NonNull
  public final TextView tvPizzaExpiredTitle;

  private ListItemPizzaOrderStatusExpiredMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPizzaExpiredMessage, @NonNull TextView tvPizzaExpiredTitle) {
    this.rootView = rootView;
    this.tvPizzaExpiredMessage = tvPizzaExpiredMessage;
    this.tvPizzaExpiredTitle = tvPizzaExpiredTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPizzaOrderStatusExpiredMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPizzaOrderStatusExpiredMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attachment, if asked for, happens only through addView so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.list_item_pizza_order_status_expired_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPizzaOrderStatusExpiredMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The message is looked up before the title, so if both are missing the exception names the
      // message.
      id = R.id.tv_pizza_expired_message;
      TextView tvPizzaExpiredMessage = rootView.findViewById(id);
      if (tvPizzaExpiredMessage == null) {
        break missingId;
      }

      id = R.id.tv_pizza_expired_title;
      TextView tvPizzaExpiredTitle = rootView.findViewById(id);
      if (tvPizzaExpiredTitle == null) {
        break missingId;
      }

      return new ListItemPizzaOrderStatusExpiredMessageBinding((ConstraintLayout) rootView,
          tvPizzaExpiredMessage, tvPizzaExpiredTitle);
    }
    // Only reached through a break, so id holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
