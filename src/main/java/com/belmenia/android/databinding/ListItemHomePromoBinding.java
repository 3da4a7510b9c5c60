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
 * Holds the views of list_item_home_promo, looked up once so callers avoid repeated findViewById
 * calls.
 */
public final class ListItemHomePromoBinding implements ViewBinding {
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

  private ListItemHomePromoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView promoImage,
      @NonNull TextView promoItemLocation, @NonNull TextView promoTeaser, @NonNull TextView title) {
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
  public static ListItemHomePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but never attaching lets the parent supply layout params while
    // attachment stays under the caller's control.
    View root = inflater.inflate(R.layout.list_item_home_promo, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomePromoBinding bind(@NonNull View rootView) {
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

      // The title id comes from androidx.media's R class, so the layout must use that same id for
      // this lookup to succeed.
      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException.
      return new ListItemHomePromoBinding((RelativeLayout) rootView, promoImage, promoItemLocation,
          promoTeaser, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException naming the first id not found, so one missing view stops
    // binding entirely.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
