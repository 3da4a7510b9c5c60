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
 * Binds the folio charge row; the root must be a LinearLayout, and all six child views must be
 * present.
 */
public final class ListItemFolioChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chargeLocation;

  @NonNull
  public final TextView chargedAmount;

  @NonNull
  public final TextView gratuityInformation;

  @NonNull
  public final ImageView ivChargeDisclosure;

  @NonNull
  public final ImageView ivChargeInformation;

  @NonNull
  public final View listItemBottomDivider;

  private ListItemFolioChargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargeLocation, @NonNull TextView chargedAmount,
      @NonNull TextView gratuityInformation, @NonNull ImageView ivChargeDisclosure,
      @NonNull ImageView ivChargeInformation, @NonNull View listItemBottomDivider) {
    this.rootView = rootView;
    this.chargeLocation = chargeLocation;
    this.chargedAmount = chargedAmount;
    this.gratuityInformation = gratuityInformation;
    this.ivChargeDisclosure = ivChargeDisclosure;
    this.ivChargeInformation = ivChargeInformation;
    this.listItemBottomDivider = listItemBottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFolioChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFolioChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row root for bind instead of the parent.
    View root = inflater.inflate(R.layout.list_item_folio_charge, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFolioChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup leaves id set to its ID and jumps past the return to the exception.
    missingId: {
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

      id = R.id.gratuity_information;
      TextView gratuityInformation = rootView.findViewById(id);
      if (gratuityInformation == null) {
        break missingId;
      }

      id = R.id.iv_charge_disclosure;
      ImageView ivChargeDisclosure = rootView.findViewById(id);
      if (ivChargeDisclosure == null) {
        break missingId;
      }

      id = R.id.iv_charge_information;
      ImageView ivChargeInformation = rootView.findViewById(id);
      if (ivChargeInformation == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view class carrying this ID passes.
      id = R.id.list_item_bottom_divider;
      View listItemBottomDivider = rootView.findViewById(id);
      if (listItemBottomDivider == null) {
        break missingId;
      }

      return new ListItemFolioChargeBinding((LinearLayout) rootView, chargeLocation, chargedAmount,
          gratuityInformation, ivChargeDisclosure, ivChargeInformation, listItemBottomDivider);
    }
    // Turns the failing numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
