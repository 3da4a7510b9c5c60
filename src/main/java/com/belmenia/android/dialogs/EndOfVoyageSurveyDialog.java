/*
 * Alert dialog whose positive button reads the feedback address from the shared configuration at
 * the moment of the tap, then opens it with any app that views that link. The negative button only
 * closes the dialog.
 */
package com.belmenia.android.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.belmenia.android.R;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.utils.EventBusUtils;

/**
 * End of the voyage, the guest did not enjoy the app: offers the feedback survey whose address
 * the configuration gives (EndOfVoyageFeedbackURL).
 */
public class EndOfVoyageSurveyDialog extends DialogFragment {

    public static EndOfVoyageSurveyDialog newInstance() {
        return new EndOfVoyageSurveyDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.end_of_voyage_survey_title)
                .setMessage(R.string.end_of_voyage_survey_message)
                .setPositiveButton(R.string.end_of_voyage_survey_button, (dialog, which) -> openSurvey())
                .setNegativeButton(R.string.end_of_voyage_not_now, (dialog, which) -> dialog.dismiss())
                .create();
    }

    private void openSurvey() {
        // Read when the button is tapped, not when the dialog is built, so the latest
        // configuration value is used.
        String url = EventBusUtils.getConfigurationWrapper()
                .get(ConfigType.ConfigKey.EndOfVoyageFeedbackURL).getValue("");
        // TextUtils.isEmpty is true for both null and empty, so a missing address opens nothing
        // and the dialog just closes.
        if (!TextUtils.isEmpty(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
