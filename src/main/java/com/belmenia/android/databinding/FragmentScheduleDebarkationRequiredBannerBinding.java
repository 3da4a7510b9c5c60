package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.cclstyle.component.safetycardhomepage.view.NotificationCardView;

/**
 * The layout root is itself the banner card, so the root and the banner field refer to the same
 * view.
 */
public final class FragmentScheduleDebarkationRequiredBannerBinding implements ViewBinding {
  @NonNull
  private final NotificationCardView rootView;

  @NonNull
  public final NotificationCardView cardViewScheduleDebarkationBanner;

  private FragmentScheduleDebarkationRequiredBannerBinding(@NonNull NotificationCardView rootView,
      @NonNull NotificationCardView cardViewScheduleDebarkationBanner) {
    this.rootView = rootView;
    this.cardViewScheduleDebarkationBanner = cardViewScheduleDebarkationBanner;
  }

  @Override
  @NonNull
  public NotificationCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleDebarkationRequiredBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleDebarkationRequiredBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; adding to the parent only on request means a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_schedule_debarkation_required_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleDebarkationRequiredBannerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root is the only failure reported
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated root is not a NotificationCardView.
    NotificationCardView cardViewScheduleDebarkationBanner = (NotificationCardView) rootView;

    return new FragmentScheduleDebarkationRequiredBannerBinding((NotificationCardView) rootView,
        cardViewScheduleDebarkationBanner);
  }
}
