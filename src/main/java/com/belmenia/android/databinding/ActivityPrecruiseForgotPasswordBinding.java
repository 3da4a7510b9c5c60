package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belmenia.android.R;

/**
 * View binding for R.layout.activity_precruise_forgot_password, whose root is a ScrollView rather
 * than a ConstraintLayout.
 */
public final class ActivityPrecruiseForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same instance as rootView, typed as ScrollView, because the layout root carries this id.
   */
  @NonNull
  public final ScrollView activityPrecruiseForgotPassword;

  @NonNull
  public final Button btnPrecruiseRequestPassword;

  @NonNull
  public final EditText inputPrecruiseUsername;

  @NonNull
  public final LottieAnimationView requestPasswordAnimationProcessing;

  @NonNull
  public final View transparentOverlay;

  @NonNull
  public final TextView tvForgotPasswordInfoText;

  @NonNull
  public final TextView tvGlobalError;

  @NonNull
  public final TextView tvPrecruiseInputUsernameFooterInfo;

  @NonNull
  public final TextView tvRequestingPassword;

  @NonNull
  public final TextView tvUsernameLabel;

  private ActivityPrecruiseForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityPrecruiseForgotPassword,
      @NonNull Button btnPrecruiseRequestPassword, @NonNull EditText inputPrecruiseUsername,
      @NonNull LottieAnimationView requestPasswordAnimationProcessing,
      @NonNull View transparentOverlay, @NonNull TextView tvForgotPasswordInfoText,
      @NonNull TextView tvGlobalError, @NonNull TextView tvPrecruiseInputUsernameFooterInfo,
      @NonNull TextView tvRequestingPassword, @NonNull TextView tvUsernameLabel) {
    this.rootView = rootView;
    this.activityPrecruiseForgotPassword = activityPrecruiseForgotPassword;
    this.btnPrecruiseRequestPassword = btnPrecruiseRequestPassword;
    this.inputPrecruiseUsername = inputPrecruiseUsername;
    this.requestPasswordAnimationProcessing = requestPasswordAnimationProcessing;
    this.transparentOverlay = transparentOverlay;
    this.tvForgotPasswordInfoText = tvForgotPasswordInfoText;
    this.tvGlobalError = tvGlobalError;
    this.tvPrecruiseInputUsernameFooterInfo = tvPrecruiseInputUsernameFooterInfo;
    this.tvRequestingPassword = tvRequestingPassword;
    this.tvUsernameLabel = tvUsernameLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrecruiseForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrecruiseForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false followed by a manual addView keeps the returned root the
    // inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.activity_precruise_forgot_password, parent, false);
    if (attachToParent) {
      // Dereferences parent without a check, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrecruiseForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root must be a ScrollView; another root type throws ClassCastException here.
      ScrollView activityPrecruiseForgotPassword = (ScrollView) rootView;

      id = R.id.btn_precruise_request_password;
      Button btnPrecruiseRequestPassword = rootView.findViewById(id);
      if (btnPrecruiseRequestPassword == null) {
        break missingId;
      }

      id = R.id.input_precruise_username;
      // A binding can only be built if this EditText exists, so the username field is always
      // available to callers.
      EditText inputPrecruiseUsername = rootView.findViewById(id);
      if (inputPrecruiseUsername == null) {
        break missingId;
      }

      id = R.id.request_password_animation_processing;
      LottieAnimationView requestPasswordAnimationProcessing = rootView.findViewById(id);
      if (requestPasswordAnimationProcessing == null) {
        break missingId;
      }

      // Resource ids are shared across layouts, so this id is also used by other screens;
      // findViewById only searches this tree.
      id = R.id.transparent_overlay;
      View transparentOverlay = rootView.findViewById(id);
      if (transparentOverlay == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_info_text;
      TextView tvForgotPasswordInfoText = rootView.findViewById(id);
      if (tvForgotPasswordInfoText == null) {
        break missingId;
      }

      id = R.id.tv_global_error;
      TextView tvGlobalError = rootView.findViewById(id);
      if (tvGlobalError == null) {
        break missingId;
      }

      id = R.id.tv_precruise_input_username_footer_info;
      TextView tvPrecruiseInputUsernameFooterInfo = rootView.findViewById(id);
      if (tvPrecruiseInputUsernameFooterInfo == null) {
        break missingId;
      }

      id = R.id.tv_requesting_password;
      TextView tvRequestingPassword = rootView.findViewById(id);
      if (tvRequestingPassword == null) {
        break missingId;
      }

      id = R.id.tv_username_label;
      TextView tvUsernameLabel = rootView.findViewById(id);
      if (tvUsernameLabel == null) {
        break missingId;
      }

      // Every argument is non-null at this point, since each lookup above breaks out on null.
      return new ActivityPrecruiseForgotPasswordBinding((ScrollView) rootView,
          activityPrecruiseForgotPassword, btnPrecruiseRequestPassword, inputPrecruiseUsername,
          requestPasswordAnimationProcessing, transparentOverlay, tvForgotPasswordInfoText,
          tvGlobalError, tvPrecruiseInputUsernameFooterInfo, tvRequestingPassword, tvUsernameLabel);
    }
    // The id still holds the value from the lookup that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is a layout/binding mismatch, reported as NullPointerException with the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
