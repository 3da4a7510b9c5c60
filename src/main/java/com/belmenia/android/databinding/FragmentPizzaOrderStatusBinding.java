package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.FullscreenLoadingSpinner;
import com.belmenia.cclstyle.component.errorloading.view.CclEmptyScreenView;

/**
 * Binding for the order status layout; it holds an empty-screen error view, a loader and the
 * status list.
 */
public final class FragmentPizzaOrderStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name differs from its resource ID, so the lookup in bind uses
   * carnivalstylecolored_emptyscreenview_message.
   */
  @NonNull
  public final CclEmptyScreenView errorMessage;

  @NonNull
  public final FullscreenLoadingSpinner loaderPizzaOrderStatus;

  @NonNull
  public final RecyclerView rvPizzaOrderStatus;

  private FragmentPizzaOrderStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull CclEmptyScreenView errorMessage,
      @NonNull FullscreenLoadingSpinner loaderPizzaOrderStatus,
      @NonNull RecyclerView rvPizzaOrderStatus) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.loaderPizzaOrderStatus = loaderPizzaOrderStatus;
    this.rvPizzaOrderStatus = rvPizzaOrderStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPizzaOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPizzaOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attachment to the branch below so bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_pizza_order_status, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPizzaOrderStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This ID must exist inside this layout tree; it is checked first, so its absence hides any
      // other missing views.
      CclEmptyScreenView errorMessage = rootView.findViewById(R.id.carnivalstylecolored_emptyscreenview_message);
      if (errorMessage == null) {
        id = R.id.carnivalstylecolored_emptyscreenview_message;
        break missingId;
      }
      FullscreenLoadingSpinner loaderPizzaOrderStatus = rootView.findViewById(R.id.loader_pizza_order_status);
      if (loaderPizzaOrderStatus == null) {
        id = R.id.loader_pizza_order_status;
        break missingId;
      }
      RecyclerView rvPizzaOrderStatus = rootView.findViewById(R.id.rv_pizza_order_status);
      if (rvPizzaOrderStatus == null) {
        id = R.id.rv_pizza_order_status;
        break missingId;
      }
      // The root view must be a RelativeLayout or this cast throws.
      return new FragmentPizzaOrderStatusBinding((RelativeLayout) rootView, errorMessage,
          loaderPizzaOrderStatus, rvPizzaOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
