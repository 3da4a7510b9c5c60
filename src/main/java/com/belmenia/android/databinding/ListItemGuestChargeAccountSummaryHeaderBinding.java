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
 * Binding for list_item_guest_charge_account_summary_header, holding only the header text child of
 * a LinearLayout root.
 */
public final class ListItemGuestChargeAccountSummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guestChargeHeaderText;

  private ListItemGuestChargeAccountSummaryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guestChargeHeaderText) {
    this.rootView = rootView;
    this.guestChargeHeaderText = guestChargeHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGuestChargeAccountSummaryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGuestChargeAccountSummaryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only provides layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.list_item_guest_charge_account_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGuestChargeAccountSummaryHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // The single required child; if it is missing, its id reaches the error below.
      id = R.id.guest_charge_header_text;
      TextView guestChargeHeaderText = rootView.findViewById(id);
      if (guestChargeHeaderText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ListItemGuestChargeAccountSummaryHeaderBinding((LinearLayout) rootView,
          guestChargeHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
