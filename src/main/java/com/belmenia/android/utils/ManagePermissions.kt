/*
 * Single static entry point, called with the outcome of a permission request, that runs the
 * caller's callback for that outcome and, on refusal, tells the guest why.
 */
package com.belmenia.android.utils

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

/**
 * What follows a permission request: the granted action, or, when refused, the refused action and
 * the error message — in the settings dialog when the guest chose not to be asked again (only the
 * system settings can grant it then), else as a short message.
 */
class ManagePermissions {

    companion object {
        /**
         * Lets Java call ManagePermissions.executeFunction directly; Java must pass
         * runFunctionIfDenied, as Kotlin default values are not visible there.
         */
        @JvmStatic
        fun executeFunction(
            activity: Activity,
            permissionGranted: Boolean,
            permissionRequested: PermissionUtils.PermissionRequested,
            errorMessage: String,
            runFunctionIfDenied: () -> Unit = {},
            runFunctionIfGranted: () -> Unit
        ) {
            if (permissionGranted) {
                runFunctionIfGranted()
                return
            }
            runFunctionIfDenied()
            // Only a FragmentActivity can get the settings dialog; any other Activity always gets
            // the toast.
            if (activity is FragmentActivity &&
                PermissionUtils.hasDontAskAgainBeenChecked(activity, permissionRequested)
            ) {
                PermissionUtils.showPermissionSettingsDialog(activity, errorMessage) { it.dismiss() }
            } else {
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }
}
