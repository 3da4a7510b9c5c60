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

/**
 * Binding for list_item_account_summary_settle: the amount and settle-by text.
 */
public final class ListItemAccountSummarySettleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settleAmount;

  @NonNull
  public final TextView settleBy;

  private ListItemAccountSummarySettleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settleAmount, @NonNull TextView settleBy) {
    this.rootView = rootView;
    this.settleAmount = settleAmount;
    this.settleBy = settleBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountSummarySettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountSummarySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the item, not the parent.
    View root = inflater.inflate(R.layout.list_item_account_summary_settle, parent, false);
    // A null parent with true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountSummarySettleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing view ends the lookups and its id is reported.
    missingId: {
      id = R.id.settle_amount;
      TextView settleAmount = rootView.findViewById(id);
      if (settleAmount == null) {
        break missingId;
      }

      id = R.id.settle_by;
      TextView settleBy = rootView.findViewById(id);
      if (settleBy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListItemAccountSummarySettleBinding((LinearLayout) rootView, settleAmount,
          settleBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
