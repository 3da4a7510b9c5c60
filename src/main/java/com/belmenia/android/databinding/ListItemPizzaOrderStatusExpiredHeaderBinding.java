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
 * Holds the views of list_item_pizza_order_status_expired_header, rooted in a ConstraintLayout.
 */
public final class ListItemPizzaOrderStatusExpiredHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPizzaExpiredHeaderTitle;

  private ListItemPizzaOrderStatusExpiredHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPizzaExpiredHeaderTitle) {
    this.rootView = rootView;
    this.tvPizzaExpiredHeaderTitle = tvPizzaExpiredHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPizzaOrderStatusExpiredHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPizzaOrderStatusExpiredHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be sized for it while attachment stays with
    // addView below.
    View root = inflater.inflate(R.layout.list_item_pizza_order_status_expired_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPizzaOrderStatusExpiredHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_pizza_expired_header_title;
      TextView tvPizzaExpiredHeaderTitle = rootView.findViewById(id);
      if (tvPizzaExpiredHeaderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after the title
      // lookup has succeeded.
      return new ListItemPizzaOrderStatusExpiredHeaderBinding((ConstraintLayout) rootView,
          tvPizzaExpiredHeaderTitle);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
