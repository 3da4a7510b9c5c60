package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the pick-up confirmation label and number of list_item_pizza_pick_up, rooted in a
 * ConstraintLayout.
 */
public final class ListItemPizzaPickUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pickUpConfirmationLabel;

  @NonNull
  public final TextView pickUpConfirmationNumber;

  private ListItemPizzaPickUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pickUpConfirmationLabel, @NonNull TextView pickUpConfirmationNumber) {
    this.rootView = rootView;
    this.pickUpConfirmationLabel = pickUpConfirmationLabel;
    this.pickUpConfirmationNumber = pickUpConfirmationNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPizzaPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPizzaPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind sees the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_pizza_pick_up, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPizzaPickUpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The label is checked before the number, so if both are absent only the label is reported.
      id = R.id.pick_up_confirmation_label;
      TextView pickUpConfirmationLabel = rootView.findViewById(id);
      if (pickUpConfirmationLabel == null) {
        break missingId;
      }

      id = R.id.pick_up_confirmation_number;
      TextView pickUpConfirmationNumber = rootView.findViewById(id);
      if (pickUpConfirmationNumber == null) {
        break missingId;
      }

      // Reached only when both text views were found; the root cast throws if the root is not a
      // ConstraintLayout.
      return new ListItemPizzaPickUpBinding((ConstraintLayout) rootView, pickUpConfirmationLabel,
          pickUpConfirmationNumber);
    }
    // Resolves the missing ID to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
