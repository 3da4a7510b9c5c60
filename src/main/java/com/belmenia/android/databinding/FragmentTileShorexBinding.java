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
 * Holds the views of the Shorex tile layout; every field is set once in the constructor and never
 * reassigned.
 */
public final class FragmentTileShorexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTileShorex;

  @NonNull
  public final LinearLayout llTileTitle;

  @NonNull
  public final RelativeLayout rlTileShorex;

  @NonNull
  public final TextView tvTileShorexTitle1;

  @NonNull
  public final TextView tvTileShorexTitle2;

  private FragmentTileShorexBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTileShorex, @NonNull LinearLayout llTileTitle,
      @NonNull RelativeLayout rlTileShorex, @NonNull TextView tvTileShorexTitle1,
      @NonNull TextView tvTileShorexTitle2) {
    this.rootView = rootView;
    this.ivTileShorex = ivTileShorex;
    this.llTileTitle = llTileTitle;
    this.rlTileShorex = rlTileShorex;
    this.tvTileShorexTitle1 = tvTileShorexTitle1;
    this.tvTileShorexTitle2 = tvTileShorexTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileShorexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileShorexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind() always sees the layout's own root, then
    // attaches by hand; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tile_shorex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileShorexBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so a failure breaks out with
    // the id of the first missing view.
    missingId: {
      id = R.id.iv_tile_shorex;
      ImageView ivTileShorex = rootView.findViewById(id);
      if (ivTileShorex == null) {
        break missingId;
      }

      id = R.id.ll_tile_title;
      LinearLayout llTileTitle = rootView.findViewById(id);
      if (llTileTitle == null) {
        break missingId;
      }

      // The root doubles as rlTileShorex, so getRoot() and this field are the same view; the cast
      // fails if the layout root is not a RelativeLayout.
      RelativeLayout rlTileShorex = (RelativeLayout) rootView;

      id = R.id.tv_tile_shorex_title1;
      TextView tvTileShorexTitle1 = rootView.findViewById(id);
      if (tvTileShorexTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_tile_shorex_title2;
      TextView tvTileShorexTitle2 = rootView.findViewById(id);
      if (tvTileShorexTitle2 == null) {
        break missingId;
      }

      return new FragmentTileShorexBinding((RelativeLayout) rootView, ivTileShorex, llTileTitle,
          rlTileShorex, tvTileShorexTitle1, tvTileShorexTitle2);
    }
    // Reached only when a required view is absent; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
