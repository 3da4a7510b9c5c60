package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * View binding for R.layout.activity_pre_cruise_onboarding; every field is non-null because bind()
 * throws before construction if any required view is absent.
 */
public final class ActivityPreCruiseOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because the layout's root carries this id and is exposed under its
   * own name.
   */
  @NonNull
  public final ConstraintLayout activityPreCruiseOnboarding;

  @NonNull
  public final View adminAccessButton;

  @NonNull
  public final Button btnPrecruiseOnboardingBack;

  @NonNull
  public final Button btnPrecruiseOnboardingNext;

  @NonNull
  public final Button btnPrecruiseOnboardingSkip;

  @NonNull
  public final View precruiseActionSheet;

  @NonNull
  public final FrameLayout precruiseCardFragmentContainer;

  private ActivityPreCruiseOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityPreCruiseOnboarding, @NonNull View adminAccessButton,
      @NonNull Button btnPrecruiseOnboardingBack, @NonNull Button btnPrecruiseOnboardingNext,
      @NonNull Button btnPrecruiseOnboardingSkip, @NonNull View precruiseActionSheet,
      @NonNull FrameLayout precruiseCardFragmentContainer) {
    this.rootView = rootView;
    this.activityPreCruiseOnboarding = activityPreCruiseOnboarding;
    this.adminAccessButton = adminAccessButton;
    this.btnPrecruiseOnboardingBack = btnPrecruiseOnboardingBack;
    this.btnPrecruiseOnboardingNext = btnPrecruiseOnboardingNext;
    this.btnPrecruiseOnboardingSkip = btnPrecruiseOnboardingSkip;
    this.precruiseActionSheet = precruiseActionSheet;
    this.precruiseCardFragmentContainer = precruiseCardFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreCruiseOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreCruiseOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root can be added explicitly below; passing parent
    // still lets its layout params apply.
    View root = inflater.inflate(R.layout.activity_pre_cruise_onboarding, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreCruiseOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error report with id still
    // holding the missing view's id.
    missingId: {
      // The root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException, not the missing-view message.
      ConstraintLayout activityPreCruiseOnboarding = (ConstraintLayout) rootView;

      id = R.id.admin_access_button;
      View adminAccessButton = rootView.findViewById(id);
      if (adminAccessButton == null) {
        break missingId;
      }

      id = R.id.btn_precruise_onboarding_back;
      Button btnPrecruiseOnboardingBack = rootView.findViewById(id);
      if (btnPrecruiseOnboardingBack == null) {
        break missingId;
      }

      id = R.id.btn_precruise_onboarding_next;
      Button btnPrecruiseOnboardingNext = rootView.findViewById(id);
      if (btnPrecruiseOnboardingNext == null) {
        break missingId;
      }

      id = R.id.btn_precruise_onboarding_skip;
      Button btnPrecruiseOnboardingSkip = rootView.findViewById(id);
      if (btnPrecruiseOnboardingSkip == null) {
        break missingId;
      }

      id = R.id.precruise_action_sheet;
      View precruiseActionSheet = rootView.findViewById(id);
      if (precruiseActionSheet == null) {
        break missingId;
      }

      id = R.id.precruise_card_fragment_container;
      FrameLayout precruiseCardFragmentContainer = rootView.findViewById(id);
      if (precruiseCardFragmentContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityPreCruiseOnboardingBinding((ConstraintLayout) rootView,
          activityPreCruiseOnboarding, adminAccessButton, btnPrecruiseOnboardingBack,
          btnPrecruiseOnboardingNext, btnPrecruiseOnboardingSkip, precruiseActionSheet,
          precruiseCardFragmentContainer);
    }
    // Converts the numeric id into its resource name, so the message names the view in the layout
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
