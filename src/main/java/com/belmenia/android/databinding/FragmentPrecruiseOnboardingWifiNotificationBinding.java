package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for the wifi notification onboarding layout, whose root is a ScrollView rather than a
 * ConstraintLayout.
 */
public final class FragmentPrecruiseOnboardingWifiNotificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView carnivalLogoWithText;

  /**
   * Same object as the root; its ScrollView type matches the narrowed return type of getRoot().
   */
  @NonNull
  public final ScrollView fragmentPreCruiseOnboardingWifiNotification;

  @NonNull
  public final Guideline goToSettingsButtonGuideline;

  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final Button precruiseOnboardingGoToSettings;

  @NonNull
  public final Guideline wifiContainerGuideline;

  @NonNull
  public final FrameLayout wifiInfoContainer;

  private FragmentPrecruiseOnboardingWifiNotificationBinding(@NonNull ScrollView rootView,
      @NonNull ImageView carnivalLogoWithText,
      @NonNull ScrollView fragmentPreCruiseOnboardingWifiNotification,
      @NonNull Guideline goToSettingsButtonGuideline, @NonNull Guideline logoGuideline,
      @NonNull Button precruiseOnboardingGoToSettings,
      @NonNull Guideline wifiContainerGuideline, @NonNull FrameLayout wifiInfoContainer) {
    this.rootView = rootView;
    this.carnivalLogoWithText = carnivalLogoWithText;
    this.fragmentPreCruiseOnboardingWifiNotification = fragmentPreCruiseOnboardingWifiNotification;
    this.goToSettingsButtonGuideline = goToSettingsButtonGuideline;
    this.logoGuideline = logoGuideline;
    this.precruiseOnboardingGoToSettings = precruiseOnboardingGoToSettings;
    this.wifiContainerGuideline = wifiContainerGuideline;
    this.wifiInfoContainer = wifiInfoContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecruiseOnboardingWifiNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecruiseOnboardingWifiNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() sees the same tree whether or not it is then added to parent.
    View root = inflater.inflate(R.layout.fragment_precruise_onboarding_wifi_notification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecruiseOnboardingWifiNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id naming that view; later IDs are not checked.
    missingId: {
      id = R.id.carnival_logo_with_text;
      ImageView carnivalLogoWithText = rootView.findViewById(id);
      if (carnivalLogoWithText == null) {
        break missingId;
      }

      // Changing the layout root to another container makes this cast fail with
      // ClassCastException, and the field and getRoot() types must change with it.
      ScrollView fragmentPreCruiseOnboardingWifiNotification = (ScrollView) rootView;

      id = R.id.go_to_settings_button_guideline;
      Guideline goToSettingsButtonGuideline = rootView.findViewById(id);
      if (goToSettingsButtonGuideline == null) {
        break missingId;
      }

      id = R.id.logo_guideline;
      Guideline logoGuideline = rootView.findViewById(id);
      if (logoGuideline == null) {
        break missingId;
      }

      id = R.id.precruiseOnboardingGoToSettings;
      Button precruiseOnboardingGoToSettings = rootView.findViewById(id);
      if (precruiseOnboardingGoToSettings == null) {
        break missingId;
      }

      id = R.id.wifi_container_guideline;
      Guideline wifiContainerGuideline = rootView.findViewById(id);
      if (wifiContainerGuideline == null) {
        break missingId;
      }

      id = R.id.wifi_info_container;
      // wifiInfoContainer is only bound here as a FrameLayout; whatever it holds is not part of
      // this binding.
      FrameLayout wifiInfoContainer = rootView.findViewById(id);
      if (wifiInfoContainer == null) {
        break missingId;
      }

      return new FragmentPrecruiseOnboardingWifiNotificationBinding((ScrollView) rootView,
          carnivalLogoWithText, fragmentPreCruiseOnboardingWifiNotification,
          goToSettingsButtonGuideline, logoGuideline, precruiseOnboardingGoToSettings,
          wifiContainerGuideline, wifiInfoContainer);
    }
    // Resolves the failing ID to its resource name so the thrown message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
