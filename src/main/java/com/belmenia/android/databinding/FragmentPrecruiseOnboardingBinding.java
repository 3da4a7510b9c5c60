package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for the pre-cruise onboarding layout, holding the logo, three feature icons, welcome
 * texts and their guidelines.
 */
public final class FragmentPrecruiseOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carnivalLogoWithText;

  /**
   * This field is the same object as the root returned by getRoot(), exposed under the layout's
   * root ID.
   */
  @NonNull
  public final ConstraintLayout fragmentPrecruiseOnboardingBase;

  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final Guideline onboardDescriptionGuideline;

  @NonNull
  public final Guideline onboardIconsGuideline;

  @NonNull
  public final Guideline onboardSubtitleGuideline;

  @NonNull
  public final ImageView onboardingFeatureIcon1;

  @NonNull
  public final ImageView onboardingFeatureIcon2;

  @NonNull
  public final ImageView onboardingFeatureIcon3;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final TextView welcomeDescription;

  @NonNull
  public final TextView welcomeSubtitle;

  @NonNull
  public final TextView welcomeTitle;

  private FragmentPrecruiseOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carnivalLogoWithText,
      @NonNull ConstraintLayout fragmentPrecruiseOnboardingBase, @NonNull Guideline logoGuideline,
      @NonNull Guideline onboardDescriptionGuideline, @NonNull Guideline onboardIconsGuideline,
      @NonNull Guideline onboardSubtitleGuideline, @NonNull ImageView onboardingFeatureIcon1,
      @NonNull ImageView onboardingFeatureIcon2, @NonNull ImageView onboardingFeatureIcon3,
      @NonNull Guideline titleGuideline, @NonNull TextView welcomeDescription,
      @NonNull TextView welcomeSubtitle, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.carnivalLogoWithText = carnivalLogoWithText;
    this.fragmentPrecruiseOnboardingBase = fragmentPrecruiseOnboardingBase;
    this.logoGuideline = logoGuideline;
    this.onboardDescriptionGuideline = onboardDescriptionGuideline;
    this.onboardIconsGuideline = onboardIconsGuideline;
    this.onboardSubtitleGuideline = onboardSubtitleGuideline;
    this.onboardingFeatureIcon1 = onboardingFeatureIcon1;
    this.onboardingFeatureIcon2 = onboardingFeatureIcon2;
    this.onboardingFeatureIcon3 = onboardingFeatureIcon3;
    this.titleGuideline = titleGuideline;
    this.welcomeDescription = welcomeDescription;
    this.welcomeSubtitle = welcomeSubtitle;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecruiseOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecruiseOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching, if requested, is a separate addView on
    // the parent below.
    View root = inflater.inflate(R.layout.fragment_precruise_onboarding, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; calling with null and true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecruiseOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw for each view.
    missingId: {
      id = R.id.carnival_logo_with_text;
      ImageView carnivalLogoWithText = rootView.findViewById(id);
      if (carnivalLogoWithText == null) {
        break missingId;
      }

      // Casting the root cannot find a missing child; a root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout fragmentPrecruiseOnboardingBase = (ConstraintLayout) rootView;

      id = R.id.logo_guideline;
      Guideline logoGuideline = rootView.findViewById(id);
      if (logoGuideline == null) {
        break missingId;
      }

      id = R.id.onboard_description_guideline;
      Guideline onboardDescriptionGuideline = rootView.findViewById(id);
      if (onboardDescriptionGuideline == null) {
        break missingId;
      }

      id = R.id.onboard_icons_guideline;
      Guideline onboardIconsGuideline = rootView.findViewById(id);
      if (onboardIconsGuideline == null) {
        break missingId;
      }

      id = R.id.onboard_subtitle_guideline;
      Guideline onboardSubtitleGuideline = rootView.findViewById(id);
      if (onboardSubtitleGuideline == null) {
        break missingId;
      }

      // The three feature icons are separate required IDs; losing any one of them fails the whole
      // bind.
      id = R.id.onboardingFeatureIcon1;
      ImageView onboardingFeatureIcon1 = rootView.findViewById(id);
      if (onboardingFeatureIcon1 == null) {
        break missingId;
      }

      id = R.id.onboardingFeatureIcon2;
      ImageView onboardingFeatureIcon2 = rootView.findViewById(id);
      if (onboardingFeatureIcon2 == null) {
        break missingId;
      }

      id = R.id.onboardingFeatureIcon3;
      ImageView onboardingFeatureIcon3 = rootView.findViewById(id);
      if (onboardingFeatureIcon3 == null) {
        break missingId;
      }

      id = R.id.title_guideline;
      Guideline titleGuideline = rootView.findViewById(id);
      if (titleGuideline == null) {
        break missingId;
      }

      id = R.id.welcome_description;
      TextView welcomeDescription = rootView.findViewById(id);
      if (welcomeDescription == null) {
        break missingId;
      }

      id = R.id.welcome_subtitle;
      TextView welcomeSubtitle = rootView.findViewById(id);
      if (welcomeSubtitle == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = rootView.findViewById(id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Constructed only after all thirteen lookups succeed, so no partially filled binding can
      // escape.
      return new FragmentPrecruiseOnboardingBinding((ConstraintLayout) rootView,
          carnivalLogoWithText, fragmentPrecruiseOnboardingBase, logoGuideline,
          onboardDescriptionGuideline, onboardIconsGuideline, onboardSubtitleGuideline,
          onboardingFeatureIcon1, onboardingFeatureIcon2, onboardingFeatureIcon3, titleGuideline,
          welcomeDescription, welcomeSubtitle, welcomeTitle);
    }
    // id still holds the ID of the lookup that broke out, which is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
