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
 * Holds the three text views of one charge receipt row, all found once at bind time so callers
 * never look them up again.
 */
public final class FragmentSailandsignChargeReceiptItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChargeReceiptItemCharge;

  @NonNull
  public final TextView txtChargeReceiptItemDescription;

  @NonNull
  public final TextView txtChargeReceiptItemQuantity;

  private FragmentSailandsignChargeReceiptItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtChargeReceiptItemCharge, @NonNull TextView txtChargeReceiptItemDescription,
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
  public static FragmentSailandsignChargeReceiptItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSailandsignChargeReceiptItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root is returned unattached; attaching happens
    // below only when asked, which keeps bind working on the layout root itself.
    View root = inflater.inflate(R.layout.fragment_sailandsign_charge_receipt_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSailandsignChargeReceiptItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before checking, so a break reports exactly the first view that
    // is missing.
    missingId: {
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

      return new FragmentSailandsignChargeReceiptItemBinding((LinearLayout) rootView,
          txtChargeReceiptItemCharge, txtChargeReceiptItemDescription, txtChargeReceiptItemQuantity);
    }
    // Turns the numeric id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
