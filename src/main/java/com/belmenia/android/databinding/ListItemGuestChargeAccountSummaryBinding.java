package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for list_item_guest_charge_account_summary with four required child views under a
 * LinearLayout root.
 */
public final class ListItemGuestChargeAccountSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chargeLocation;

  @NonNull
  public final TextView chargedAmount;

  @NonNull
  public final LinearLayout guestChargeAccountInfoLayout;

  @NonNull
  public final ImageView ivChargeDisclosure;

  private ListItemGuestChargeAccountSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargeLocation, @NonNull TextView chargedAmount,
      @NonNull LinearLayout guestChargeAccountInfoLayout, @NonNull ImageView ivChargeDisclosure) {
    this.rootView = rootView;
    this.chargeLocation = chargeLocation;
    this.chargedAmount = chargedAmount;
    this.guestChargeAccountInfoLayout = guestChargeAccountInfoLayout;
    this.ivChargeDisclosure = ivChargeDisclosure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGuestChargeAccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGuestChargeAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate from attaching; the attachToParent branch below adds it exactly
    // once.
    View root = inflater.inflate(R.layout.list_item_guest_charge_account_summary, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGuestChargeAccountSummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // Checks stop at the first null, so the reported id is the earliest missing one in this
      // order, not every missing one.
      id = R.id.charge_location;
      TextView chargeLocation = rootView.findViewById(id);
      if (chargeLocation == null) {
        break missingId;
      }

      id = R.id.charged_amount;
      TextView chargedAmount = rootView.findViewById(id);
      if (chargedAmount == null) {
        break missingId;
      }

      id = R.id.guest_charge_account_info_layout;
      LinearLayout guestChargeAccountInfoLayout = rootView.findViewById(id);
      if (guestChargeAccountInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_charge_disclosure;
      ImageView ivChargeDisclosure = rootView.findViewById(id);
      if (ivChargeDisclosure == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails with ClassCastException
      // rather than the missing-view message.
      return new ListItemGuestChargeAccountSummaryBinding((LinearLayout) rootView, chargeLocation,
          chargedAmount, guestChargeAccountInfoLayout, ivChargeDisclosure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name so a layout mismatch shows which id is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
