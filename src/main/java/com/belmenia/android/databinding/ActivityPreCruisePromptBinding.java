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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belmenia.android.R;

/**
 * View binding for R.layout.activity_pre_cruise_prompt; all thirteen child views are required, and
 * bind() refuses to build a partial binding.
 */
public final class ActivityPreCruisePromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityPreCruisePrompt;

  @NonNull
  public final Button btnNotReady;

  @NonNull
  public final Button btnReady;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView carnivalLogoWithText;

  @NonNull
  public final ImageView funnelLarge;

  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final LottieAnimationView readyButtonAnimationDone;

  @NonNull
  public final LottieAnimationView readyButtonAnimationProcessing;

  @NonNull
  public final ImageView stars;

  @NonNull
  public final View transparentOverlay;

  @NonNull
  public final TextView tvIAmReady;

  @NonNull
  public final TextView welcomeSubtitle;

  @NonNull
  public final TextView welcomeTitle;

  private ActivityPreCruisePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityPreCruisePrompt, @NonNull Button btnNotReady,
      @NonNull Button btnReady, @NonNull ImageView cancel, @NonNull ImageView carnivalLogoWithText,
      @NonNull ImageView funnelLarge, @NonNull Guideline logoGuideline,
      @NonNull LottieAnimationView readyButtonAnimationDone,
      @NonNull LottieAnimationView readyButtonAnimationProcessing, @NonNull ImageView stars,
      @NonNull View transparentOverlay, @NonNull TextView tvIAmReady,
      @NonNull TextView welcomeSubtitle, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.activityPreCruisePrompt = activityPreCruisePrompt;
    this.btnNotReady = btnNotReady;
    this.btnReady = btnReady;
    this.cancel = cancel;
    this.carnivalLogoWithText = carnivalLogoWithText;
    this.funnelLarge = funnelLarge;
    this.logoGuideline = logoGuideline;
    this.readyButtonAnimationDone = readyButtonAnimationDone;
    this.readyButtonAnimationProcessing = readyButtonAnimationProcessing;
    this.stars = stars;
    this.transparentOverlay = transparentOverlay;
    this.tvIAmReady = tvIAmReady;
    this.welcomeSubtitle = welcomeSubtitle;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreCruisePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller is responsible for attaching it, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreCruisePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the explicit addView below is the only
    // attachment.
    View root = inflater.inflate(R.layout.activity_pre_cruise_prompt, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreCruisePromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails before any child lookup.
      ConstraintLayout activityPreCruisePrompt = (ConstraintLayout) rootView;

      id = R.id.btn_not_ready;
      Button btnNotReady = rootView.findViewById(id);
      if (btnNotReady == null) {
        break missingId;
      }

      id = R.id.btn_ready;
      Button btnReady = rootView.findViewById(id);
      if (btnReady == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.carnival_logo_with_text;
      ImageView carnivalLogoWithText = rootView.findViewById(id);
      if (carnivalLogoWithText == null) {
        break missingId;
      }

      id = R.id.funnel_large;
      ImageView funnelLarge = rootView.findViewById(id);
      if (funnelLarge == null) {
        break missingId;
      }

      // A Guideline is looked up like any other view, so removing it from the layout also makes
      // bind() throw.
      id = R.id.logo_guideline;
      Guideline logoGuideline = rootView.findViewById(id);
      if (logoGuideline == null) {
        break missingId;
      }

      // Both Lottie views must exist even if only one is shown at a time; a missing one fails
      // binding rather than yielding null.
      id = R.id.ready_button_animation_done;
      LottieAnimationView readyButtonAnimationDone = rootView.findViewById(id);
      if (readyButtonAnimationDone == null) {
        break missingId;
      }

      id = R.id.ready_button_animation_processing;
      LottieAnimationView readyButtonAnimationProcessing = rootView.findViewById(id);
      if (readyButtonAnimationProcessing == null) {
        break missingId;
      }

      id = R.id.stars;
      ImageView stars = rootView.findViewById(id);
      if (stars == null) {
        break missingId;
      }

      // Lookups search the whole subtree under rootView, so the first view with this id wins if
      // several share it.
      id = R.id.transparent_overlay;
      View transparentOverlay = rootView.findViewById(id);
      if (transparentOverlay == null) {
        break missingId;
      }

      id = R.id.tv_i_am_ready;
      TextView tvIAmReady = rootView.findViewById(id);
      if (tvIAmReady == null) {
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

      // Reached only when every lookup returned a view; lookup order decides which missing id is
      // reported first.
      return new ActivityPreCruisePromptBinding((ConstraintLayout) rootView, activityPreCruisePrompt,
          btnNotReady, btnReady, cancel, carnivalLogoWithText, funnelLarge, logoGuideline,
          readyButtonAnimationDone, readyButtonAnimationProcessing, stars, transparentOverlay,
          tvIAmReady, welcomeSubtitle, welcomeTitle);
    }
    // Only the first missing id is reported; later absent views stay undetected until that one is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
