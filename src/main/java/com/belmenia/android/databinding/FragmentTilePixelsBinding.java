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
 * Holds the views of the Pixels tile layout; every field is set once in the constructor and never
 * reassigned.
 */
public final class FragmentTilePixelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTilePixels;

  @NonNull
  public final LinearLayout llTileTitle;

  @NonNull
  public final RelativeLayout rlTilePixels;

  @NonNull
  public final TextView tvTilePixelsTitle1;

  @NonNull
  public final TextView tvTilePixelsTitle2;

  private FragmentTilePixelsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTilePixels, @NonNull LinearLayout llTileTitle,
      @NonNull RelativeLayout rlTilePixels, @NonNull TextView tvTilePixelsTitle1,
      @NonNull TextView tvTilePixelsTitle2) {
    this.rootView = rootView;
    this.ivTilePixels = ivTilePixels;
    this.llTileTitle = llTileTitle;
    this.rlTilePixels = rlTilePixels;
    this.tvTilePixelsTitle1 = tvTilePixelsTitle1;
    this.tvTilePixelsTitle2 = tvTilePixelsTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTilePixelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTilePixelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind() always sees the layout's own root, then
    // attaches by hand; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tile_pixels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTilePixelsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so a failure breaks out with
    // the id of the first missing view.
    missingId: {
      id = R.id.iv_tile_pixels;
      ImageView ivTilePixels = rootView.findViewById(id);
      if (ivTilePixels == null) {
        break missingId;
      }

      id = R.id.ll_tile_title;
      LinearLayout llTileTitle = rootView.findViewById(id);
      if (llTileTitle == null) {
        break missingId;
      }

      // The root doubles as rlTilePixels, so getRoot() and this field are the same view; the cast
      // fails if the layout root is not a RelativeLayout.
      RelativeLayout rlTilePixels = (RelativeLayout) rootView;

      id = R.id.tv_tile_pixels_title1;
      TextView tvTilePixelsTitle1 = rootView.findViewById(id);
      if (tvTilePixelsTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_tile_pixels_title2;
      TextView tvTilePixelsTitle2 = rootView.findViewById(id);
      if (tvTilePixelsTitle2 == null) {
        break missingId;
      }

      return new FragmentTilePixelsBinding((RelativeLayout) rootView, ivTilePixels, llTileTitle,
          rlTilePixels, tvTilePixelsTitle1, tvTilePixelsTitle2);
    }
    // Reached only when a required view is absent; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
