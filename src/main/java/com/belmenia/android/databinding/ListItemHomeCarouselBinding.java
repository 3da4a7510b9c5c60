package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.cclstyle.component.ccltag.view.CclTagViewContainer;

/**
 * Binding for list_item_home_carousel: fourteen required child views under a FrameLayout root,
 * each exposed as a public final field.
 */
public final class ListItemHomeCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CclTagViewContainer cclReservationRequiredTag;

  @NonNull
  public final CheckBox eventFavoritesButton;

  @NonNull
  public final ImageView eventFavoritesButtonGoing;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventItemBookNow;

  @NonNull
  public final TextView eventItemLocation;

  @NonNull
  public final TextView eventItemShorexPrice;

  @NonNull
  public final TextView eventItemTime;

  @NonNull
  public final TextView eventItemTitle;

  @NonNull
  public final TextView goingTv;

  @NonNull
  public final LinearLayout llAddToFavorites;

  @NonNull
  public final LinearLayout llCarouselContactsGoing;

  @NonNull
  public final LinearLayout llContactsGoing;

  @NonNull
  public final TextView tvAddToFavorites;

  private ListItemHomeCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull CclTagViewContainer cclReservationRequiredTag,
      @NonNull CheckBox eventFavoritesButton, @NonNull ImageView eventFavoritesButtonGoing,
      @NonNull ImageView eventImage, @NonNull TextView eventItemBookNow,
      @NonNull TextView eventItemLocation, @NonNull TextView eventItemShorexPrice,
      @NonNull TextView eventItemTime, @NonNull TextView eventItemTitle, @NonNull TextView goingTv,
      @NonNull LinearLayout llAddToFavorites, @NonNull LinearLayout llCarouselContactsGoing,
      @NonNull LinearLayout llContactsGoing, @NonNull TextView tvAddToFavorites) {
    this.rootView = rootView;
    this.cclReservationRequiredTag = cclReservationRequiredTag;
    this.eventFavoritesButton = eventFavoritesButton;
    this.eventFavoritesButtonGoing = eventFavoritesButtonGoing;
    this.eventImage = eventImage;
    this.eventItemBookNow = eventItemBookNow;
    this.eventItemLocation = eventItemLocation;
    this.eventItemShorexPrice = eventItemShorexPrice;
    this.eventItemTime = eventItemTime;
    this.eventItemTitle = eventItemTitle;
    this.goingTv = goingTv;
    this.llAddToFavorites = llAddToFavorites;
    this.llCarouselContactsGoing = llCarouselContactsGoing;
    this.llContactsGoing = llContactsGoing;
    this.tvAddToFavorites = tvAddToFavorites;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means layout params come from parent while the add happens once,
    // below, only if asked.
    View root = inflater.inflate(R.layout.list_item_home_carousel, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeCarouselBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first miss, so with both event_image and
      // going_tv absent only event_image is reported.
      id = R.id.ccl_reservation_required_tag;
      CclTagViewContainer cclReservationRequiredTag = rootView.findViewById(id);
      if (cclReservationRequiredTag == null) {
        break missingId;
      }

      id = R.id.event_favorites_button;
      // The found view is assigned to the declared type, so a view with this id but another class
      // throws ClassCastException.
      CheckBox eventFavoritesButton = rootView.findViewById(id);
      if (eventFavoritesButton == null) {
        break missingId;
      }

      id = R.id.event_favorites_button_going;
      ImageView eventFavoritesButtonGoing = rootView.findViewById(id);
      if (eventFavoritesButtonGoing == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = rootView.findViewById(id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_item_book_now;
      TextView eventItemBookNow = rootView.findViewById(id);
      if (eventItemBookNow == null) {
        break missingId;
      }

      id = R.id.event_item_location;
      TextView eventItemLocation = rootView.findViewById(id);
      if (eventItemLocation == null) {
        break missingId;
      }

      id = R.id.event_item_shorex_price;
      TextView eventItemShorexPrice = rootView.findViewById(id);
      if (eventItemShorexPrice == null) {
        break missingId;
      }

      id = R.id.event_item_time;
      TextView eventItemTime = rootView.findViewById(id);
      if (eventItemTime == null) {
        break missingId;
      }

      id = R.id.event_item_title;
      TextView eventItemTitle = rootView.findViewById(id);
      if (eventItemTitle == null) {
        break missingId;
      }

      id = R.id.going_tv;
      TextView goingTv = rootView.findViewById(id);
      if (goingTv == null) {
        break missingId;
      }

      id = R.id.ll_add_to_favorites;
      LinearLayout llAddToFavorites = rootView.findViewById(id);
      if (llAddToFavorites == null) {
        break missingId;
      }

      id = R.id.ll_carousel_contacts_going;
      LinearLayout llCarouselContactsGoing = rootView.findViewById(id);
      if (llCarouselContactsGoing == null) {
        break missingId;
      }

      id = R.id.ll_contacts_going;
      LinearLayout llContactsGoing = rootView.findViewById(id);
      if (llContactsGoing == null) {
        break missingId;
      }

      id = R.id.tv_add_to_favorites;
      TextView tvAddToFavorites = rootView.findViewById(id);
      if (tvAddToFavorites == null) {
        break missingId;
      }

      // The root must be a FrameLayout; all fourteen children were checked non-null before this
      // point.
      return new ListItemHomeCarouselBinding((FrameLayout) rootView, cclReservationRequiredTag,
          eventFavoritesButton, eventFavoritesButtonGoing, eventImage, eventItemBookNow,
          eventItemLocation, eventItemShorexPrice, eventItemTime, eventItemTitle, goingTv,
          llAddToFavorites, llCarouselContactsGoing, llContactsGoing, tvAddToFavorites);
    }
    // getResourceName gives the id's package, type and name for the error; an id with no resource
    // entry makes it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
