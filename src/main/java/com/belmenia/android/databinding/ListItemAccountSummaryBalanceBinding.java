package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for list_item_account_summary_balance; holds the balance text and its label.
 */
public final class ListItemAccountSummaryBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView remainingBalance;

  @NonNull
  public final TextView remainingBalanceLabel;

  private ListItemAccountSummaryBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView remainingBalance, @NonNull TextView remainingBalanceLabel) {
    this.rootView = rootView;
    this.remainingBalance = remainingBalance;
    this.remainingBalanceLabel = remainingBalanceLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountSummaryBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountSummaryBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so the returned root is the item itself, not the parent.
    View root = inflater.inflate(R.layout.list_item_account_summary_balance, parent, false);
    // Passing true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountSummaryBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup exits with id naming that view; later lookups are skipped.
    missingId: {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ListItemAccountSummaryBalanceBinding((RelativeLayout) rootView, remainingBalance,
          remainingBalanceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
