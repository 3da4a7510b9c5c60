package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for list_item_account_summary; all eight child views must exist or bind() throws.
 */
public final class ListItemAccountSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final Button btnBalanceEmailStatement;

  @NonNull
  public final TextView sailandsignFolioNumber;

  @NonNull
  public final TextView totalCharges;

  @NonNull
  public final View totalChargesDivider;

  @NonNull
  public final TextView totalChargesLabel;

  @NonNull
  public final TextView totalCredits;

  @NonNull
  public final TextView totalCreditsLabel;

  private ListItemAccountSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountName, @NonNull Button btnBalanceEmailStatement,
      @NonNull TextView sailandsignFolioNumber, @NonNull TextView totalCharges,
      @NonNull View totalChargesDivider, @NonNull TextView totalChargesLabel,
      @NonNull TextView totalCredits, @NonNull TextView totalCreditsLabel) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.btnBalanceEmailStatement = btnBalanceEmailStatement;
    this.sailandsignFolioNumber = sailandsignFolioNumber;
    this.totalCharges = totalCharges;
    this.totalChargesDivider = totalChargesDivider;
    this.totalChargesLabel = totalChargesLabel;
    this.totalCredits = totalCredits;
    this.totalCreditsLabel = totalCreditsLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the item view so bind() can cast it.
    View root = inflater.inflate(R.layout.list_item_account_summary, parent, false);
    // A null parent here throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first missing view stops the chain and its id goes into the
    // error.
    missingId: {
      id = R.id.account_name;
      TextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      // Declared as Button, so a view with this id of another type fails with ClassCastException.
      id = R.id.btn_balance_email_statement;
      Button btnBalanceEmailStatement = rootView.findViewById(id);
      if (btnBalanceEmailStatement == null) {
        break missingId;
      }

      id = R.id.sailandsign_folio_number;
      TextView sailandsignFolioNumber = rootView.findViewById(id);
      if (sailandsignFolioNumber == null) {
        break missingId;
      }

      id = R.id.total_charges;
      TextView totalCharges = rootView.findViewById(id);
      if (totalCharges == null) {
        break missingId;
      }

      id = R.id.total_charges_divider;
      View totalChargesDivider = rootView.findViewById(id);
      if (totalChargesDivider == null) {
        break missingId;
      }

      id = R.id.total_charges_label;
      TextView totalChargesLabel = rootView.findViewById(id);
      if (totalChargesLabel == null) {
        break missingId;
      }

      id = R.id.total_credits;
      TextView totalCredits = rootView.findViewById(id);
      if (totalCredits == null) {
        break missingId;
      }

      id = R.id.total_credits_label;
      TextView totalCreditsLabel = rootView.findViewById(id);
      if (totalCreditsLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ListItemAccountSummaryBinding((RelativeLayout) rootView, accountName,
          btnBalanceEmailStatement, sailandsignFolioNumber, totalCharges, totalChargesDivider,
          totalChargesLabel, totalCredits, totalCreditsLabel);
    }
    // Turns the failed id into its resource name, for example "package:id/total_credits", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
