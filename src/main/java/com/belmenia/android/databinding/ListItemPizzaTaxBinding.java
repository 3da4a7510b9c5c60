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
 * Holds the tax text view of list_item_pizza_tax, rooted in a ConstraintLayout.
 */
public final class ListItemPizzaTaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPizzaTax;

  private ListItemPizzaTaxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPizzaTax) {
    this.rootView = rootView;
    this.tvPizzaTax = tvPizzaTax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPizzaTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPizzaTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; addView below handles
    // attachment.
    View root = inflater.inflate(R.layout.list_item_pizza_tax, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPizzaTaxBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_pizza_tax;
      TextView tvPizzaTax = rootView.findViewById(id);
      if (tvPizzaTax == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemPizzaTaxBinding((ConstraintLayout) rootView, tvPizzaTax);
    }
    // Only reached when tv_pizza_tax was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
