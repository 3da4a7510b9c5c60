package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the packages-and-deals fragment views; precruiseFragmentPackagesAndDeals is the root
 * itself.
 */
public final class PrecruiseFragmentPackagesAndDealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout precruiseFragmentPackagesAndDeals;

  @NonNull
  public final RelativeLayout rlPackagesAndDeals;

  @NonNull
  public final RecyclerView rvPackagesAndDeals;

  @NonNull
  public final TextView tvPrecruisePackagesAndDeals;

  @NonNull
  public final TextView tvPrecruisePackagesAndDealsDayOfCruise;

  @NonNull
  public final TextView tvPrecruisePackagesAndDealsMessage;

  private PrecruiseFragmentPackagesAndDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout precruiseFragmentPackagesAndDeals,
      @NonNull RelativeLayout rlPackagesAndDeals, @NonNull RecyclerView rvPackagesAndDeals,
      @NonNull TextView tvPrecruisePackagesAndDeals,
      @NonNull TextView tvPrecruisePackagesAndDealsDayOfCruise,
      @NonNull TextView tvPrecruisePackagesAndDealsMessage) {
    this.rootView = rootView;
    this.precruiseFragmentPackagesAndDeals = precruiseFragmentPackagesAndDeals;
    this.rlPackagesAndDeals = rlPackagesAndDeals;
    this.rvPackagesAndDeals = rvPackagesAndDeals;
    this.tvPrecruisePackagesAndDeals = tvPrecruisePackagesAndDeals;
    this.tvPrecruisePackagesAndDealsDayOfCruise = tvPrecruisePackagesAndDealsDayOfCruise;
    this.tvPrecruisePackagesAndDealsMessage = tvPrecruisePackagesAndDealsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrecruiseFragmentPackagesAndDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrecruiseFragmentPackagesAndDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.precruise_fragment_packages_and_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrecruiseFragmentPackagesAndDealsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup that returns null breaks here with id naming that view, so only the first
    // missing view is reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children are present.
      ConstraintLayout precruiseFragmentPackagesAndDeals = (ConstraintLayout) rootView;

      id = R.id.rl_packages_and_deals;
      RelativeLayout rlPackagesAndDeals = rootView.findViewById(id);
      if (rlPackagesAndDeals == null) {
        break missingId;
      }

      id = R.id.rv_packages_and_deals;
      RecyclerView rvPackagesAndDeals = rootView.findViewById(id);
      if (rvPackagesAndDeals == null) {
        break missingId;
      }

      id = R.id.tv_precruise_packages_and_deals;
      TextView tvPrecruisePackagesAndDeals = rootView.findViewById(id);
      if (tvPrecruisePackagesAndDeals == null) {
        break missingId;
      }

      id = R.id.tv_precruise_packages_and_deals_day_of_cruise;
      TextView tvPrecruisePackagesAndDealsDayOfCruise = rootView.findViewById(id);
      if (tvPrecruisePackagesAndDealsDayOfCruise == null) {
        break missingId;
      }

      id = R.id.tv_precruise_packages_and_deals_message;
      TextView tvPrecruisePackagesAndDealsMessage = rootView.findViewById(id);
      if (tvPrecruisePackagesAndDealsMessage == null) {
        break missingId;
      }

      return new PrecruiseFragmentPackagesAndDealsBinding((ConstraintLayout) rootView,
          precruiseFragmentPackagesAndDeals, rlPackagesAndDeals, rvPackagesAndDeals,
          tvPrecruisePackagesAndDeals, tvPrecruisePackagesAndDealsDayOfCruise,
          tvPrecruisePackagesAndDealsMessage);
    }
    // Only reached through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
