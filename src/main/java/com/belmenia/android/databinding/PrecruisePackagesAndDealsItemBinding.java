package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the views of R.layout.precruise_packages_and_deals_item, whose root must be a
 * ConstraintLayout. Every field is non-null once bind returns.
 */
public final class PrecruisePackagesAndDealsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backgroundButton;

  @NonNull
  public final ImageView packageDealArrow;

  @NonNull
  public final TextView packageDealDescription;

  @NonNull
  public final ImageView packageDealImage;

  @NonNull
  public final TextView packageDealTitle;

  private PrecruisePackagesAndDealsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backgroundButton, @NonNull ImageView packageDealArrow,
      @NonNull TextView packageDealDescription, @NonNull ImageView packageDealImage,
      @NonNull TextView packageDealTitle) {
    this.rootView = rootView;
    this.backgroundButton = backgroundButton;
    this.packageDealArrow = packageDealArrow;
    this.packageDealDescription = packageDealDescription;
    this.packageDealImage = packageDealImage;
    this.packageDealTitle = packageDealTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrecruisePackagesAndDealsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrecruisePackagesAndDealsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the inflated root, so it can be bound directly,
    // and any attaching is done below.
    View root = inflater.inflate(R.layout.precruise_packages_and_deals_item, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView, checking them in field order. The first one that is
   * absent names the error.
   */
  @NonNull
  public static PrecruisePackagesAndDealsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.background_button;
      Button backgroundButton = rootView.findViewById(id);
      if (backgroundButton == null) {
        break missingId;
      }

      id = R.id.package_deal_arrow;
      ImageView packageDealArrow = rootView.findViewById(id);
      if (packageDealArrow == null) {
        break missingId;
      }

      id = R.id.package_deal_description;
      TextView packageDealDescription = rootView.findViewById(id);
      if (packageDealDescription == null) {
        break missingId;
      }

      id = R.id.package_deal_image;
      ImageView packageDealImage = rootView.findViewById(id);
      if (packageDealImage == null) {
        break missingId;
      }

      id = R.id.package_deal_title;
      TextView packageDealTitle = rootView.findViewById(id);
      if (packageDealTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // ids are present.
      return new PrecruisePackagesAndDealsItemBinding((ConstraintLayout) rootView, backgroundButton,
          packageDealArrow, packageDealDescription, packageDealImage, packageDealTitle);
    }
    // The id here is the one that failed, so the message names the layout's missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
