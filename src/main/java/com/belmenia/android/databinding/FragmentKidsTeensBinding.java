package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarouselViewPager;

/**
 * Holds typed references to every view of the kids and teens layout, all looked up once in bind so
 * callers never repeat findViewById.
 */
public final class FragmentKidsTeensBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarouselViewPager cvpCantMissCarousel;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ConstraintLayout llKidsTeens;

  @NonNull
  public final NestedScrollView nsvKidsTeensRoot;

  @NonNull
  public final RelativeLayout rlAllCamps;

  @NonNull
  public final RelativeLayout rlYourKids;

  @NonNull
  public final RecyclerView rvAllCamps;

  @NonNull
  public final RecyclerView rvYourKidsCamps;

  @NonNull
  public final TextView tvCantMissLabel;

  @NonNull
  public final TextView tvKidsTeensCampsLabel;

  @NonNull
  public final TextView tvYourKidsLabel;

  private FragmentKidsTeensBinding(@NonNull FrameLayout rootView,
      @NonNull CarouselViewPager cvpCantMissCarousel, @NonNull FrameLayout flRoot,
      @NonNull ConstraintLayout llKidsTeens, @NonNull NestedScrollView nsvKidsTeensRoot,
      @NonNull RelativeLayout rlAllCamps, @NonNull RelativeLayout rlYourKids,
      @NonNull RecyclerView rvAllCamps, @NonNull RecyclerView rvYourKidsCamps,
      @NonNull TextView tvCantMissLabel, @NonNull TextView tvKidsTeensCampsLabel,
      @NonNull TextView tvYourKidsLabel) {
    this.rootView = rootView;
    this.cvpCantMissCarousel = cvpCantMissCarousel;
    this.flRoot = flRoot;
    this.llKidsTeens = llKidsTeens;
    this.nsvKidsTeensRoot = nsvKidsTeensRoot;
    this.rlAllCamps = rlAllCamps;
    this.rlYourKids = rlYourKids;
    this.rvAllCamps = rvAllCamps;
    this.rvYourKidsCamps = rvYourKidsCamps;
    this.tvCantMissLabel = tvCantMissLabel;
    this.tvKidsTeensCampsLabel = tvKidsTeensCampsLabel;
    this.tvYourKidsLabel = tvYourKidsLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidsTeensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind sees the layout root itself; attachToParent true with a
   * null parent throws a NullPointerException on addView.
   */
  @NonNull
  public static FragmentKidsTeensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kids_teens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsTeensBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id before the search, so a break out of this block leaves id
    // naming the first view that is missing.
    missingId: {
      id = R.id.cvp_cant_miss_carousel;
      CarouselViewPager cvpCantMissCarousel = rootView.findViewById(id);
      if (cvpCantMissCarousel == null) {
        break missingId;
      }

      // The root is itself the flRoot view, so it is cast rather than searched for; a layout whose
      // root is not a FrameLayout fails here with ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ll_kids_teens;
      ConstraintLayout llKidsTeens = rootView.findViewById(id);
      if (llKidsTeens == null) {
        break missingId;
      }

      id = R.id.nsv_kids_teens_root;
      NestedScrollView nsvKidsTeensRoot = rootView.findViewById(id);
      if (nsvKidsTeensRoot == null) {
        break missingId;
      }

      id = R.id.rl_all_camps;
      RelativeLayout rlAllCamps = rootView.findViewById(id);
      if (rlAllCamps == null) {
        break missingId;
      }

      id = R.id.rl_your_kids;
      RelativeLayout rlYourKids = rootView.findViewById(id);
      if (rlYourKids == null) {
        break missingId;
      }

      id = R.id.rv_all_camps;
      RecyclerView rvAllCamps = rootView.findViewById(id);
      if (rvAllCamps == null) {
        break missingId;
      }

      id = R.id.rv_your_kids_camps;
      RecyclerView rvYourKidsCamps = rootView.findViewById(id);
      if (rvYourKidsCamps == null) {
        break missingId;
      }

      // Views are checked in this fixed order, so when several are absent only the first one in
      // this sequence is reported.
      id = R.id.tv_cant_miss_label;
      TextView tvCantMissLabel = rootView.findViewById(id);
      if (tvCantMissLabel == null) {
        break missingId;
      }

      id = R.id.tv_kids_teens_camps_label;
      TextView tvKidsTeensCampsLabel = rootView.findViewById(id);
      if (tvKidsTeensCampsLabel == null) {
        break missingId;
      }

      id = R.id.tv_your_kids_label;
      TextView tvYourKidsLabel = rootView.findViewById(id);
      if (tvYourKidsLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, which is why all fields can be declared
      // non-null.
      return new FragmentKidsTeensBinding((FrameLayout) rootView, cvpCantMissCarousel, flRoot,
          llKidsTeens, nsvKidsTeensRoot, rlAllCamps, rlYourKids, rvAllCamps, rvYourKidsCamps,
          tvCantMissLabel, tvKidsTeensCampsLabel, tvYourKidsLabel);
    }
    // Only runs after a break; the resource name makes the error show which required view the
    // layout lacks instead of a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
