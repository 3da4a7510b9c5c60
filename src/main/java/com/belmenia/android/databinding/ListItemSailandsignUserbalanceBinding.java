package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds typed references to the views of the list_item_sailandsign_userbalance layout, all looked
 * up once in bind so callers never search the tree again.
 */
public final class ListItemSailandsignUserbalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sailandsignFolioNumber;

  @NonNull
  public final TextView totalCharges;

  @NonNull
  public final TextView totalChargesLabel;

  private ListItemSailandsignUserbalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView name, @NonNull TextView sailandsignFolioNumber,
      @NonNull TextView totalCharges, @NonNull TextView totalChargesLabel) {
    this.rootView = rootView;
    this.name = name;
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
  public static ListItemSailandsignUserbalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSailandsignUserbalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout params come from parent but the view is not
    // added yet; it is added below only when asked, so bind always sees a detached-or-attached
    // root the same way.
    View root = inflater.inflate(R.layout.list_item_sailandsign_userbalance, parent, false);
    if (attachToParent) {
      // parent is nullable, so passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSailandsignUserbalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before checking, so on the first missing view the break leaves id
    // naming exactly that view for the error message.
    missingId: {
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sailandsign_folio_number;
      TextView sailandsignFolioNumber = (TextView) rootView.findViewById(id);
      if (sailandsignFolioNumber == null) {
        break missingId;
      }

      id = R.id.total_charges;
      TextView totalCharges = (TextView) rootView.findViewById(id);
      if (totalCharges == null) {
        break missingId;
      }

      id = R.id.total_charges_label;
      TextView totalChargesLabel = (TextView) rootView.findViewById(id);
      if (totalChargesLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type fails with
      // ClassCastException, not the missing-view error.
      return new ListItemSailandsignUserbalanceBinding((RelativeLayout) rootView, name,
          sailandsignFolioNumber, totalCharges, totalChargesLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
