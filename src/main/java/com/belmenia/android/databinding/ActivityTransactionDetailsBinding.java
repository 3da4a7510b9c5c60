package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * Holds the views of the transaction-details layout. The loading spinner and the list are both
 * required.
 */
public final class ActivityTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityTransactionDetails;

  @NonNull
  public final FullscreenLoadingSpinner loadingSpinner;

  @NonNull
  public final RecyclerView rvTransactionDetails;

  private ActivityTransactionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTransactionDetails,
      @NonNull FullscreenLoadingSpinner loadingSpinner,
      @NonNull RecyclerView rvTransactionDetails) {
    this.rootView = rootView;
    this.activityTransactionDetails = activityTransactionDetails;
    this.loadingSpinner = loadingSpinner;
    this.rvTransactionDetails = rvTransactionDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Inflation itself never attaches.
   */
  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the spinner id or the list id, whichever is checked and
   * missing first.
   */
  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.loadingSpinner;
      FullscreenLoadingSpinner loadingSpinner = rootView.findViewById(R.id.loadingSpinner);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rv_transaction_details;
      RecyclerView rvTransactionDetails = rootView.findViewById(R.id.rv_transaction_details);
      if (rvTransactionDetails == null) {
        break missingId;
      }

      // The root doubles as activityTransactionDetails.
      return new ActivityTransactionDetailsBinding((RelativeLayout) rootView, rootView1,
          loadingSpinner, rvTransactionDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
