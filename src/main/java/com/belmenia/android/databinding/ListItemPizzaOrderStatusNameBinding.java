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
 * Holds the name text view of list_item_pizza_order_status_name, rooted in a ConstraintLayout.
 */
public final class ListItemPizzaOrderStatusNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPizzaOrderStatusName;

  private ListItemPizzaOrderStatusNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPizzaOrderStatusName) {
    this.rootView = rootView;
    this.tvPizzaOrderStatusName = tvPizzaOrderStatusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPizzaOrderStatusNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPizzaOrderStatusNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the returned binding always wraps the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.list_item_pizza_order_status_name, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPizzaOrderStatusNameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_pizza_order_status_name;
      TextView tvPizzaOrderStatusName = rootView.findViewById(id);
      if (tvPizzaOrderStatusName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if a different root type is bound.
      return new ListItemPizzaOrderStatusNameBinding((ConstraintLayout) rootView,
          tvPizzaOrderStatusName);
    }
    // Reached only when the lookup failed, so the message names tv_pizza_order_status_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
