package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belmenia.android.R;

/**
 * View binding for the activity_organizer_access layout; the root is itself the ScrollView, so
 * getRoot() and activityOrganizerAccess refer to the same object.
 */
public final class ActivityOrganizerAccessBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Same instance as rootView: bind() casts the root to ScrollView rather than looking it up by
     * id.
     */
    @NonNull
    public final ScrollView activityOrganizerAccess;

    @NonNull
    public final LottieAnimationView addBookingButtonAnimationDone;

    @NonNull
    public final Button btnContinueButton;

    @NonNull
    public final Button btnOrganizerAccessDob;

    @NonNull
    public final Button btnPrecruisePrivacy;

    @NonNull
    public final Button btnPrecruiseTnc;

    @NonNull
    public final ConstraintLayout clOrganizerAccess;

    @NonNull
    public final TextView conditionsInfoText;

    @NonNull
    public final View dividerTncPrivacy;

    @NonNull
    public final EditText inputBookingNumber;

    @NonNull
    public final EditText inputPrecruiseEmail;

    @NonNull
    public final EditText inputPrecruiseLastName;

    @NonNull
    public final TextView inputRequiredFied;

    @NonNull
    public final LottieAnimationView requestAddBookingAnimationProcessing;

    @NonNull
    public final Button signupInfoButton;

    @NonNull
    public final Spinner spinnerOrganizerAccessSailDate;

    @NonNull
    public final Spinner spinnerShipName;

    @NonNull
    public final View transparentOverlay;

    @NonNull
    public final TextView tvAddingYourBooking;

    @NonNull
    public final TextView tvBookingNumber;

    @NonNull
    public final TextView tvDobLabel;

    @NonNull
    public final TextView tvEmailLabel;

    @NonNull
    public final TextView tvGlobalErrorOrganizerAccess;

    @NonNull
    public final TextView tvLastNameLabel;

    @NonNull
    public final TextView tvOrLabel;

    @NonNull
    public final TextView tvSailDateLabel;

    @NonNull
    public final TextView tvShipNameLabel;

    /**
     * Only bind() calls this, after every view has been found, so no field is ever null.
     */
    private ActivityOrganizerAccessBinding(@NonNull ScrollView rootView,
            @NonNull ScrollView activityOrganizerAccess,
            @NonNull LottieAnimationView addBookingButtonAnimationDone,
            @NonNull Button btnContinueButton, @NonNull Button btnOrganizerAccessDob,
            @NonNull Button btnPrecruisePrivacy, @NonNull Button btnPrecruiseTnc,
            @NonNull ConstraintLayout clOrganizerAccess, @NonNull TextView conditionsInfoText,
            @NonNull View dividerTncPrivacy, @NonNull EditText inputBookingNumber,
            @NonNull EditText inputPrecruiseEmail, @NonNull EditText inputPrecruiseLastName,
            @NonNull TextView inputRequiredFied,
            @NonNull LottieAnimationView requestAddBookingAnimationProcessing,
            @NonNull Button signupInfoButton, @NonNull Spinner spinnerOrganizerAccessSailDate,
            @NonNull Spinner spinnerShipName, @NonNull View transparentOverlay,
            @NonNull TextView tvAddingYourBooking, @NonNull TextView tvBookingNumber,
            @NonNull TextView tvDobLabel, @NonNull TextView tvEmailLabel,
            @NonNull TextView tvGlobalErrorOrganizerAccess, @NonNull TextView tvLastNameLabel,
            @NonNull TextView tvOrLabel, @NonNull TextView tvSailDateLabel,
            @NonNull TextView tvShipNameLabel) {
        this.rootView = rootView;
        this.activityOrganizerAccess = activityOrganizerAccess;
        this.addBookingButtonAnimationDone = addBookingButtonAnimationDone;
        this.btnContinueButton = btnContinueButton;
        this.btnOrganizerAccessDob = btnOrganizerAccessDob;
        this.btnPrecruisePrivacy = btnPrecruisePrivacy;
        this.btnPrecruiseTnc = btnPrecruiseTnc;
        this.clOrganizerAccess = clOrganizerAccess;
        this.conditionsInfoText = conditionsInfoText;
        this.dividerTncPrivacy = dividerTncPrivacy;
        this.inputBookingNumber = inputBookingNumber;
        this.inputPrecruiseEmail = inputPrecruiseEmail;
        this.inputPrecruiseLastName = inputPrecruiseLastName;
        this.inputRequiredFied = inputRequiredFied;
        this.requestAddBookingAnimationProcessing = requestAddBookingAnimationProcessing;
        this.signupInfoButton = signupInfoButton;
        this.spinnerOrganizerAccessSailDate = spinnerOrganizerAccessSailDate;
        this.spinnerShipName = spinnerShipName;
        this.transparentOverlay = transparentOverlay;
        this.tvAddingYourBooking = tvAddingYourBooking;
        this.tvBookingNumber = tvBookingNumber;
        this.tvDobLabel = tvDobLabel;
        this.tvEmailLabel = tvEmailLabel;
        this.tvGlobalErrorOrganizerAccess = tvGlobalErrorOrganizerAccess;
        this.tvLastNameLabel = tvLastNameLabel;
        this.tvOrLabel = tvOrLabel;
        this.tvSailDateLabel = tvSailDateLabel;
        this.tvShipNameLabel = tvShipNameLabel;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrganizerAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false and added by hand afterwards, so the
     * returned root is the inflated view itself and not the parent. Passing parent still lets the
     * root's layout params come from it.
     */
    @NonNull
    public static ActivityOrganizerAccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_organizer_access, parent, false);
        // parent is nullable, but attachToParent true with a null parent throws a
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in a fixed order and stops at the first one
     * missing. rootView must be a ScrollView, or the cast throws ClassCastException before any
     * lookup.
     */
    @NonNull
    public static ActivityOrganizerAccessBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // A labeled block instead of early returns: every failed lookup breaks out to the one
        // shared throw below, with id still holding the view that failed.
        missingId: {
            // No lookup by id for this view: the root itself is the activity_organizer_access
            // ScrollView.
            ScrollView activityOrganizerAccess = (ScrollView) rootView;

            id = R.id.add_booking_button_animation_done;
            LottieAnimationView addBookingButtonAnimationDone = rootView.findViewById(id);
            if (addBookingButtonAnimationDone == null) {
                break missingId;
            }

            id = R.id.btn_continue_button;
            Button btnContinueButton = rootView.findViewById(id);
            if (btnContinueButton == null) {
                break missingId;
            }

            id = R.id.btn_organizer_access_dob;
            Button btnOrganizerAccessDob = rootView.findViewById(id);
            if (btnOrganizerAccessDob == null) {
                break missingId;
            }

            id = R.id.btn_precruise_privacy;
            Button btnPrecruisePrivacy = rootView.findViewById(id);
            if (btnPrecruisePrivacy == null) {
                break missingId;
            }

            id = R.id.btn_precruise_tnc;
            Button btnPrecruiseTnc = rootView.findViewById(id);
            if (btnPrecruiseTnc == null) {
                break missingId;
            }

            id = R.id.cl_organizer_access;
            ConstraintLayout clOrganizerAccess = rootView.findViewById(id);
            if (clOrganizerAccess == null) {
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

            id = R.id.input_booking_number;
            EditText inputBookingNumber = rootView.findViewById(id);
            if (inputBookingNumber == null) {
                break missingId;
            }

            id = R.id.input_precruise_email;
            EditText inputPrecruiseEmail = rootView.findViewById(id);
            if (inputPrecruiseEmail == null) {
                break missingId;
            }

            id = R.id.input_precruise_last_name;
            EditText inputPrecruiseLastName = rootView.findViewById(id);
            if (inputPrecruiseLastName == null) {
                break missingId;
            }

            // The id really is spelled input_required_fied; renaming it in the layout means
            // renaming it here and the field too.
            id = R.id.input_required_fied;
            TextView inputRequiredFied = rootView.findViewById(id);
            if (inputRequiredFied == null) {
                break missingId;
            }

            id = R.id.request_add_booking_animation_processing;
            LottieAnimationView requestAddBookingAnimationProcessing = rootView.findViewById(id);
            if (requestAddBookingAnimationProcessing == null) {
                break missingId;
            }

            id = R.id.signup_info_button;
            Button signupInfoButton = rootView.findViewById(id);
            if (signupInfoButton == null) {
                break missingId;
            }

            id = R.id.spinner_organizer_access_sail_date;
            Spinner spinnerOrganizerAccessSailDate = rootView.findViewById(id);
            if (spinnerOrganizerAccessSailDate == null) {
                break missingId;
            }

            id = R.id.spinner_ship_name;
            Spinner spinnerShipName = rootView.findViewById(id);
            if (spinnerShipName == null) {
                break missingId;
            }

            id = R.id.transparent_overlay;
            View transparentOverlay = rootView.findViewById(id);
            if (transparentOverlay == null) {
                break missingId;
            }

            id = R.id.tv_adding_your_booking;
            TextView tvAddingYourBooking = rootView.findViewById(id);
            if (tvAddingYourBooking == null) {
                break missingId;
            }

            id = R.id.tv_booking_number;
            TextView tvBookingNumber = rootView.findViewById(id);
            if (tvBookingNumber == null) {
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

            id = R.id.tv_global_error_organizer_access;
            TextView tvGlobalErrorOrganizerAccess = rootView.findViewById(id);
            if (tvGlobalErrorOrganizerAccess == null) {
                break missingId;
            }

            id = R.id.tv_last_name_label;
            TextView tvLastNameLabel = rootView.findViewById(id);
            if (tvLastNameLabel == null) {
                break missingId;
            }

            id = R.id.tv_or_label;
            TextView tvOrLabel = rootView.findViewById(id);
            if (tvOrLabel == null) {
                break missingId;
            }

            id = R.id.tv_sail_date_label;
            TextView tvSailDateLabel = rootView.findViewById(id);
            if (tvSailDateLabel == null) {
                break missingId;
            }

            id = R.id.tv_ship_name_label;
            TextView tvShipNameLabel = rootView.findViewById(id);
            if (tvShipNameLabel == null) {
                break missingId;
            }

            // Reached only when all views are found; rootView is passed twice, once as the private
            // root and once as the public activityOrganizerAccess field.
            return new ActivityOrganizerAccessBinding((ScrollView) rootView, activityOrganizerAccess,
                    addBookingButtonAnimationDone, btnContinueButton, btnOrganizerAccessDob,
                    btnPrecruisePrivacy, btnPrecruiseTnc, clOrganizerAccess, conditionsInfoText,
                    dividerTncPrivacy, inputBookingNumber, inputPrecruiseEmail,
                    inputPrecruiseLastName, inputRequiredFied, requestAddBookingAnimationProcessing,
                    signupInfoButton, spinnerOrganizerAccessSailDate, spinnerShipName,
                    transparentOverlay, tvAddingYourBooking, tvBookingNumber, tvDobLabel,
                    tvEmailLabel, tvGlobalErrorOrganizerAccess, tvLastNameLabel, tvOrLabel,
                    tvSailDateLabel, tvShipNameLabel);
        }
        // Reached only through a break, so id is always a real id and getResourceName gives a name
        // such as a package:id/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time, with its resource name, and not later as a plain
        // null dereference in the activity.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
