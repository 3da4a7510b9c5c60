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
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * View binding for the activity_pre_cruise_login layout; the root ScrollView is also exposed as
 * activityPreCruiseLogin.
 */
public final class ActivityPreCruiseLoginBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Same object as rootView, taken from the root cast and not from an id lookup.
     */
    @NonNull
    public final ScrollView activityPreCruiseLogin;

    @NonNull
    public final Button btnPrecruiseForgotPieword;

    @NonNull
    public final Button btnPrecruiseForgotUsername;

    @NonNull
    public final Button btnPrecruiseLogin;

    @NonNull
    public final Button btnPrecruisePrivacy;

    @NonNull
    public final Button btnPrecruiseShowPieword;

    @NonNull
    public final Button btnPrecruiseTnc;

    @NonNull
    public final TextView conditionsInfoText;

    @NonNull
    public final View dividerTncPrivacy;

    @NonNull
    public final EditText inputPrecruisePieword;

    @NonNull
    public final EditText inputPrecruiseUsername;

    @NonNull
    public final FullscreenLoadingSpinner loadingSpinner;

    @NonNull
    public final LottieAnimationView loginButtonAnimationDone;

    @NonNull
    public final LottieAnimationView loginButtonAnimationProcessing;

    @NonNull
    public final Button signupInfoButton;

    @NonNull
    public final View transparentOverlay;

    @NonNull
    public final TextView tvLoggingIn;

    @NonNull
    public final TextView tvLoginError;

    @NonNull
    public final TextView tvPasswordLabel;

    @NonNull
    public final TextView tvUsernameLabel;

    /**
     * Only bind() calls this, once every required view has been found.
     */
    private ActivityPreCruiseLoginBinding(@NonNull ScrollView rootView,
            @NonNull ScrollView activityPreCruiseLogin,
            @NonNull Button btnPrecruiseForgotPieword,
            @NonNull Button btnPrecruiseForgotUsername, @NonNull Button btnPrecruiseLogin,
            @NonNull Button btnPrecruisePrivacy, @NonNull Button btnPrecruiseShowPieword,
            @NonNull Button btnPrecruiseTnc, @NonNull TextView conditionsInfoText,
            @NonNull View dividerTncPrivacy, @NonNull EditText inputPrecruisePieword,
            @NonNull EditText inputPrecruiseUsername,
            @NonNull FullscreenLoadingSpinner loadingSpinner,
            @NonNull LottieAnimationView loginButtonAnimationDone,
            @NonNull LottieAnimationView loginButtonAnimationProcessing,
            @NonNull Button signupInfoButton, @NonNull View transparentOverlay,
            @NonNull TextView tvLoggingIn, @NonNull TextView tvLoginError,
            @NonNull TextView tvPasswordLabel, @NonNull TextView tvUsernameLabel) {
        this.rootView = rootView;
        this.activityPreCruiseLogin = activityPreCruiseLogin;
        this.btnPrecruiseForgotPieword = btnPrecruiseForgotPieword;
        this.btnPrecruiseForgotUsername = btnPrecruiseForgotUsername;
        this.btnPrecruiseLogin = btnPrecruiseLogin;
        this.btnPrecruisePrivacy = btnPrecruisePrivacy;
        this.btnPrecruiseShowPieword = btnPrecruiseShowPieword;
        this.btnPrecruiseTnc = btnPrecruiseTnc;
        this.conditionsInfoText = conditionsInfoText;
        this.dividerTncPrivacy = dividerTncPrivacy;
        this.inputPrecruisePieword = inputPrecruisePieword;
        this.inputPrecruiseUsername = inputPrecruiseUsername;
        this.loadingSpinner = loadingSpinner;
        this.loginButtonAnimationDone = loginButtonAnimationDone;
        this.loginButtonAnimationProcessing = loginButtonAnimationProcessing;
        this.signupInfoButton = signupInfoButton;
        this.transparentOverlay = transparentOverlay;
        this.tvLoggingIn = tvLoggingIn;
        this.tvLoginError = tvLoginError;
        this.tvPasswordLabel = tvPasswordLabel;
        this.tvUsernameLabel = tvUsernameLabel;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreCruiseLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching and added to parent afterwards only when
     * attachToParent is true; a null parent with true throws.
     */
    @NonNull
    public static ActivityPreCruiseLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pre_cruise_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required view under rootView in field order; the first missing one ends the
     * lookup. A root that is not a ScrollView fails the first cast with ClassCastException.
     */
    @NonNull
    public static ActivityPreCruiseLoginBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // Every failed lookup breaks to the shared throw after this block, so no partial binding
        // is ever returned.
        missingId: {
            ScrollView activityPreCruiseLogin = (ScrollView) rootView;

            // Ids spelled with pieword have to match the layout exactly; renaming one side alone
            // makes this lookup fail.
            id = R.id.btn_precruise_forgot_pieword;
            Button btnPrecruiseForgotPieword = rootView.findViewById(id);
            if (btnPrecruiseForgotPieword == null) {
                break missingId;
            }

            id = R.id.btn_precruise_forgot_username;
            Button btnPrecruiseForgotUsername = rootView.findViewById(id);
            if (btnPrecruiseForgotUsername == null) {
                break missingId;
            }

            id = R.id.btn_precruise_login;
            Button btnPrecruiseLogin = rootView.findViewById(id);
            if (btnPrecruiseLogin == null) {
                break missingId;
            }

            id = R.id.btn_precruise_privacy;
            Button btnPrecruisePrivacy = rootView.findViewById(id);
            if (btnPrecruisePrivacy == null) {
                break missingId;
            }

            id = R.id.btn_precruise_show_pieword;
            Button btnPrecruiseShowPieword = rootView.findViewById(id);
            if (btnPrecruiseShowPieword == null) {
                break missingId;
            }

            id = R.id.btn_precruise_tnc;
            Button btnPrecruiseTnc = rootView.findViewById(id);
            if (btnPrecruiseTnc == null) {
                break missingId;
            }

            id = R.id.conditions_info_text;
            TextView conditionsInfoText = rootView.findViewById(id);
            if (conditionsInfoText == null) {
                break missingId;
            }

            id = R.id.divider_tnc_privacy;
            View dividerTncPrivacy = rootView.findViewById(id);
            if (dividerTncPrivacy == null) {
                break missingId;
            }

            id = R.id.input_precruise_pieword;
            EditText inputPrecruisePieword = rootView.findViewById(id);
            if (inputPrecruisePieword == null) {
                break missingId;
            }

            id = R.id.input_precruise_username;
            EditText inputPrecruiseUsername = rootView.findViewById(id);
            if (inputPrecruiseUsername == null) {
                break missingId;
            }

            // The same loading_spinner id is used in activity_pixels; each lookup searches only
            // under this layout's root.
            id = R.id.loading_spinner;
            FullscreenLoadingSpinner loadingSpinner = rootView.findViewById(id);
            if (loadingSpinner == null) {
                break missingId;
            }

            id = R.id.login_button_animation_done;
            LottieAnimationView loginButtonAnimationDone = rootView.findViewById(id);
            if (loginButtonAnimationDone == null) {
                break missingId;
            }

            id = R.id.login_button_animation_processing;
            LottieAnimationView loginButtonAnimationProcessing = rootView.findViewById(id);
            if (loginButtonAnimationProcessing == null) {
                break missingId;
            }

            id = R.id.signup_info_button;
            Button signupInfoButton = rootView.findViewById(id);
            if (signupInfoButton == null) {
                break missingId;
            }

            id = R.id.transparent_overlay;
            View transparentOverlay = rootView.findViewById(id);
            if (transparentOverlay == null) {
                break missingId;
            }

            id = R.id.tv_logging_in;
            TextView tvLoggingIn = rootView.findViewById(id);
            if (tvLoggingIn == null) {
                break missingId;
            }

            id = R.id.tv_login_error;
            TextView tvLoginError = rootView.findViewById(id);
            if (tvLoginError == null) {
                break missingId;
            }

            id = R.id.tv_password_label;
            TextView tvPasswordLabel = rootView.findViewById(id);
            if (tvPasswordLabel == null) {
                break missingId;
            }

            id = R.id.tv_username_label;
            TextView tvUsernameLabel = rootView.findViewById(id);
            if (tvUsernameLabel == null) {
                break missingId;
            }

            return new ActivityPreCruiseLoginBinding((ScrollView) rootView, activityPreCruiseLogin,
                    btnPrecruiseForgotPieword, btnPrecruiseForgotUsername, btnPrecruiseLogin,
                    btnPrecruisePrivacy, btnPrecruiseShowPieword, btnPrecruiseTnc,
                    conditionsInfoText, dividerTncPrivacy, inputPrecruisePieword,
                    inputPrecruiseUsername, loadingSpinner, loginButtonAnimationDone,
                    loginButtonAnimationProcessing, signupInfoButton, transparentOverlay,
                    tvLoggingIn, tvLoginError, tvPasswordLabel, tvUsernameLabel);
        }
        // id still holds the failed lookup, so the message names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
