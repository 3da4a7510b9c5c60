package com.belmenia.cclloyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenia.cclloyalty.R;

/**
 * Holds the root ConstraintLayout of the payment title row and its single title TextView.
 */
public final class LoyaltyManageFundsPaymentTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView manageFundsPaymentsTitle;

  private LoyaltyManageFundsPaymentTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView manageFundsPaymentsTitle) {
    this.rootView = rootView;
    this.manageFundsPaymentsTitle = manageFundsPaymentsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyManageFundsPaymentTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyManageFundsPaymentTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so it still picks up the parent's layout params. When
    // attachToParent is true, parent must be non-null before addView.
    View root = inflater.inflate(R.layout.loyalty_manage_funds_payment_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyManageFundsPaymentTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required. If it is absent, control leaves the block with id still set so
    // the error names that view.
    missingId: {
      id = R.id.manage_funds_payments_title;
      TextView manageFundsPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageFundsPaymentsTitle == null) {
        break missingId;
      }

      // A root of any other class than ConstraintLayout fails this cast instead of reaching the
      // missing-ID error.
      return new LoyaltyManageFundsPaymentTitleItemBinding((ConstraintLayout) rootView,
          manageFundsPaymentsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
