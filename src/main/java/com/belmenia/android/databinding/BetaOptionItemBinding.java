package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of the beta_option_item layout, which needs a spinner plus a name and a
 * description text.
 */
public final class BetaOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spBetaSpinner;

  @NonNull
  public final TextView tvFeatureDesc;

  @NonNull
  public final TextView tvFeatureName;

  private BetaOptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner spBetaSpinner,
      @NonNull TextView tvFeatureDesc, @NonNull TextView tvFeatureName) {
    this.rootView = rootView;
    this.spBetaSpinner = spBetaSpinner;
    this.tvFeatureDesc = tvFeatureDesc;
    this.tvFeatureName = tvFeatureName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetaOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetaOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind operates on the ConstraintLayout root.
    View root = inflater.inflate(R.layout.beta_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetaOptionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // The checks run in field order, so only the first missing view is reported, even when several
    // are absent.
    missingId: {
      Spinner spBetaSpinner = rootView.findViewById(R.id.sp_beta_spinner);
      if (spBetaSpinner == null) {
        id = R.id.sp_beta_spinner;
        break missingId;
      }
      TextView tvFeatureDesc = rootView.findViewById(R.id.tv_feature_desc);
      if (tvFeatureDesc == null) {
        id = R.id.tv_feature_desc;
        break missingId;
      }
      TextView tvFeatureName = rootView.findViewById(R.id.tv_feature_name);
      if (tvFeatureName == null) {
        id = R.id.tv_feature_name;
        break missingId;
      }
      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new BetaOptionItemBinding((ConstraintLayout) rootView, spBetaSpinner, tvFeatureDesc,
          tvFeatureName);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
