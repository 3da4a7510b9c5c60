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
 * Binds the LinearLayout root of fragment_sailandsign_charge_receipt_header and its three
 * TextViews for charge, description and quantity. Each one is non-null after a successful bind.
 */
public final class FragmentSailandsignChargeReceiptHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChargeReceiptItemCharge;

  @NonNull
  public final TextView txtChargeReceiptItemDescription;

  @NonNull
  public final TextView txtChargeReceiptItemQuantity;

  private FragmentSailandsignChargeReceiptHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtChargeReceiptItemCharge,
      @NonNull TextView txtChargeReceiptItemDescription,
      @NonNull TextView txtChargeReceiptItemQuantity) {
    this.rootView = rootView;
    this.txtChargeReceiptItemCharge = txtChargeReceiptItemCharge;
    this.txtChargeReceiptItemDescription = txtChargeReceiptItemDescription;
    this.txtChargeReceiptItemQuantity = txtChargeReceiptItemQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSailandsignChargeReceiptHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSailandsignChargeReceiptHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The header is inflated without attaching, then added to parent only when attachToParent is
    // true. A null parent in that case throws.
    View root = inflater.inflate(R.layout.fragment_sailandsign_charge_receipt_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSailandsignChargeReceiptHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Views are resolved in the order charge, description, quantity. The first that is absent
      // ends the search, and only its ID appears in the exception.
      id = R.id.txt_charge_receipt_item_charge;
      TextView txtChargeReceiptItemCharge = rootView.findViewById(id);
      if (txtChargeReceiptItemCharge == null) {
        break missingId;
      }

      id = R.id.txt_charge_receipt_item_description;
      TextView txtChargeReceiptItemDescription = rootView.findViewById(id);
      if (txtChargeReceiptItemDescription == null) {
        break missingId;
      }

      id = R.id.txt_charge_receipt_item_quantity;
      TextView txtChargeReceiptItemQuantity = rootView.findViewById(id);
      if (txtChargeReceiptItemQuantity == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new FragmentSailandsignChargeReceiptHeaderBinding((LinearLayout) rootView,
          txtChargeReceiptItemCharge, txtChargeReceiptItemDescription,
          txtChargeReceiptItemQuantity);
    }
    // Converts the failed ID to a resource name, for example package:id/name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
