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
 * Holds the views of list_item_pizza_order_status_details_total; the root LinearLayout doubles as
 * llPizzaDetailsContainer.
 */
public final class ListItemPizzaOrderStatusDetailsTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPizzaDetailsContainer;

  @NonNull
  public final TextView tvPizzaDetailsName;

  @NonNull
  public final TextView tvPizzaOrderDetailsPrice;

  private ListItemPizzaOrderStatusDetailsTotalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPizzaDetailsContainer, @NonNull TextView tvPizzaDetailsName,
      @NonNull TextView tvPizzaOrderDetailsPrice) {
    this.rootView = rootView;
    this.llPizzaDetailsContainer = llPizzaDetailsContainer;
    this.tvPizzaDetailsName = tvPizzaDetailsName;
    this.tvPizzaOrderDetailsPrice = tvPizzaOrderDetailsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPizzaOrderStatusDetailsTotalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout params from the root tag cannot be resolved against a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPizzaOrderStatusDetailsTotalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here so that the manual addView below decides attachment;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_pizza_order_status_details_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPizzaOrderStatusDetailsTotalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and cannot be missing; a root that
      // is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout llPizzaDetailsContainer = (LinearLayout) rootView;

      id = R.id.tv_pizza_details_name;
      TextView tvPizzaDetailsName = rootView.findViewById(id);
      if (tvPizzaDetailsName == null) {
        break missingId;
      }

      id = R.id.tv_pizza_order_details_price;
      TextView tvPizzaOrderDetailsPrice = rootView.findViewById(id);
      if (tvPizzaOrderDetailsPrice == null) {
        break missingId;
      }

      return new ListItemPizzaOrderStatusDetailsTotalBinding((LinearLayout) rootView,
          llPizzaDetailsContainer, tvPizzaDetailsName, tvPizzaOrderDetailsPrice);
    }
    // Reports the resource name of the first missing view, checked in field order, not every
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
