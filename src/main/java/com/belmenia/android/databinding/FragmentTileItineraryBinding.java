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
 * Binds the itinerary tile with two welcome-message rows, a hero image, a chevron, and five text
 * views.
 */
public final class FragmentTileItineraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivHero;

  @NonNull
  public final LinearLayout llBottomWelcomeMessage;

  @NonNull
  public final LinearLayout llTopWelcomeMessage;

  @NonNull
  public final RelativeLayout rlTileItinerary;

  @NonNull
  public final TextView tvTileDescription1;

  @NonNull
  public final TextView tvTileDescription2;

  @NonNull
  public final TextView tvTileGreeting;

  @NonNull
  public final TextView tvTileLabel1;

  @NonNull
  public final TextView tvTileLabel2;

  private FragmentTileItineraryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChevron, @NonNull ImageView ivHero,
      @NonNull LinearLayout llBottomWelcomeMessage, @NonNull LinearLayout llTopWelcomeMessage,
      @NonNull RelativeLayout rlTileItinerary, @NonNull TextView tvTileDescription1,
      @NonNull TextView tvTileDescription2, @NonNull TextView tvTileGreeting,
      @NonNull TextView tvTileLabel1, @NonNull TextView tvTileLabel2) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.ivHero = ivHero;
    this.llBottomWelcomeMessage = llBottomWelcomeMessage;
    this.llTopWelcomeMessage = llTopWelcomeMessage;
    this.rlTileItinerary = rlTileItinerary;
    this.tvTileDescription1 = tvTileDescription1;
    this.tvTileDescription2 = tvTileDescription2;
    this.tvTileGreeting = tvTileGreeting;
    this.tvTileLabel1 = tvTileLabel1;
    this.tvTileLabel2 = tvTileLabel2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tile_itinerary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileItineraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing view
      // is reported even when several are absent.
      id = R.id.iv_chevron;
      ImageView ivChevron = rootView.findViewById(id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_hero;
      ImageView ivHero = rootView.findViewById(id);
      if (ivHero == null) {
        break missingId;
      }

      id = R.id.ll_bottom_welcome_message;
      LinearLayout llBottomWelcomeMessage = rootView.findViewById(id);
      if (llBottomWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.ll_top_welcome_message;
      LinearLayout llTopWelcomeMessage = rootView.findViewById(id);
      if (llTopWelcomeMessage == null) {
        break missingId;
      }

      // The root layout doubles as the tile container.
      RelativeLayout rlTileItinerary = (RelativeLayout) rootView;

      // The numbered IDs must match the layout exactly, since the code does no fallback lookup.
      id = R.id.tv_tile_description1;
      TextView tvTileDescription1 = rootView.findViewById(id);
      if (tvTileDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_tile_description2;
      TextView tvTileDescription2 = rootView.findViewById(id);
      if (tvTileDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_tile_greeting;
      TextView tvTileGreeting = rootView.findViewById(id);
      if (tvTileGreeting == null) {
        break missingId;
      }

      id = R.id.tv_tile_label1;
      TextView tvTileLabel1 = rootView.findViewById(id);
      if (tvTileLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_tile_label2;
      TextView tvTileLabel2 = rootView.findViewById(id);
      if (tvTileLabel2 == null) {
        break missingId;
      }

      // rootView and rlTileItinerary are the same RelativeLayout.
      return new FragmentTileItineraryBinding((RelativeLayout) rootView, ivChevron, ivHero,
          llBottomWelcomeMessage, llTopWelcomeMessage, rlTileItinerary, tvTileDescription1,
          tvTileDescription2, tvTileGreeting, tvTileLabel1, tvTileLabel2);
    }
    // id names whichever of the nine child lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
