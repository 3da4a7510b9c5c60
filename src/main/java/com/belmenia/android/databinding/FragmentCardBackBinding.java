package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the back face of an offer card, with guest name, room, images and the used marker.
 */
public final class FragmentCardBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llCard0Back;

  @NonNull
  public final TextView offerBackDesc1;

  @NonNull
  public final ImageView offerBackErrorImg;

  @NonNull
  public final TextView offerBackGuestFullName;

  @NonNull
  public final TextView offerBackGuestRoom;

  @NonNull
  public final ImageView offerBackImg;

  @NonNull
  public final TextView offerBackTitle;

  @NonNull
  public final ImageView offerUsed;

  private FragmentCardBackBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llCard0Back, @NonNull TextView offerBackDesc1,
      @NonNull ImageView offerBackErrorImg, @NonNull TextView offerBackGuestFullName,
      @NonNull TextView offerBackGuestRoom, @NonNull ImageView offerBackImg,
      @NonNull TextView offerBackTitle, @NonNull ImageView offerUsed) {
    this.rootView = rootView;
    this.llCard0Back = llCard0Back;
    this.offerBackDesc1 = offerBackDesc1;
    this.offerBackErrorImg = offerBackErrorImg;
    this.offerBackGuestFullName = offerBackGuestFullName;
    this.offerBackGuestRoom = offerBackGuestRoom;
    this.offerBackImg = offerBackImg;
    this.offerBackTitle = offerBackTitle;
    this.offerUsed = offerUsed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a FrameLayout fails the first cast with ClassCastException before any
   * lookup.
   */
  @NonNull
  public static FragmentCardBackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root is itself the card container, so it is cast rather than searched and both fields
      // refer to the same view.
      FrameLayout llCard0Back = (FrameLayout) rootView;

      id = R.id.offer_back_desc1;
      TextView offerBackDesc1 = rootView.findViewById(id);
      if (offerBackDesc1 == null) {
        break missingId;
      }

      id = R.id.offer_back_error_img;
      ImageView offerBackErrorImg = rootView.findViewById(id);
      if (offerBackErrorImg == null) {
        break missingId;
      }

      id = R.id.offer_back_guest_full_name;
      TextView offerBackGuestFullName = rootView.findViewById(id);
      if (offerBackGuestFullName == null) {
        break missingId;
      }

      id = R.id.offer_back_guest_room;
      TextView offerBackGuestRoom = rootView.findViewById(id);
      if (offerBackGuestRoom == null) {
        break missingId;
      }

      id = R.id.offer_back_img;
      ImageView offerBackImg = rootView.findViewById(id);
      if (offerBackImg == null) {
        break missingId;
      }

      id = R.id.offer_back_title;
      TextView offerBackTitle = rootView.findViewById(id);
      if (offerBackTitle == null) {
        break missingId;
      }

      id = R.id.offer_used;
      ImageView offerUsed = rootView.findViewById(id);
      if (offerUsed == null) {
        break missingId;
      }

      return new FragmentCardBackBinding((FrameLayout) rootView, llCard0Back, offerBackDesc1,
          offerBackErrorImg, offerBackGuestFullName, offerBackGuestRoom, offerBackImg,
          offerBackTitle, offerUsed);
    }
    // Only the seven child lookups can set a failing id, so the message always names one of those.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
