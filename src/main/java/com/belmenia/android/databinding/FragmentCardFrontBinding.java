package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of the card front layout; every field is set once by bind and is never null
 * afterwards.
 */
public final class FragmentCardFrontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOfferFrontDescContainer;

  @NonNull
  public final RelativeLayout llOfferFrontImgContainer;

  @NonNull
  public final TextView offerFrontAmount;

  @NonNull
  public final TextView offerFrontDesc1;

  @NonNull
  public final TextView offerFrontDesc2;

  @NonNull
  public final TextView offerFrontDesc3;

  @NonNull
  public final TextView offerFrontExpiryTime;

  @NonNull
  public final ImageView offerFrontImg;

  @NonNull
  public final TextView offerFrontTitle;

  @NonNull
  public final ImageView offerUsed;

  @NonNull
  public final RelativeLayout rlCard0Front;

  private FragmentCardFrontBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOfferFrontDescContainer,
      @NonNull RelativeLayout llOfferFrontImgContainer, @NonNull TextView offerFrontAmount,
      @NonNull TextView offerFrontDesc1, @NonNull TextView offerFrontDesc2,
      @NonNull TextView offerFrontDesc3, @NonNull TextView offerFrontExpiryTime,
      @NonNull ImageView offerFrontImg, @NonNull TextView offerFrontTitle,
      @NonNull ImageView offerUsed, @NonNull RelativeLayout rlCard0Front) {
    this.rootView = rootView;
    this.llOfferFrontDescContainer = llOfferFrontDescContainer;
    this.llOfferFrontImgContainer = llOfferFrontImgContainer;
    this.offerFrontAmount = offerFrontAmount;
    this.offerFrontDesc1 = offerFrontDesc1;
    this.offerFrontDesc2 = offerFrontDesc2;
    this.offerFrontDesc3 = offerFrontDesc3;
    this.offerFrontExpiryTime = offerFrontExpiryTime;
    this.offerFrontImg = offerFrontImg;
    this.offerFrontTitle = offerFrontTitle;
    this.offerUsed = offerUsed;
    this.rlCard0Front = rlCard0Front;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind sees only the new subtree; attaching
    // happens afterwards on request.
    View root = inflater.inflate(R.layout.fragment_card_front, parent, false);
    // With attachToParent true a null parent throws here, so callers passing no parent must pass
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardFrontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Any lookup that returns null jumps past the return to the throw below, with id still naming
    // the view that was missing.
    missingId: {
      id = R.id.ll_offer_front_desc_container;
      LinearLayout llOfferFrontDescContainer = rootView.findViewById(id);
      if (llOfferFrontDescContainer == null) {
        break missingId;
      }

      id = R.id.ll_offer_front_img_container;
      RelativeLayout llOfferFrontImgContainer = rootView.findViewById(id);
      if (llOfferFrontImgContainer == null) {
        break missingId;
      }

      id = R.id.offer_front_amount;
      TextView offerFrontAmount = rootView.findViewById(id);
      if (offerFrontAmount == null) {
        break missingId;
      }

      id = R.id.offer_front_desc1;
      TextView offerFrontDesc1 = rootView.findViewById(id);
      if (offerFrontDesc1 == null) {
        break missingId;
      }

      id = R.id.offer_front_desc2;
      TextView offerFrontDesc2 = rootView.findViewById(id);
      if (offerFrontDesc2 == null) {
        break missingId;
      }

      id = R.id.offer_front_desc3;
      TextView offerFrontDesc3 = rootView.findViewById(id);
      if (offerFrontDesc3 == null) {
        break missingId;
      }

      id = R.id.offer_front_expiry_time;
      TextView offerFrontExpiryTime = rootView.findViewById(id);
      if (offerFrontExpiryTime == null) {
        break missingId;
      }

      id = R.id.offer_front_img;
      ImageView offerFrontImg = rootView.findViewById(id);
      if (offerFrontImg == null) {
        break missingId;
      }

      id = R.id.offer_front_title;
      TextView offerFrontTitle = rootView.findViewById(id);
      if (offerFrontTitle == null) {
        break missingId;
      }

      id = R.id.offer_used;
      ImageView offerUsed = rootView.findViewById(id);
      if (offerUsed == null) {
        break missingId;
      }

      // The root itself stands in for rlCard0Front, so it is cast rather than looked up; a root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlCard0Front = (RelativeLayout) rootView;

      // Reached only when every lookup above found its view, which keeps the NonNull fields true.
      return new FragmentCardFrontBinding((RelativeLayout) rootView, llOfferFrontDescContainer,
          llOfferFrontImgContainer, offerFrontAmount, offerFrontDesc1, offerFrontDesc2,
          offerFrontDesc3, offerFrontExpiryTime, offerFrontImg, offerFrontTitle, offerUsed,
          rlCard0Front);
    }
    // getResourceName turns the failing id into its resource name, so the message names the absent
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
