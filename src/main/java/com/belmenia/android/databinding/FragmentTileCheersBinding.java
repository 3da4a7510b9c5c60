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
 * Binding for the cheers tile; rlTileCheers and the root are the same view object.
 */
public final class FragmentTileCheersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTileCheers;

  @NonNull
  public final RelativeLayout rlTileCheers;

  @NonNull
  public final TextView tvTileCheersTitle;

  private FragmentTileCheersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTileCheers, @NonNull RelativeLayout rlTileCheers,
      @NonNull TextView tvTileCheersTitle) {
    this.rootView = rootView;
    this.ivTileCheers = ivTileCheers;
    this.rlTileCheers = rlTileCheers;
    this.tvTileCheersTitle = tvTileCheersTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileCheersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileCheersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from the parent; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tile_cheers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileCheersBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    // Setting id before each lookup lets the break report the first missing view.
    missingId: {
      id = R.id.iv_tile_cheers;
      ImageView ivTileCheers = rootView.findViewById(R.id.iv_tile_cheers);
      if (ivTileCheers == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so no null check is needed; a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout rlTileCheers = (RelativeLayout) rootView;

      id = R.id.tv_tile_cheers_title;
      TextView tvTileCheersTitle = rootView.findViewById(R.id.tv_tile_cheers_title);
      if (tvTileCheersTitle == null) {
        break missingId;
      }

      return new FragmentTileCheersBinding((RelativeLayout) rootView, ivTileCheers, rlTileCheers,
          tvTileCheersTitle);
    }
    // Runs only after a failed lookup and names that view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
