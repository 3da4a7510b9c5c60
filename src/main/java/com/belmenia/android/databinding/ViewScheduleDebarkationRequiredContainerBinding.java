package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * The root FragmentContainerView is also the debarkation container; both fields hold one view.
 */
public final class ViewScheduleDebarkationRequiredContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView apiScheduleDebarkationNotificationContainer;

  private ViewScheduleDebarkationRequiredContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView apiScheduleDebarkationNotificationContainer) {
    this.rootView = rootView;
    this.apiScheduleDebarkationNotificationContainer = apiScheduleDebarkationNotificationContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduleDebarkationRequiredContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduleDebarkationRequiredContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_schedule_debarkation_required_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduleDebarkationRequiredContainerBinding bind(@NonNull View rootView) {
    // Fails early with a named message rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a FragmentContainerView or the cast throws.
    FragmentContainerView view = (FragmentContainerView) rootView;
    return new ViewScheduleDebarkationRequiredContainerBinding(view, view);
  }
}
