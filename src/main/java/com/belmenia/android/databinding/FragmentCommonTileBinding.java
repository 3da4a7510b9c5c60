package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of fragment_common_tile; every field is non-null once bind returns, and the root
 * itself doubles as rlTiledf.
 */
public final class FragmentCommonTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTile;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final ConstraintLayout rlTiledf;

  @NonNull
  public final TextView tvTileTitle1;

  @NonNull
  public final TextView tvTileTitle2;

  private FragmentCommonTileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTile,
      @NonNull LinearLayout llTitleContainer, @NonNull ConstraintLayout rlTiledf,
      @NonNull TextView tvTileTitle1, @NonNull TextView tvTileTitle2) {
    this.rootView = rootView;
    this.ivTile = ivTile;
    this.llTitleContainer = llTitleContainer;
    this.rlTiledf = rlTiledf;
    this.tvTileTitle1 = tvTileTitle1;
    this.tvTileTitle2 = tvTileTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so bind receives the layout root itself; attaching
    // here would hand back the parent instead.
    View root = inflater.inflate(R.layout.fragment_common_tile, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonTileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_tile;
      ImageView ivTile = (ImageView) rootView.findViewById(id);
      if (ivTile == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = (LinearLayout) rootView.findViewById(id);
      if (llTitleContainer == null) {
        break missingId;
      }

      // rlTiledf is the root view itself, so it is not looked up by id and cannot be missing; it
      // is the same object as getRoot().
      ConstraintLayout rlTiledf = (ConstraintLayout) rootView;

      id = R.id.tv_tile_title1;
      TextView tvTileTitle1 = (TextView) rootView.findViewById(id);
      if (tvTileTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_tile_title2;
      TextView tvTileTitle2 = (TextView) rootView.findViewById(id);
      if (tvTileTitle2 == null) {
        break missingId;
      }

      return new FragmentCommonTileBinding((ConstraintLayout) rootView, ivTile, llTitleContainer,
          rlTiledf, tvTileTitle1, tvTileTitle2);
    }
    // getResourceName throws if the id has no resource name, which replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails on the first missing view only; later ones are not checked, so fixing one id can
    // surface the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
