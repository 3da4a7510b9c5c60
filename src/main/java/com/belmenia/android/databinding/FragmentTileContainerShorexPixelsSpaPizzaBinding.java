package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the spa/pizza tile container; each of the five tiles is wrapped in its own
 * FragmentCommonTileBinding.
 */
public final class FragmentTileContainerShorexPixelsSpaPizzaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentTileContainerShorexPixelsSpaPizza;

  @NonNull
  public final FragmentCommonTileBinding tileOpt1;

  @NonNull
  public final FragmentCommonTileBinding tileOpt2;

  @NonNull
  public final FragmentCommonTileBinding tileOpt3;

  @NonNull
  public final FragmentCommonTileBinding tileOpt4;

  @NonNull
  public final FragmentCommonTileBinding tileOpt5;

  private FragmentTileContainerShorexPixelsSpaPizzaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentTileContainerShorexPixelsSpaPizza,
      @NonNull FragmentCommonTileBinding tileOpt1, @NonNull FragmentCommonTileBinding tileOpt2,
      @NonNull FragmentCommonTileBinding tileOpt3, @NonNull FragmentCommonTileBinding tileOpt4,
      @NonNull FragmentCommonTileBinding tileOpt5) {
    this.rootView = rootView;
    this.fragmentTileContainerShorexPixelsSpaPizza = fragmentTileContainerShorexPixelsSpaPizza;
    this.tileOpt1 = tileOpt1;
    this.tileOpt2 = tileOpt2;
    this.tileOpt3 = tileOpt3;
    this.tileOpt4 = tileOpt4;
    this.tileOpt5 = tileOpt5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileContainerShorexPixelsSpaPizzaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileContainerShorexPixelsSpaPizzaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind works on the layout root; attaching happens only after, and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tile_container_shorex_pixels_spa_pizza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileContainerShorexPixelsSpaPizzaBinding bind(@NonNull View rootView) {
    // The layout's top element must remain a ConstraintLayout, since this cast runs before any
    // lookup.
    ConstraintLayout fragmentTileContainerShorexPixelsSpaPizza = (ConstraintLayout) rootView;

    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.tile_opt_1;
      View tileOpt1 = rootView.findViewById(id);
      if (tileOpt1 == null) {
        break missingId;
      }
      // Each tile is bound as soon as it is found, so a missing tile stops binding before later
      // tiles are looked up.
      FragmentCommonTileBinding binding_tileOpt1 = FragmentCommonTileBinding.bind(tileOpt1);

      id = R.id.tile_opt_2;
      View tileOpt2 = rootView.findViewById(id);
      if (tileOpt2 == null) {
        break missingId;
      }
      FragmentCommonTileBinding binding_tileOpt2 = FragmentCommonTileBinding.bind(tileOpt2);

      id = R.id.tile_opt_3;
      View tileOpt3 = rootView.findViewById(id);
      if (tileOpt3 == null) {
        break missingId;
      }
      FragmentCommonTileBinding binding_tileOpt3 = FragmentCommonTileBinding.bind(tileOpt3);

      id = R.id.tile_opt_4;
      View tileOpt4 = rootView.findViewById(id);
      if (tileOpt4 == null) {
        break missingId;
      }
      FragmentCommonTileBinding binding_tileOpt4 = FragmentCommonTileBinding.bind(tileOpt4);

      id = R.id.tile_opt_5;
      View tileOpt5 = rootView.findViewById(id);
      if (tileOpt5 == null) {
        break missingId;
      }
      // If a nested bind throws for a view missing inside a tile, that exception escapes here
      // rather than the outer missing-ID message.
      FragmentCommonTileBinding binding_tileOpt5 = FragmentCommonTileBinding.bind(tileOpt5);

      return new FragmentTileContainerShorexPixelsSpaPizzaBinding((ConstraintLayout) rootView,
          fragmentTileContainerShorexPixelsSpaPizza, binding_tileOpt1, binding_tileOpt2,
          binding_tileOpt3, binding_tileOpt4, binding_tileOpt5);
    }
    // id names the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
