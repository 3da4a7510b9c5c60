package com.belmenia.android.modularization.integration.chat

import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.belmenia.android.R
import com.belmenia.cclchat.feature.splash.ui.fragment.SplashFragment
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclstyle.component.CclSingleButtonModal

import javax.inject.Inject

/**
 * Bridges the app to the chat module, reading chat settings from the shared preferences and
 * showing its UI.
 */
class ChatIntegration @Inject constructor(
    private val preferences: CclPreferencesManager
) {

    fun getChatVersion(): String {
        return preferences.getChatActivePlatform()
    }

    fun isChatEnabled(): Boolean {
        return preferences.isChatEnabled()
    }

    fun showChatSplashFragment(fragmentManager: FragmentManager) {
        // Shown with a null tag, so it can't be found again by tag and a second call stacks
        // another splash.
        SplashFragment.newInstance().show(fragmentManager, null)
    }

    /**
     * Both the close and the primary button only dismiss the dialog; the caller gets it back to
     * dismiss it elsewhere.
     */
    fun showDialogToUpgradeAppForNewChat(content: Context): AlertDialog {
        val text = content.getString(R.string.chat_upgrade_your_app_title)
        val text2 = content.getString(R.string.chat_upgrade_your_app_description)
        val text3 = content.getString(R.string.chat_upgrade_your_app_button_cta)
        return CclSingleButtonModal().createAndShowModal(
            text, text2, text3, content,
            object : CclSingleButtonModal.Listener {
                override fun onCloseButtonPressed(dialogCreated: AlertDialog?) {
                    dialogCreated?.dismiss()
                }

                override fun onPrimaryButtonPressed(dialogCreated: AlertDialog?) {
                    dialogCreated?.dismiss()
                }
            })
    }
}
