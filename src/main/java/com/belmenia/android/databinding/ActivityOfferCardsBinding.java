package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds activity_offer_cards, a LinearLayout root with one FrameLayout container for the offer
 * cards.
 */
public final class ActivityOfferCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout offerCardsContainer;

  private ActivityOfferCardsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout offerCardsContainer) {
    this.rootView = rootView;
    this.offerCardsContainer = offerCardsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment to parent happens only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offer_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if the layout lacks it, bind throws NullPointerException naming
      // offer_cards_container.
      id = R.id.offer_cards_container;
      FrameLayout offerCardsContainer = (FrameLayout) rootView.findViewById(id);
      if (offerCardsContainer == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException if the layout root changes
      // type.
      return new ActivityOfferCardsBinding((LinearLayout) rootView, offerCardsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
