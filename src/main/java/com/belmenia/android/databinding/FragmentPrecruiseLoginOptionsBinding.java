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

import com.belmenia.android.R;

/**
 * Binding for the pre-cruise login options layout; all sixteen references, guidelines included,
 * are required and non-null once bind() returns.
 */
public final class FragmentPrecruiseLoginOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind() throw
   * even if no code uses the field.
   */
  @NonNull
  public final Guideline bookingNumButtonGuideline;

  @NonNull
  public final Button btnPrecruiseLoginOptionsBooking;

  @NonNull
  public final Button btnPrecruiseLoginOptionsLogin;

  @NonNull
  public final Button btnPrecruiseLoginOptionsOnBoard;

  @NonNull
  public final Button btnPrecruiseLoginOptionsSignUp;

  @NonNull
  public final ImageView carnivalLogoWithText;

  @NonNull
  public final ConstraintLayout fragmentPrecruiseLoginOptions;

  @NonNull
  public final Guideline loginButtonGuideline;

  @NonNull
  public final TextView loginOptionsTitle;

  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final Guideline onboardButtonGuideline;

  @NonNull
  public final Guideline orLabelGuideline;

  @NonNull
  public final Guideline signupButtonGuideline;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final TextView tvOrLabel;

  private FragmentPrecruiseLoginOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bookingNumButtonGuideline,
      @NonNull Button btnPrecruiseLoginOptionsBooking,
      @NonNull Button btnPrecruiseLoginOptionsLogin,
      @NonNull Button btnPrecruiseLoginOptionsOnBoard,
      @NonNull Button btnPrecruiseLoginOptionsSignUp, @NonNull ImageView carnivalLogoWithText,
      @NonNull ConstraintLayout fragmentPrecruiseLoginOptions,
      @NonNull Guideline loginButtonGuideline, @NonNull TextView loginOptionsTitle,
      @NonNull Guideline logoGuideline, @NonNull Guideline onboardButtonGuideline,
      @NonNull Guideline orLabelGuideline, @NonNull Guideline signupButtonGuideline,
      @NonNull Guideline titleGuideline, @NonNull TextView tvOrLabel) {
    this.rootView = rootView;
    this.bookingNumButtonGuideline = bookingNumButtonGuideline;
    this.btnPrecruiseLoginOptionsBooking = btnPrecruiseLoginOptionsBooking;
    this.btnPrecruiseLoginOptionsLogin = btnPrecruiseLoginOptionsLogin;
    this.btnPrecruiseLoginOptionsOnBoard = btnPrecruiseLoginOptionsOnBoard;
    this.btnPrecruiseLoginOptionsSignUp = btnPrecruiseLoginOptionsSignUp;
    this.carnivalLogoWithText = carnivalLogoWithText;
    this.fragmentPrecruiseLoginOptions = fragmentPrecruiseLoginOptions;
    this.loginButtonGuideline = loginButtonGuideline;
    this.loginOptionsTitle = loginOptionsTitle;
    this.logoGuideline = logoGuideline;
    this.onboardButtonGuideline = onboardButtonGuideline;
    this.orLabelGuideline = orLabelGuideline;
    this.signupButtonGuideline = signupButtonGuideline;
    this.titleGuideline = titleGuideline;
    this.tvOrLabel = tvOrLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecruiseLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecruiseLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false lets the inflater build layout params for that parent
    // without adding the view.
    View root = inflater.inflate(R.layout.fragment_precruise_login_options, parent, false);
    if (attachToParent) {
      // This is the only place the view is attached; with a null parent and true it throws before
      // bind() is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecruiseLoginOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so only the earliest missing ID is
    // ever reported even if several are absent.
    missingId: {
      // Each step sets id first; the shared id variable is what the error path reads after a
      // break.
      id = R.id.booking_num_button_guideline;
      Guideline bookingNumButtonGuideline = rootView.findViewById(id);
      if (bookingNumButtonGuideline == null) {
        break missingId;
      }

      id = R.id.btnPrecruiseLoginOptionsBooking;
      Button btnPrecruiseLoginOptionsBooking = rootView.findViewById(id);
      if (btnPrecruiseLoginOptionsBooking == null) {
        break missingId;
      }

      id = R.id.btnPrecruiseLoginOptionsLogin;
      Button btnPrecruiseLoginOptionsLogin = rootView.findViewById(id);
      if (btnPrecruiseLoginOptionsLogin == null) {
        break missingId;
      }

      id = R.id.btnPrecruiseLoginOptionsOnBoard;
      Button btnPrecruiseLoginOptionsOnBoard = rootView.findViewById(id);
      if (btnPrecruiseLoginOptionsOnBoard == null) {
        break missingId;
      }

      id = R.id.btnPrecruiseLoginOptionsSignUp;
      Button btnPrecruiseLoginOptionsSignUp = rootView.findViewById(id);
      if (btnPrecruiseLoginOptionsSignUp == null) {
        break missingId;
      }

      id = R.id.carnival_logo_with_text;
      ImageView carnivalLogoWithText = rootView.findViewById(id);
      if (carnivalLogoWithText == null) {
        break missingId;
      }

      // The root cast comes between lookups with no null check, since rootView is non-null by
      // contract; only a wrong root type fails here.
      ConstraintLayout fragmentPrecruiseLoginOptions = (ConstraintLayout) rootView;

      id = R.id.login_button_guideline;
      Guideline loginButtonGuideline = rootView.findViewById(id);
      if (loginButtonGuideline == null) {
        break missingId;
      }

      id = R.id.loginOptionsTitle;
      TextView loginOptionsTitle = rootView.findViewById(id);
      if (loginOptionsTitle == null) {
        break missingId;
      }

      id = R.id.logo_guideline;
      Guideline logoGuideline = rootView.findViewById(id);
      if (logoGuideline == null) {
        break missingId;
      }

      id = R.id.onboard_button_guideline;
      Guideline onboardButtonGuideline = rootView.findViewById(id);
      if (onboardButtonGuideline == null) {
        break missingId;
      }

      id = R.id.or_label_guideline;
      Guideline orLabelGuideline = rootView.findViewById(id);
      if (orLabelGuideline == null) {
        break missingId;
      }

      id = R.id.signup_button_guideline;
      Guideline signupButtonGuideline = rootView.findViewById(id);
      if (signupButtonGuideline == null) {
        break missingId;
      }

      id = R.id.title_guideline;
      Guideline titleGuideline = rootView.findViewById(id);
      if (titleGuideline == null) {
        break missingId;
      }

      id = R.id.tv_or_label;
      TextView tvOrLabel = rootView.findViewById(id);
      if (tvOrLabel == null) {
        break missingId;
      }

      // The same root object fills both rootView and fragmentPrecruiseLoginOptions, so both fields
      // always refer to one view.
      return new FragmentPrecruiseLoginOptionsBinding((ConstraintLayout) rootView,
          bookingNumButtonGuideline, btnPrecruiseLoginOptionsBooking, btnPrecruiseLoginOptionsLogin,
          btnPrecruiseLoginOptionsOnBoard, btnPrecruiseLoginOptionsSignUp, carnivalLogoWithText,
          fragmentPrecruiseLoginOptions, loginButtonGuideline, loginOptionsTitle, logoGuideline,
          onboardButtonGuideline, orLabelGuideline, signupButtonGuideline, titleGuideline,
          tvOrLabel);
    }
    // getResourceName gives the package-qualified entry name of the missing ID, which makes the
    // layout mismatch easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception means a layout missing any of these IDs fails on the first bind, not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
