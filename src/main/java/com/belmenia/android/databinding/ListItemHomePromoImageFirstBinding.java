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
 * Holds the views of list_item_home_promo_image_first, the promo views plus a banner text view.
 */
public final class ListItemHomePromoImageFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeEventItemBanner;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final TextView promoItemLocation;

  @NonNull
  public final TextView promoTeaser;

  @NonNull
  public final TextView title;

  private ListItemHomePromoImageFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeEventItemBanner, @NonNull ImageView promoImage,
      @NonNull TextView promoItemLocation, @NonNull TextView promoTeaser, @NonNull TextView title) {
    this.rootView = rootView;
    this.homeEventItemBanner = homeEventItemBanner;
    this.promoImage = promoImage;
    this.promoItemLocation = promoItemLocation;
    this.promoTeaser = promoTeaser;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomePromoImageFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePromoImageFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but never attached by the inflater itself.
    View root = inflater.inflate(R.layout.list_item_home_promo_image_first, parent, false);
    if (attachToParent) {
      // With a null parent this throws, so attachToParent needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomePromoImageFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The banner is checked first, so a layout missing several views reports this id before the
      // others.
      id = R.id.home_event_item_banner;
      TextView homeEventItemBanner = rootView.findViewById(id);
      if (homeEventItemBanner == null) {
        break missingId;
      }

      id = R.id.promo_image;
      ImageView promoImage = rootView.findViewById(id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.promo_item_location;
      TextView promoItemLocation = rootView.findViewById(id);
      if (promoItemLocation == null) {
        break missingId;
      }

      id = R.id.promo_teaser;
      TextView promoTeaser = rootView.findViewById(id);
      if (promoTeaser == null) {
        break missingId;
      }

      // Uses androidx.media's R id rather than the app's, so the layout must declare that id.
      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ListItemHomePromoImageFirstBinding((RelativeLayout) rootView, homeEventItemBanner,
          promoImage, promoItemLocation, promoTeaser, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
