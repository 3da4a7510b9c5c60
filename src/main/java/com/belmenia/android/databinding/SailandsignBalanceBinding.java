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
 * Binds R.layout.sailandsign_balance, whose root must be a RelativeLayout. All seven child views
 * are required.
 */
public final class SailandsignBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBalanceEmailStatement;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remainingBalance;

  @NonNull
  public final TextView remainingBalanceLabel;

  @NonNull
  public final TextView sailandsignFolioNumber;

  @NonNull
  public final TextView totalCharges;

  @NonNull
  public final TextView totalChargesLabel;

  private SailandsignBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBalanceEmailStatement, @NonNull TextView name,
      @NonNull TextView remainingBalance, @NonNull TextView remainingBalanceLabel,
      @NonNull TextView sailandsignFolioNumber, @NonNull TextView totalCharges,
      @NonNull TextView totalChargesLabel) {
    this.rootView = rootView;
    this.btnBalanceEmailStatement = btnBalanceEmailStatement;
    this.name = name;
    this.remainingBalance = remainingBalance;
    this.remainingBalanceLabel = remainingBalanceLabel;
    this.sailandsignFolioNumber = sailandsignFolioNumber;
    this.totalCharges = totalCharges;
    this.totalChargesLabel = totalChargesLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SailandsignBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SailandsignBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be bound as the returned view. Attaching happens
    // afterward only if requested.
    View root = inflater.inflate(R.layout.sailandsign_balance, parent, false);
    // Passing true with a null parent causes a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order. The first one that is missing is
   * reported.
   */
  @NonNull
  public static SailandsignBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_balance_email_statement;
      Button btnBalanceEmailStatement = rootView.findViewById(id);
      if (btnBalanceEmailStatement == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remaining_balance;
      TextView remainingBalance = rootView.findViewById(id);
      if (remainingBalance == null) {
        break missingId;
      }

      id = R.id.remaining_balance_label;
      TextView remainingBalanceLabel = rootView.findViewById(id);
      if (remainingBalanceLabel == null) {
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

      id = R.id.total_charges_label;
      TextView totalChargesLabel = rootView.findViewById(id);
      if (totalChargesLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new SailandsignBalanceBinding((RelativeLayout) rootView, btnBalanceEmailStatement,
          name, remainingBalance, remainingBalanceLabel, sailandsignFolioNumber, totalCharges,
          totalChargesLabel);
    }
    // The resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
