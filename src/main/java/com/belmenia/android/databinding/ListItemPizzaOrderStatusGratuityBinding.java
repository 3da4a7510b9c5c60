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
 * Holds the single gratuity text view of list_item_pizza_order_status_gratuity, rooted in a
 * ConstraintLayout.
 */
public final class ListItemPizzaOrderStatusGratuityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPizzaGratuity;

  private ListItemPizzaOrderStatusGratuityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPizzaGratuity) {
    this.rootView = rootView;
    this.tvPizzaGratuity = tvPizzaGratuity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPizzaOrderStatusGratuityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPizzaOrderStatusGratuityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; addView below does that.
    View root = inflater.inflate(R.layout.list_item_pizza_order_status_gratuity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPizzaOrderStatusGratuityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_pizza_gratuity;
      TextView tvPizzaGratuity = rootView.findViewById(id);
      if (tvPizzaGratuity == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ListItemPizzaOrderStatusGratuityBinding((ConstraintLayout) rootView,
          tvPizzaGratuity);
    }
    // Names the missing view in the exception instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
