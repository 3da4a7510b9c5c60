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
import com.belmenia.android.views.ChatFacemash;

/**
 * Holds the facemash, name, cost detail, tax, tip and total views of list_item_review_purchase,
 * rooted in a LinearLayout.
 */
public final class ListItemReviewPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatFacemash reviewPurchaseFacemash;

  @NonNull
  public final TextView reviewPurchaseGuestCostDetail;

  @NonNull
  public final TextView reviewPurchaseGuestName;

  @NonNull
  public final TextView reviewPurchaseGuestTax;

  @NonNull
  public final TextView reviewPurchaseGuestTip;

  @NonNull
  public final TextView reviewPurchaseGuestTotalCost;

  private ListItemReviewPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ChatFacemash reviewPurchaseFacemash,
      @NonNull TextView reviewPurchaseGuestCostDetail, @NonNull TextView reviewPurchaseGuestName,
      @NonNull TextView reviewPurchaseGuestTax, @NonNull TextView reviewPurchaseGuestTip,
      @NonNull TextView reviewPurchaseGuestTotalCost) {
    this.rootView = rootView;
    this.reviewPurchaseFacemash = reviewPurchaseFacemash;
    this.reviewPurchaseGuestCostDetail = reviewPurchaseGuestCostDetail;
    this.reviewPurchaseGuestName = reviewPurchaseGuestName;
    this.reviewPurchaseGuestTax = reviewPurchaseGuestTax;
    this.reviewPurchaseGuestTip = reviewPurchaseGuestTip;
    this.reviewPurchaseGuestTotalCost = reviewPurchaseGuestTotalCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReviewPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReviewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent sizes the root's layout params for it while attachment stays with addView
    // below.
    View root = inflater.inflate(R.layout.list_item_review_purchase, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReviewPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; with several views missing the exception names the first of
      // facemash, cost detail, name, tax, tip, total.
      id = R.id.review_purchase_facemash;
      // The view under this ID must be a ChatFacemash, otherwise this assignment fails with
      // ClassCastException.
      ChatFacemash reviewPurchaseFacemash = rootView.findViewById(id);
      if (reviewPurchaseFacemash == null) {
        break missingId;
      }

      id = R.id.review_purchase_guest_cost_detail;
      TextView reviewPurchaseGuestCostDetail = rootView.findViewById(id);
      if (reviewPurchaseGuestCostDetail == null) {
        break missingId;
      }

      id = R.id.review_purchase_guest_name;
      TextView reviewPurchaseGuestName = rootView.findViewById(id);
      if (reviewPurchaseGuestName == null) {
        break missingId;
      }

      id = R.id.review_purchase_guest_tax;
      TextView reviewPurchaseGuestTax = rootView.findViewById(id);
      if (reviewPurchaseGuestTax == null) {
        break missingId;
      }

      id = R.id.review_purchase_guest_tip;
      TextView reviewPurchaseGuestTip = rootView.findViewById(id);
      if (reviewPurchaseGuestTip == null) {
        break missingId;
      }

      id = R.id.review_purchase_guest_total_cost;
      TextView reviewPurchaseGuestTotalCost = rootView.findViewById(id);
      if (reviewPurchaseGuestTotalCost == null) {
        break missingId;
      }

      // All six views are non-null here, so every @NonNull field holds; the root must be a
      // LinearLayout or the cast throws.
      return new ListItemReviewPurchaseBinding((LinearLayout) rootView, reviewPurchaseFacemash,
          reviewPurchaseGuestCostDetail, reviewPurchaseGuestName, reviewPurchaseGuestTax,
          reviewPurchaseGuestTip, reviewPurchaseGuestTotalCost);
    }
    // id still holds the failing lookup, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
