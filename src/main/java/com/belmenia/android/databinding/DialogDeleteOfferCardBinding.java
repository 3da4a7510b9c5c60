package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds typed references to dialog_delete_offer_card: title, description and yes/no buttons under
 * a FrameLayout root.
 */
public final class DialogDeleteOfferCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deleteOfferCardTitle;

  @NonNull
  public final Button discardCardNoButton;

  @NonNull
  public final Button discardCardYesButton;

  @NonNull
  public final TextView removeOfferCardDescription;

  private DialogDeleteOfferCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deleteOfferCardTitle, @NonNull Button discardCardNoButton,
      @NonNull Button discardCardYesButton, @NonNull TextView removeOfferCardDescription) {
    this.rootView = rootView;
    this.deleteOfferCardTitle = deleteOfferCardTitle;
    this.discardCardNoButton = discardCardNoButton;
    this.discardCardYesButton = discardCardYesButton;
    this.removeOfferCardDescription = removeOfferCardDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteOfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteOfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching happens through
    // addView below, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_offer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteOfferCardBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view in lookup order ends the block, and id still holds it for the
    // message.
    missingId: {
      id = R.id.delete_offer_card_title;
      TextView deleteOfferCardTitle = rootView.findViewById(id);
      if (deleteOfferCardTitle == null) {
        break missingId;
      }

      id = R.id.discard_card_no_button;
      Button discardCardNoButton = rootView.findViewById(id);
      if (discardCardNoButton == null) {
        break missingId;
      }

      id = R.id.discard_card_yes_button;
      Button discardCardYesButton = rootView.findViewById(id);
      if (discardCardYesButton == null) {
        break missingId;
      }

      id = R.id.remove_offer_card_description;
      TextView removeOfferCardDescription = rootView.findViewById(id);
      if (removeOfferCardDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogDeleteOfferCardBinding((FrameLayout) rootView, deleteOfferCardTitle,
          discardCardNoButton, discardCardYesButton, removeOfferCardDescription);
    }
    // A missing view is reported as a NullPointerException carrying the resource name, never as a
    // null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
