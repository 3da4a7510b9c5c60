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
 * Binds the dinner attire tile; its container field and root are the same RelativeLayout.
 */
public final class FragmentTileDinnerAttireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTileDinnerAttire;

  @NonNull
  public final RelativeLayout rlTileDinnerAttire;

  @NonNull
  public final TextView tvTileDinnerAttireTitle;

  private FragmentTileDinnerAttireBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTileDinnerAttire, @NonNull RelativeLayout rlTileDinnerAttire,
      @NonNull TextView tvTileDinnerAttireTitle) {
    this.rootView = rootView;
    this.ivTileDinnerAttire = ivTileDinnerAttire;
    this.rlTileDinnerAttire = rlTileDinnerAttire;
    this.tvTileDinnerAttireTitle = tvTileDinnerAttireTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileDinnerAttireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileDinnerAttireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind sees the layout root; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tile_dinner_attire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileDinnerAttireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first; if it and the title are both missing, only the image is
      // reported.
      id = R.id.iv_tile_dinner_attire;
      ImageView ivTileDinnerAttire = rootView.findViewById(id);
      if (ivTileDinnerAttire == null) {
        break missingId;
      }

      // The root layout doubles as the tile container.
      RelativeLayout rlTileDinnerAttire = (RelativeLayout) rootView;

      id = R.id.tv_tile_dinner_attire_title;
      TextView tvTileDinnerAttireTitle = rootView.findViewById(id);
      if (tvTileDinnerAttireTitle == null) {
        break missingId;
      }

      // rootView and rlTileDinnerAttire refer to the same object, so changes through either affect
      // the other.
      return new FragmentTileDinnerAttireBinding((RelativeLayout) rootView, ivTileDinnerAttire,
          rlTileDinnerAttire, tvTileDinnerAttireTitle);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
