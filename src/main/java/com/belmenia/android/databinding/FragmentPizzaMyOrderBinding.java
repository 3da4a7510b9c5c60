package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * Binding for the my-order layout; the root is a RelativeLayout and rlPizzaMyOrder is a
 * ConstraintLayout child despite its prefix.
 */
public final class FragmentPizzaMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FullscreenLoadingSpinner loaderPizzaMyOrder;

  /**
   * Plain View because the divider is only referenced, never cast to a widget type.
   */
  @NonNull
  public final View pizzaMyOrderDivider;

  @NonNull
  public final CancelContinueBottomButtonsLayoutBinding reservationButtons;

  @NonNull
  public final ConstraintLayout rlPizzaMyOrder;

  @NonNull
  public final RecyclerView rvPizzaMyOrder;

  @NonNull
  public final TextView tvPizzaSubtotal;

  private FragmentPizzaMyOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FullscreenLoadingSpinner loaderPizzaMyOrder, @NonNull View pizzaMyOrderDivider,
      @NonNull CancelContinueBottomButtonsLayoutBinding reservationButtons,
      @NonNull ConstraintLayout rlPizzaMyOrder, @NonNull RecyclerView rvPizzaMyOrder,
      @NonNull TextView tvPizzaSubtotal) {
    this.rootView = rootView;
    this.loaderPizzaMyOrder = loaderPizzaMyOrder;
    this.pizzaMyOrderDivider = pizzaMyOrderDivider;
    this.reservationButtons = reservationButtons;
    this.rlPizzaMyOrder = rlPizzaMyOrder;
    this.rvPizzaMyOrder = rvPizzaMyOrder;
    this.tvPizzaSubtotal = tvPizzaSubtotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPizzaMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPizzaMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_pizza_my_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPizzaMyOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      FullscreenLoadingSpinner loaderPizzaMyOrder = rootView.findViewById(R.id.loader_pizza_my_order);
      if (loaderPizzaMyOrder == null) {
        id = R.id.loader_pizza_my_order;
        break missingId;
      }
      View pizzaMyOrderDivider = rootView.findViewById(R.id.pizza_my_order_divider);
      if (pizzaMyOrderDivider == null) {
        id = R.id.pizza_my_order_divider;
        break missingId;
      }
      View reservationButtons = rootView.findViewById(R.id.reservation_buttons);
      if (reservationButtons == null) {
        id = R.id.reservation_buttons;
        break missingId;
      }
      // Bound right after its lookup, so a broken buttons layout is reported ahead of later
      // missing views.
      CancelContinueBottomButtonsLayoutBinding binding_reservationButtons = CancelContinueBottomButtonsLayoutBinding.bind(reservationButtons);
      // The lookup is typed as ConstraintLayout; a different view type under this ID fails with
      // ClassCastException rather than a missing-view error.
      ConstraintLayout rlPizzaMyOrder = rootView.findViewById(R.id.rl_pizza_my_order);
      if (rlPizzaMyOrder == null) {
        id = R.id.rl_pizza_my_order;
        break missingId;
      }
      RecyclerView rvPizzaMyOrder = rootView.findViewById(R.id.rv_pizza_my_order);
      if (rvPizzaMyOrder == null) {
        id = R.id.rv_pizza_my_order;
        break missingId;
      }
      TextView tvPizzaSubtotal = rootView.findViewById(R.id.tv_pizza_subtotal);
      if (tvPizzaSubtotal == null) {
        id = R.id.tv_pizza_subtotal;
        break missingId;
      }
      // Order of arguments must match the private constructor; the root cast requires a
      // RelativeLayout.
      return new FragmentPizzaMyOrderBinding((RelativeLayout) rootView, loaderPizzaMyOrder,
          pizzaMyOrderDivider, binding_reservationButtons, rlPizzaMyOrder, rvPizzaMyOrder,
          tvPizzaSubtotal);
    }
    // Only the first missing view in lookup order is named in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
