package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * The layout has no child views with ids, so the binding holds only the root.
 */
public final class ActivityBaseAccountSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBaseAccountSummary;

  private ActivityBaseAccountSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBaseAccountSummary) {
    this.rootView = rootView;
    this.activityBaseAccountSummary = activityBaseAccountSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseAccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_account_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups to fail, the only checks are for a null root and for a root that is not
   * a RelativeLayout.
   */
  @NonNull
  public static ActivityBaseAccountSummaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView, exposed under the layout's root id name.
    RelativeLayout activityBaseAccountSummary = (RelativeLayout) rootView;

    return new ActivityBaseAccountSummaryBinding((RelativeLayout) rootView,
        activityBaseAccountSummary);
  }
}
