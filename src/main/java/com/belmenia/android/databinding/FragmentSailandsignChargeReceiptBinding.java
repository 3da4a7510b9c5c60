package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the RelativeLayout root of fragment_sailandsign_charge_receipt, holding a ListView of
 * charges, an information frame and an error TextView. All three must exist even when only one of
 * them is shown.
 */
public final class FragmentSailandsignChargeReceiptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView chargeList;

  @NonNull
  public final FrameLayout chargeReceiptInformation;

  @NonNull
  public final TextView errorMessage;

  private FragmentSailandsignChargeReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView chargeList, @NonNull FrameLayout chargeReceiptInformation,
      @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.chargeList = chargeList;
    this.chargeReceiptInformation = chargeReceiptInformation;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSailandsignChargeReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSailandsignChargeReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sailandsign_charge_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSailandsignChargeReceiptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups stop at the first null, so the exception names the earliest missing view in this
      // order.
      id = R.id.charge_list;
      ListView chargeList = rootView.findViewById(id);
      if (chargeList == null) {
        break missingId;
      }

      id = R.id.charge_receipt_information;
      FrameLayout chargeReceiptInformation = rootView.findViewById(id);
      if (chargeReceiptInformation == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new FragmentSailandsignChargeReceiptBinding((RelativeLayout) rootView, chargeList,
          chargeReceiptInformation, errorMessage);
    }
    // id is left at the failing lookup's ID when the block is exited by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
