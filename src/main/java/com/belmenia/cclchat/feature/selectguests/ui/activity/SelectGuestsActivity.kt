package com.belmenia.cclchat.feature.selectguests.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.belmenia.cclchat.feature.selectguests.ui.fragment.SelectGuestsFragment
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity

/**
 * Screen that hosts SelectGuestsFragment under the shared toolbar; the chat icon is hidden on this
 * screen.
 */
class SelectGuestsActivity : CclToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFragment(SelectGuestsFragment.newInstance())
    }

    override fun onResume() {
        super.onResume()
        // Done on every resume, so the chat icon stays hidden after returning from another screen.
        toolbar.hideChatIcon()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // Carries no extras; the fragment loads its own data through the view model.
            val intent = Intent(context, SelectGuestsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
