package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for the where-to-deliver layout; both root and the delivery time container are
 * LinearLayouts.
 */
public final class FragmentPizzaOrderWhereToDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyCabin;

  @NonNull
  public final ImageView ivShipArea;

  @NonNull
  public final TextView textOrderDeliveryTime;

  /**
   * Container for textOrderDeliveryTime, kept as its own reference so the block can be handled
   * apart from the text.
   */
  @NonNull
  public final LinearLayout textOrderDeliveryTimeContainer;

  private FragmentPizzaOrderWhereToDeliverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMyCabin, @NonNull ImageView ivShipArea,
      @NonNull TextView textOrderDeliveryTime,
      @NonNull LinearLayout textOrderDeliveryTimeContainer) {
    this.rootView = rootView;
    this.ivMyCabin = ivMyCabin;
    this.ivShipArea = ivShipArea;
    this.textOrderDeliveryTime = textOrderDeliveryTime;
    this.textOrderDeliveryTimeContainer = textOrderDeliveryTimeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPizzaOrderWhereToDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPizzaOrderWhereToDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.fragment_pizza_order_where_to_deliver, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPizzaOrderWhereToDeliverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, whose ID is then reported.
      ImageView ivMyCabin = rootView.findViewById(R.id.iv_my_cabin);
      if (ivMyCabin == null) {
        id = R.id.iv_my_cabin;
        break missingId;
      }
      ImageView ivShipArea = rootView.findViewById(R.id.iv_ship_area);
      if (ivShipArea == null) {
        id = R.id.iv_ship_area;
        break missingId;
      }
      TextView textOrderDeliveryTime = rootView.findViewById(R.id.text_order_delivery_time);
      if (textOrderDeliveryTime == null) {
        id = R.id.text_order_delivery_time;
        break missingId;
      }
      // A LinearLayout is required under this ID; a different view type throws ClassCastException
      // instead of the missing-view error.
      LinearLayout textOrderDeliveryTimeContainer = rootView.findViewById(R.id.text_order_delivery_time_container);
      if (textOrderDeliveryTimeContainer == null) {
        id = R.id.text_order_delivery_time_container;
        break missingId;
      }
      // Cast assumes a LinearLayout root; other root types throw ClassCastException.
      return new FragmentPizzaOrderWhereToDeliverBinding((LinearLayout) rootView, ivMyCabin,
          ivShipArea, textOrderDeliveryTime, textOrderDeliveryTimeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
