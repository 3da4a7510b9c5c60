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
 * Binds the LinearLayout root of fragment_sailandsign_charge_receipt_information and four
 * TextViews: date, description, number and time. None of them is null once bind returns.
 */
public final class FragmentSailandsignChargeReceiptInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chargeReceiptDate;

  @NonNull
  public final TextView chargeReceiptDescription;

  @NonNull
  public final TextView chargeReceiptNumber;

  @NonNull
  public final TextView chargeReceiptTime;

  private FragmentSailandsignChargeReceiptInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargeReceiptDate, @NonNull TextView chargeReceiptDescription,
      @NonNull TextView chargeReceiptNumber, @NonNull TextView chargeReceiptTime) {
    this.rootView = rootView;
    this.chargeReceiptDate = chargeReceiptDate;
    this.chargeReceiptDescription = chargeReceiptDescription;
    this.chargeReceiptNumber = chargeReceiptNumber;
    this.chargeReceiptTime = chargeReceiptTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSailandsignChargeReceiptInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSailandsignChargeReceiptInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sailandsign_charge_receipt_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSailandsignChargeReceiptInformationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups follow the order date, description, number, time. If the first three are present
      // and time is missing, the error names charge_receipt_time.
      id = R.id.charge_receipt_date;
      TextView chargeReceiptDate = rootView.findViewById(id);
      if (chargeReceiptDate == null) {
        break missingId;
      }

      id = R.id.charge_receipt_description;
      TextView chargeReceiptDescription = rootView.findViewById(id);
      if (chargeReceiptDescription == null) {
        break missingId;
      }

      id = R.id.charge_receipt_number;
      TextView chargeReceiptNumber = rootView.findViewById(id);
      if (chargeReceiptNumber == null) {
        break missingId;
      }

      id = R.id.charge_receipt_time;
      TextView chargeReceiptTime = rootView.findViewById(id);
      if (chargeReceiptTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws after all four lookups succeed.
      return new FragmentSailandsignChargeReceiptInformationBinding((LinearLayout) rootView,
          chargeReceiptDate, chargeReceiptDescription, chargeReceiptNumber, chargeReceiptTime);
    }
    // id holds the ID whose lookup returned null, which the message reports by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
