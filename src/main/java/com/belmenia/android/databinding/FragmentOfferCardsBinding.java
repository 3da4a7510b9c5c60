package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of the offer cards layout, looked up once in bind so callers never search the
 * tree again. Every field is required, so a layout missing any of these IDs fails at bind time,
 * not at first use.
 */
public final class FragmentOfferCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyOffersTextContainer;

  @NonNull
  public final RelativeLayout flCard0;

  @NonNull
  public final FrameLayout flCard0Back;

  @NonNull
  public final FrameLayout flCard0Front;

  @NonNull
  public final View flCard0Shadow;

  @NonNull
  public final RelativeLayout flCard1;

  @NonNull
  public final FrameLayout flCard1Back;

  @NonNull
  public final FrameLayout flCard1Front;

  @NonNull
  public final View flCard1Shadow;

  @NonNull
  public final RelativeLayout flCard2;

  @NonNull
  public final FrameLayout flCard2Back;

  @NonNull
  public final FrameLayout flCard2Front;

  @NonNull
  public final View flCard2Shadow;

  @NonNull
  public final RelativeLayout flCard3;

  @NonNull
  public final FrameLayout flCard3Back;

  @NonNull
  public final FrameLayout flCard3Front;

  @NonNull
  public final View flCard3Shadow;

  @NonNull
  public final FrameLayout offersFlHeaderUserProfile;

  @NonNull
  public final RelativeLayout rlOfferCardsContainer;

  @NonNull
  public final TextView tvDeleteOffer;

  @NonNull
  public final TextView tvOfferContainerTitle;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private FragmentOfferCardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyOffersTextContainer, @NonNull RelativeLayout flCard0,
      @NonNull FrameLayout flCard0Back, @NonNull FrameLayout flCard0Front,
      @NonNull View flCard0Shadow, @NonNull RelativeLayout flCard1, @NonNull FrameLayout flCard1Back,
      @NonNull FrameLayout flCard1Front, @NonNull View flCard1Shadow,
      @NonNull RelativeLayout flCard2, @NonNull FrameLayout flCard2Back,
      @NonNull FrameLayout flCard2Front, @NonNull View flCard2Shadow,
      @NonNull RelativeLayout flCard3, @NonNull FrameLayout flCard3Back,
      @NonNull FrameLayout flCard3Front, @NonNull View flCard3Shadow,
      @NonNull FrameLayout offersFlHeaderUserProfile, @NonNull RelativeLayout rlOfferCardsContainer,
      @NonNull TextView tvDeleteOffer, @NonNull TextView tvOfferContainerTitle) {
    this.rootView = rootView;
    this.emptyOffersTextContainer = emptyOffersTextContainer;
    this.flCard0 = flCard0;
    this.flCard0Back = flCard0Back;
    this.flCard0Front = flCard0Front;
    this.flCard0Shadow = flCard0Shadow;
    this.flCard1 = flCard1;
    this.flCard1Back = flCard1Back;
    this.flCard1Front = flCard1Front;
    this.flCard1Shadow = flCard1Shadow;
    this.flCard2 = flCard2;
    this.flCard2Back = flCard2Back;
    this.flCard2Front = flCard2Front;
    this.flCard2Shadow = flCard2Shadow;
    this.flCard3 = flCard3;
    this.flCard3Back = flCard3Back;
    this.flCard3Front = flCard3Front;
    this.flCard3Shadow = flCard3Shadow;
    this.offersFlHeaderUserProfile = offersFlHeaderUserProfile;
    this.rlOfferCardsContainer = rlOfferCardsContainer;
    this.tvDeleteOffer = tvDeleteOffer;
    this.tvOfferContainerTitle = tvOfferContainerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and added by hand afterwards. Passing
   * parent still lets its layout params apply to the root. If attachToParent is true, parent must
   * not be null, or addView throws.
   */
  @NonNull
  public static FragmentOfferCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four cards, each a container with back, front and shadow views, plus the header,
   * the title, the delete label and the empty state. The lookups run in a fixed order, so when
   * several IDs are missing only the first one is named in the error.
   */
  @NonNull
  public static FragmentOfferCardsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    // The id variable always holds the last ID tried, which is how the code after the block knows
    // which view was absent.
    missingId: {
      id = R.id.empty_offers_text_container;
      LinearLayout emptyOffersTextContainer = rootView.findViewById(id);
      if (emptyOffersTextContainer == null) {
        break missingId;
      }

      id = R.id.fl_card0;
      RelativeLayout flCard0 = rootView.findViewById(id);
      if (flCard0 == null) {
        break missingId;
      }

      id = R.id.fl_card0_back;
      FrameLayout flCard0Back = rootView.findViewById(id);
      if (flCard0Back == null) {
        break missingId;
      }

      id = R.id.fl_card0_front;
      FrameLayout flCard0Front = rootView.findViewById(id);
      if (flCard0Front == null) {
        break missingId;
      }

      id = R.id.fl_card0_shadow;
      View flCard0Shadow = rootView.findViewById(id);
      if (flCard0Shadow == null) {
        break missingId;
      }

      id = R.id.fl_card1;
      RelativeLayout flCard1 = rootView.findViewById(id);
      if (flCard1 == null) {
        break missingId;
      }

      id = R.id.fl_card1_back;
      FrameLayout flCard1Back = rootView.findViewById(id);
      if (flCard1Back == null) {
        break missingId;
      }

      id = R.id.fl_card1_front;
      FrameLayout flCard1Front = rootView.findViewById(id);
      if (flCard1Front == null) {
        break missingId;
      }

      id = R.id.fl_card1_shadow;
      View flCard1Shadow = rootView.findViewById(id);
      if (flCard1Shadow == null) {
        break missingId;
      }

      id = R.id.fl_card2;
      RelativeLayout flCard2 = rootView.findViewById(id);
      if (flCard2 == null) {
        break missingId;
      }

      id = R.id.fl_card2_back;
      FrameLayout flCard2Back = rootView.findViewById(id);
      if (flCard2Back == null) {
        break missingId;
      }

      id = R.id.fl_card2_front;
      FrameLayout flCard2Front = rootView.findViewById(id);
      if (flCard2Front == null) {
        break missingId;
      }

      id = R.id.fl_card2_shadow;
      View flCard2Shadow = rootView.findViewById(id);
      if (flCard2Shadow == null) {
        break missingId;
      }

      id = R.id.fl_card3;
      RelativeLayout flCard3 = rootView.findViewById(id);
      if (flCard3 == null) {
        break missingId;
      }

      id = R.id.fl_card3_back;
      FrameLayout flCard3Back = rootView.findViewById(id);
      if (flCard3Back == null) {
        break missingId;
      }

      id = R.id.fl_card3_front;
      FrameLayout flCard3Front = rootView.findViewById(id);
      if (flCard3Front == null) {
        break missingId;
      }

      id = R.id.fl_card3_shadow;
      View flCard3Shadow = rootView.findViewById(id);
      if (flCard3Shadow == null) {
        break missingId;
      }

      id = R.id.offers_fl_header_user_profile;
      FrameLayout offersFlHeaderUserProfile = rootView.findViewById(id);
      if (offersFlHeaderUserProfile == null) {
        break missingId;
      }

      id = R.id.rl_offer_cards_container;
      RelativeLayout rlOfferCardsContainer = rootView.findViewById(id);
      if (rlOfferCardsContainer == null) {
        break missingId;
      }

      id = R.id.tv_delete_offer;
      TextView tvDeleteOffer = rootView.findViewById(id);
      if (tvDeleteOffer == null) {
        break missingId;
      }

      id = R.id.tv_offer_container_title;
      TextView tvOfferContainerTitle = rootView.findViewById(id);
      if (tvOfferContainerTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new FragmentOfferCardsBinding((LinearLayout) rootView, emptyOffersTextContainer,
          flCard0, flCard0Back, flCard0Front, flCard0Shadow, flCard1, flCard1Back, flCard1Front,
          flCard1Shadow, flCard2, flCard2Back, flCard2Front, flCard2Shadow, flCard3, flCard3Back,
          flCard3Front, flCard3Shadow, offersFlHeaderUserProfile, rlOfferCardsContainer,
          tvDeleteOffer, tvOfferContainerTitle);
    }
    // This is reached only through a break, so id names the view that was not found.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
