package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belmenia.android.R;

/**
 * Binds activity_folio: login, terms and privacy buttons, the folio number and date-of-birth
 * inputs with labels, an error text, a transparent overlay and the two Lottie login animations.
 */
public final class ActivityFolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the layout's root carries an ID, so it is exposed under its own name
   * as well.
   */
  @NonNull
  public final ConstraintLayout activityFolio;

  @NonNull
  public final Button btnFolioLogin;

  @NonNull
  public final Button btnFolioPrivacy;

  @NonNull
  public final Button btnFolioTnc;

  @NonNull
  public final Button btnFolioTncPrivacyOverlay;

  @NonNull
  public final Button btnInputFoilioDob;

  @NonNull
  public final TextView conditionsInfoText;

  @NonNull
  public final View dividerTncPrivacy;

  @NonNull
  public final EditText inputFolioNumber;

  @NonNull
  public final LottieAnimationView loginButtonAnimationDone;

  @NonNull
  public final LottieAnimationView loginButtonAnimationProcessing;

  @NonNull
  public final View transparentOverlay;

  @NonNull
  public final TextView tvFolioDobLabel;

  @NonNull
  public final TextView tvFolioError;

  @NonNull
  public final TextView tvFolioNumberLabel;

  @NonNull
  public final TextView tvLoggingIn;

  private ActivityFolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityFolio, @NonNull Button btnFolioLogin,
      @NonNull Button btnFolioPrivacy, @NonNull Button btnFolioTnc,
      @NonNull Button btnFolioTncPrivacyOverlay, @NonNull Button btnInputFoilioDob,
      @NonNull TextView conditionsInfoText, @NonNull View dividerTncPrivacy,
      @NonNull EditText inputFolioNumber, @NonNull LottieAnimationView loginButtonAnimationDone,
      @NonNull LottieAnimationView loginButtonAnimationProcessing, @NonNull View transparentOverlay,
      @NonNull TextView tvFolioDobLabel, @NonNull TextView tvFolioError,
      @NonNull TextView tvFolioNumberLabel, @NonNull TextView tvLoggingIn) {
    this.rootView = rootView;
    this.activityFolio = activityFolio;
    this.btnFolioLogin = btnFolioLogin;
    this.btnFolioPrivacy = btnFolioPrivacy;
    this.btnFolioTnc = btnFolioTnc;
    this.btnFolioTncPrivacyOverlay = btnFolioTncPrivacyOverlay;
    this.btnInputFoilioDob = btnInputFoilioDob;
    this.conditionsInfoText = conditionsInfoText;
    this.dividerTncPrivacy = dividerTncPrivacy;
    this.inputFolioNumber = inputFolioNumber;
    this.loginButtonAnimationDone = loginButtonAnimationDone;
    this.loginButtonAnimationProcessing = loginButtonAnimationProcessing;
    this.transparentOverlay = transparentOverlay;
    this.tvFolioDobLabel = tvFolioDobLabel;
    this.tvFolioError = tvFolioError;
    this.tvFolioNumberLabel = tvFolioNumberLabel;
    this.tvLoggingIn = tvLoggingIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent while bind still receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_folio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly rather than looked up, so it can never trigger the missing-ID
      // path; a different root type throws ClassCastException instead.
      ConstraintLayout activityFolio = (ConstraintLayout) rootView;

      id = R.id.btn_folio_login;
      Button btnFolioLogin = (Button) rootView.findViewById(id);
      if (btnFolioLogin == null) {
        break missingId;
      }

      id = R.id.btn_folio_privacy;
      Button btnFolioPrivacy = (Button) rootView.findViewById(id);
      if (btnFolioPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_folio_tnc;
      Button btnFolioTnc = (Button) rootView.findViewById(id);
      if (btnFolioTnc == null) {
        break missingId;
      }

      id = R.id.btn_folio_tnc_privacy_overlay;
      Button btnFolioTncPrivacyOverlay = (Button) rootView.findViewById(id);
      if (btnFolioTncPrivacyOverlay == null) {
        break missingId;
      }

      id = R.id.btn_input_foilio_dob;
      Button btnInputFoilioDob = (Button) rootView.findViewById(id);
      if (btnInputFoilioDob == null) {
        break missingId;
      }

      id = R.id.conditions_info_text;
      TextView conditionsInfoText = (TextView) rootView.findViewById(id);
      if (conditionsInfoText == null) {
        break missingId;
      }

      id = R.id.divider_tnc_privacy;
      // Plain View lookups need no cast, so the divider and overlay may be any View subclass in
      // the layout.
      View dividerTncPrivacy = rootView.findViewById(id);
      if (dividerTncPrivacy == null) {
        break missingId;
      }

      id = R.id.input_folio_number;
      EditText inputFolioNumber = (EditText) rootView.findViewById(id);
      if (inputFolioNumber == null) {
        break missingId;
      }

      id = R.id.login_button_animation_done;
      LottieAnimationView loginButtonAnimationDone = (LottieAnimationView) rootView.findViewById(id);
      if (loginButtonAnimationDone == null) {
        break missingId;
      }

      id = R.id.login_button_animation_processing;
      LottieAnimationView loginButtonAnimationProcessing =
          (LottieAnimationView) rootView.findViewById(id);
      if (loginButtonAnimationProcessing == null) {
        break missingId;
      }

      id = R.id.transparent_overlay;
      View transparentOverlay = rootView.findViewById(id);
      if (transparentOverlay == null) {
        break missingId;
      }

      id = R.id.tv_folio_dob_label;
      TextView tvFolioDobLabel = (TextView) rootView.findViewById(id);
      if (tvFolioDobLabel == null) {
        break missingId;
      }

      // This ID and tvLoggingIn use camel case in the layout while the others use underscores;
      // renaming either in the XML changes the R.id name used here.
      id = R.id.tvFolioError;
      TextView tvFolioError = (TextView) rootView.findViewById(id);
      if (tvFolioError == null) {
        break missingId;
      }

      id = R.id.tv_folio_number_label;
      TextView tvFolioNumberLabel = (TextView) rootView.findViewById(id);
      if (tvFolioNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvLoggingIn;
      TextView tvLoggingIn = (TextView) rootView.findViewById(id);
      if (tvLoggingIn == null) {
        break missingId;
      }

      // Reached only after all fifteen child lookups succeeded.
      return new ActivityFolioBinding((ConstraintLayout) rootView, activityFolio, btnFolioLogin,
          btnFolioPrivacy, btnFolioTnc, btnFolioTncPrivacyOverlay, btnInputFoilioDob,
          conditionsInfoText, dividerTncPrivacy, inputFolioNumber, loginButtonAnimationDone,
          loginButtonAnimationProcessing, transparentOverlay, tvFolioDobLabel, tvFolioError,
          tvFolioNumberLabel, tvLoggingIn);
    }
    // Any of the fifteen lookups can land here; id still holds the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
