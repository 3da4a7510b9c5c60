package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for one row of the account list; all five child views must exist under a RelativeLayout
 * root.
 */
public final class FragmentAllAccountListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chevronView;

  @NonNull
  public final TextView folioName;

  @NonNull
  public final TextView sailandsignFolioNumber;

  @NonNull
  public final TextView totalCharges;

  @NonNull
  public final TextView totalChargesLabel;

  private FragmentAllAccountListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chevronView, @NonNull TextView folioName,
      @NonNull TextView sailandsignFolioNumber, @NonNull TextView totalCharges,
      @NonNull TextView totalChargesLabel) {
    this.rootView = rootView;
    this.chevronView = chevronView;
    this.folioName = folioName;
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
  public static FragmentAllAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the row to the parent happens below and
    // only on request.
    View root = inflater.inflate(R.layout.fragment_all_account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllAccountListItemBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // Views are looked up in field order, so when several are missing the exception names the
    // first one checked, chevron_view.
    missingId: {
      id = R.id.chevron_view;
      ImageView chevronView = rootView.findViewById(id);
      if (chevronView == null) {
        break missingId;
      }

      id = R.id.folio_name;
      TextView folioName = rootView.findViewById(id);
      if (folioName == null) {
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

      // Reached only after all five lookups succeed; the root cast assumes the row layout's root
      // is a RelativeLayout.
      return new FragmentAllAccountListItemBinding((RelativeLayout) rootView, chevronView,
          folioName, sailandsignFolioNumber, totalCharges, totalChargesLabel);
    }
    // getResourceName turns the failed id into its full resource name for the message; the result
    // is always a NullPointerException naming one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
