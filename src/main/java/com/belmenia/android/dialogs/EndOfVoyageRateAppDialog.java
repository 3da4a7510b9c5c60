/*
 * Alert dialog with two buttons. The positive one builds a store link from the app's own package
 * name and starts it; the negative one closes the dialog. openStorePage tries the store app's
 * market scheme first, then falls back to the web address of the same listing.
 */
package com.belmenia.android.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.belmenia.android.R;

/**
 * End of the voyage, the guest enjoyed the app: offers to rate it in the app store.
 */
public class EndOfVoyageRateAppDialog extends DialogFragment {

    public static EndOfVoyageRateAppDialog newInstance() {
        return new EndOfVoyageRateAppDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.end_of_voyage_rate_app_title)
                .setMessage(R.string.end_of_voyage_rate_app_message)
                .setPositiveButton(R.string.end_of_voyage_rate_app_button, (dialog, which) -> openStorePage())
                .setNegativeButton(R.string.end_of_voyage_not_now, (dialog, which) -> dialog.dismiss())
                .create();
    }

    /** The store app when one is installed, else the store's web page. */
    private void openStorePage() {
        // Uses the running app's package name, so the listing opened is always this app's.
        String packageName = requireContext().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the market scheme; the same id then opens in
            // whatever handles https links.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
