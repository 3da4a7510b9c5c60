package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for list_item_account_summary_onboard_header; it shares the settle_amount id with the
 * settle item layout.
 */
public final class ListItemAccountSummaryOnboardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevronSettleButton;

  @NonNull
  public final Button numOfCardsSettleButton;

  @NonNull
  public final TextView onboardCredit;

  @NonNull
  public final TextView settleAmount;

  @NonNull
  public final ImageView settleByInfoIcon;

  private ListItemAccountSummaryOnboardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chevronSettleButton, @NonNull Button numOfCardsSettleButton,
      @NonNull TextView onboardCredit, @NonNull TextView settleAmount,
      @NonNull ImageView settleByInfoIcon) {
    this.rootView = rootView;
    this.chevronSettleButton = chevronSettleButton;
    this.numOfCardsSettleButton = numOfCardsSettleButton;
    this.onboardCredit = onboardCredit;
    this.settleAmount = settleAmount;
    this.settleByInfoIcon = settleByInfoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountSummaryOnboardHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountSummaryOnboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so bind() receives this layout's root.
    View root = inflater.inflate(R.layout.list_item_account_summary_onboard_header, parent, false);
    // Requires a non-null parent when true, else addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountSummaryOnboardHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out keeps id at the view that was not found, so the message names it.
    missingId: {
      id = R.id.chevron_settle_button;
      // The image views and button are cast by their declared type; a different widget type throws
      // ClassCastException.
      ImageView chevronSettleButton = rootView.findViewById(id);
      if (chevronSettleButton == null) {
        break missingId;
      }

      id = R.id.num_of_cards_settle_button;
      Button numOfCardsSettleButton = rootView.findViewById(id);
      if (numOfCardsSettleButton == null) {
        break missingId;
      }

      id = R.id.onboard_credit;
      TextView onboardCredit = rootView.findViewById(id);
      if (onboardCredit == null) {
        break missingId;
      }

      id = R.id.settle_amount;
      TextView settleAmount = rootView.findViewById(id);
      if (settleAmount == null) {
        break missingId;
      }

      id = R.id.settle_by_info_icon;
      ImageView settleByInfoIcon = rootView.findViewById(id);
      if (settleByInfoIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ListItemAccountSummaryOnboardHeaderBinding((LinearLayout) rootView,
          chevronSettleButton, numOfCardsSettleButton, onboardCredit, settleAmount,
          settleByInfoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
