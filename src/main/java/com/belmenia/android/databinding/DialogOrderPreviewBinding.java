package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for dialog_order_preview; the root is a FrameLayout while the gratuity and subtotal rows
 * are LinearLayouts that callers can address as whole rows.
 */
public final class DialogOrderPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Row container rather than a text view, so the whole gratuity line can be handled as one unit.
   */
  @NonNull
  public final LinearLayout llOrderPreviewDrinkGratuity;

  @NonNull
  public final LinearLayout llOrderPreviewDrinkSubtotal;

  @NonNull
  public final Button orderPreviewBuyButton;

  @NonNull
  public final Button orderPreviewCancelButton;

  @NonNull
  public final TextView tvOrderPreviewDrinkGratuityDetails;

  @NonNull
  public final TextView tvOrderPreviewDrinkGratuityValue;

  @NonNull
  public final TextView tvOrderPreviewDrinkSubtotalValue;

  @NonNull
  public final TextView tvOrderPreviewPizzaSubtotalValue;

  @NonNull
  public final TextView tvOrderPreviewTaxValue;

  @NonNull
  public final TextView tvOrderPreviewTitle;

  @NonNull
  public final TextView tvOrderPreviewTotalValue;

  /**
   * Nine parameters share the TextView type; their order must match the call in bind, because a
   * swap compiles but binds the wrong views.
   */
  private DialogOrderPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llOrderPreviewDrinkGratuity,
      @NonNull LinearLayout llOrderPreviewDrinkSubtotal, @NonNull Button orderPreviewBuyButton,
      @NonNull Button orderPreviewCancelButton,
      @NonNull TextView tvOrderPreviewDrinkGratuityDetails,
      @NonNull TextView tvOrderPreviewDrinkGratuityValue,
      @NonNull TextView tvOrderPreviewDrinkSubtotalValue,
      @NonNull TextView tvOrderPreviewPizzaSubtotalValue,
      @NonNull TextView tvOrderPreviewTaxValue, @NonNull TextView tvOrderPreviewTitle,
      @NonNull TextView tvOrderPreviewTotalValue) {
    this.rootView = rootView;
    this.llOrderPreviewDrinkGratuity = llOrderPreviewDrinkGratuity;
    this.llOrderPreviewDrinkSubtotal = llOrderPreviewDrinkSubtotal;
    this.orderPreviewBuyButton = orderPreviewBuyButton;
    this.orderPreviewCancelButton = orderPreviewCancelButton;
    this.tvOrderPreviewDrinkGratuityDetails = tvOrderPreviewDrinkGratuityDetails;
    this.tvOrderPreviewDrinkGratuityValue = tvOrderPreviewDrinkGratuityValue;
    this.tvOrderPreviewDrinkSubtotalValue = tvOrderPreviewDrinkSubtotalValue;
    this.tvOrderPreviewPizzaSubtotalValue = tvOrderPreviewPizzaSubtotalValue;
    this.tvOrderPreviewTaxValue = tvOrderPreviewTaxValue;
    this.tvOrderPreviewTitle = tvOrderPreviewTitle;
    this.tvOrderPreviewTotalValue = tvOrderPreviewTotalValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params.
    View root = inflater.inflate(R.layout.dialog_order_preview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups in alphabetical id order; the first null stops the block, and a binding is
    // returned only when all are found.
    missingId: {
      id = R.id.ll_order_preview_drink_gratuity;
      LinearLayout llOrderPreviewDrinkGratuity = rootView.findViewById(R.id.ll_order_preview_drink_gratuity);
      if (llOrderPreviewDrinkGratuity == null) {
        break missingId;
      }

      id = R.id.ll_order_preview_drink_subtotal;
      LinearLayout llOrderPreviewDrinkSubtotal = rootView.findViewById(R.id.ll_order_preview_drink_subtotal);
      if (llOrderPreviewDrinkSubtotal == null) {
        break missingId;
      }

      id = R.id.order_preview_buy_button;
      Button orderPreviewBuyButton = rootView.findViewById(R.id.order_preview_buy_button);
      if (orderPreviewBuyButton == null) {
        break missingId;
      }

      id = R.id.order_preview_cancel_button;
      Button orderPreviewCancelButton = rootView.findViewById(R.id.order_preview_cancel_button);
      if (orderPreviewCancelButton == null) {
        break missingId;
      }

      id = R.id.tv_order_preview_drink_gratuity_details;
      TextView tvOrderPreviewDrinkGratuityDetails = rootView.findViewById(R.id.tv_order_preview_drink_gratuity_details);
      if (tvOrderPreviewDrinkGratuityDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_preview_drink_gratuity_value;
      TextView tvOrderPreviewDrinkGratuityValue = rootView.findViewById(R.id.tv_order_preview_drink_gratuity_value);
      if (tvOrderPreviewDrinkGratuityValue == null) {
        break missingId;
      }

      id = R.id.tv_order_preview_drink_subtotal_value;
      TextView tvOrderPreviewDrinkSubtotalValue = rootView.findViewById(R.id.tv_order_preview_drink_subtotal_value);
      if (tvOrderPreviewDrinkSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tv_order_preview_pizza_subtotal_value;
      TextView tvOrderPreviewPizzaSubtotalValue = rootView.findViewById(R.id.tv_order_preview_pizza_subtotal_value);
      if (tvOrderPreviewPizzaSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tv_order_preview_tax_value;
      TextView tvOrderPreviewTaxValue = rootView.findViewById(R.id.tv_order_preview_tax_value);
      if (tvOrderPreviewTaxValue == null) {
        break missingId;
      }

      id = R.id.tv_order_preview_title;
      TextView tvOrderPreviewTitle = rootView.findViewById(R.id.tv_order_preview_title);
      if (tvOrderPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_preview_total_value;
      TextView tvOrderPreviewTotalValue = rootView.findViewById(R.id.tv_order_preview_total_value);
      if (tvOrderPreviewTotalValue == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogOrderPreviewBinding((FrameLayout) rootView, llOrderPreviewDrinkGratuity,
          llOrderPreviewDrinkSubtotal, orderPreviewBuyButton, orderPreviewCancelButton,
          tvOrderPreviewDrinkGratuityDetails, tvOrderPreviewDrinkGratuityValue,
          tvOrderPreviewDrinkSubtotalValue, tvOrderPreviewPizzaSubtotalValue,
          tvOrderPreviewTaxValue, tvOrderPreviewTitle, tvOrderPreviewTotalValue);
    }
    // id holds the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
