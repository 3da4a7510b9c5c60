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
 * View binding for R.layout.activity_precruise_forgot_username; it requires fifteen child views
 * under a ScrollView root.
 */
public final class ActivityPrecruiseForgotUsernameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same instance as rootView, typed as ScrollView, because the layout root carries this id.
   */
  @NonNull
  public final ScrollView activityPrecruiseForgotUsername;

  @NonNull
  public final Button btnPrecruiseForgotUsernameDob;

  @NonNull
  public final Button btnPrecruiseRequestUsername;

  @NonNull
  public final EditText inputPrecruiseEmail;

  @NonNull
  public final EditText inputPrecruiseFirstName;

  @NonNull
  public final EditText inputPrecruiseLastName;

  @NonNull
  public final LottieAnimationView requestUsernameAnimationProcessing;

  @NonNull
  public final View transparentOverlay;

  @NonNull
  public final TextView tvDobLabel;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvFirstNameLabel;

  @NonNull
  public final TextView tvForgotUsernameInfoText;

  @NonNull
  public final TextView tvGlobalError;

  @NonNull
  public final TextView tvLastNameLabel;

  @NonNull
  public final TextView tvRequestingUsername;

  private ActivityPrecruiseForgotUsernameBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityPrecruiseForgotUsername,
      @NonNull Button btnPrecruiseForgotUsernameDob, @NonNull Button btnPrecruiseRequestUsername,
      @NonNull EditText inputPrecruiseEmail, @NonNull EditText inputPrecruiseFirstName,
      @NonNull EditText inputPrecruiseLastName,
      @NonNull LottieAnimationView requestUsernameAnimationProcessing,
      @NonNull View transparentOverlay, @NonNull TextView tvDobLabel,
      @NonNull TextView tvEmailLabel, @NonNull TextView tvFirstNameLabel,
      @NonNull TextView tvForgotUsernameInfoText, @NonNull TextView tvGlobalError,
      @NonNull TextView tvLastNameLabel, @NonNull TextView tvRequestingUsername) {
    this.rootView = rootView;
    this.activityPrecruiseForgotUsername = activityPrecruiseForgotUsername;
    this.btnPrecruiseForgotUsernameDob = btnPrecruiseForgotUsernameDob;
    this.btnPrecruiseRequestUsername = btnPrecruiseRequestUsername;
    this.inputPrecruiseEmail = inputPrecruiseEmail;
    this.inputPrecruiseFirstName = inputPrecruiseFirstName;
    this.inputPrecruiseLastName = inputPrecruiseLastName;
    this.requestUsernameAnimationProcessing = requestUsernameAnimationProcessing;
    this.transparentOverlay = transparentOverlay;
    this.tvDobLabel = tvDobLabel;
    this.tvEmailLabel = tvEmailLabel;
    this.tvFirstNameLabel = tvFirstNameLabel;
    this.tvForgotUsernameInfoText = tvForgotUsernameInfoText;
    this.tvGlobalError = tvGlobalError;
    this.tvLastNameLabel = tvLastNameLabel;
    this.tvRequestingUsername = tvRequestingUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrecruiseForgotUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrecruiseForgotUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attachment happens separately so the inflated
    // root is what gets bound.
    View root = inflater.inflate(R.layout.activity_precruise_forgot_username, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrecruiseForgotUsernameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves the block early, and id then identifies the view to report.
    missingId: {
      // A non-ScrollView root fails this cast before any id lookup runs.
      ScrollView activityPrecruiseForgotUsername = (ScrollView) rootView;

      // Despite the date-of-birth name, this control is a Button, so the layout must declare a
      // Button or subclass under this id.
      id = R.id.btn_precruise_forgot_username_dob;
      Button btnPrecruiseForgotUsernameDob = rootView.findViewById(id);
      if (btnPrecruiseForgotUsernameDob == null) {
        break missingId;
      }

      id = R.id.btn_precruise_request_username;
      Button btnPrecruiseRequestUsername = rootView.findViewById(id);
      if (btnPrecruiseRequestUsername == null) {
        break missingId;
      }

      id = R.id.input_precruise_email;
      EditText inputPrecruiseEmail = rootView.findViewById(id);
      if (inputPrecruiseEmail == null) {
        break missingId;
      }

      id = R.id.input_precruise_first_name;
      EditText inputPrecruiseFirstName = rootView.findViewById(id);
      if (inputPrecruiseFirstName == null) {
        break missingId;
      }

      id = R.id.input_precruise_last_name;
      EditText inputPrecruiseLastName = rootView.findViewById(id);
      if (inputPrecruiseLastName == null) {
        break missingId;
      }

      id = R.id.request_username_animation_processing;
      LottieAnimationView requestUsernameAnimationProcessing = rootView.findViewById(id);
      if (requestUsernameAnimationProcessing == null) {
        break missingId;
      }

      // This id and tv_global_error also appear in the forgot-password layout; each binding looks
      // only inside its own root.
      id = R.id.transparent_overlay;
      View transparentOverlay = rootView.findViewById(id);
      if (transparentOverlay == null) {
        break missingId;
      }

      id = R.id.tv_dob_label;
      TextView tvDobLabel = rootView.findViewById(id);
      if (tvDobLabel == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      TextView tvEmailLabel = rootView.findViewById(id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_first_name_label;
      TextView tvFirstNameLabel = rootView.findViewById(id);
      if (tvFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_forgot_username_info_text;
      TextView tvForgotUsernameInfoText = rootView.findViewById(id);
      if (tvForgotUsernameInfoText == null) {
        break missingId;
      }

      id = R.id.tv_global_error;
      TextView tvGlobalError = rootView.findViewById(id);
      if (tvGlobalError == null) {
        break missingId;
      }

      id = R.id.tv_last_name_label;
      TextView tvLastNameLabel = rootView.findViewById(id);
      if (tvLastNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_requesting_username;
      TextView tvRequestingUsername = rootView.findViewById(id);
      if (tvRequestingUsername == null) {
        break missingId;
      }

      // Constructed only after all fifteen lookups succeed; the argument order must match the
      // constructor's parameter order.
      return new ActivityPrecruiseForgotUsernameBinding((ScrollView) rootView,
          activityPrecruiseForgotUsername, btnPrecruiseForgotUsernameDob, btnPrecruiseRequestUsername,
          inputPrecruiseEmail, inputPrecruiseFirstName, inputPrecruiseLastName,
          requestUsernameAnimationProcessing, transparentOverlay, tvDobLabel, tvEmailLabel,
          tvFirstNameLabel, tvForgotUsernameInfoText, tvGlobalError, tvLastNameLabel,
          tvRequestingUsername);
    }
    // Resource name lookup turns the failing id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported per failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
