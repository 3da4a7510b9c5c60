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
 * Holds the views of list_item_home_promo_image; it binds the same ids as the plain promo item but
 * inflates a different layout.
 */
public final class ListItemHomePromoImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final TextView promoItemLocation;

  @NonNull
  public final TextView promoTeaser;

  @NonNull
  public final TextView title;

  private ListItemHomePromoImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView promoImage, @NonNull TextView promoItemLocation,
      @NonNull TextView promoTeaser, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static ListItemHomePromoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePromoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below and only on request.
    View root = inflater.inflate(R.layout.list_item_home_promo_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomePromoImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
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

      // Looked up with androidx.media's R id, which the layout's title view has to carry.
      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type fails the cast.
      return new ListItemHomePromoImageBinding((RelativeLayout) rootView, promoImage,
          promoItemLocation, promoTeaser, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first id not found in lookup order, even if later ones are missing
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
