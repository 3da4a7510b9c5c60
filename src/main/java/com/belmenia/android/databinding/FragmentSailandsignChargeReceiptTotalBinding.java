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
 * Binds the receipt total row: the total charge text and a line of extra receipt information.
 */
public final class FragmentSailandsignChargeReceiptTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extraReceiptInfo;

  @NonNull
  public final TextView txtChargeReceiptItemCharge;

  private FragmentSailandsignChargeReceiptTotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView extraReceiptInfo, @NonNull TextView txtChargeReceiptItemCharge) {
    this.rootView = rootView;
    this.extraReceiptInfo = extraReceiptInfo;
    this.txtChargeReceiptItemCharge = txtChargeReceiptItemCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSailandsignChargeReceiptTotalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSailandsignChargeReceiptTotalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching is done separately so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_sailandsign_charge_receipt_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSailandsignChargeReceiptTotalBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup so the error after the block names the first
    // missing view.
    missingId: {
      id = R.id.extra_receipt_info;
      TextView extraReceiptInfo = rootView.findViewById(id);
      if (extraReceiptInfo == null) {
        break missingId;
      }

      id = R.id.txt_charge_receipt_item_charge;
      TextView txtChargeReceiptItemCharge = rootView.findViewById(id);
      if (txtChargeReceiptItemCharge == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSailandsignChargeReceiptTotalBinding((LinearLayout) rootView,
          extraReceiptInfo, txtChargeReceiptItemCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
