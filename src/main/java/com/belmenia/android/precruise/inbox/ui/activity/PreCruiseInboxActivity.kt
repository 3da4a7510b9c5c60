package com.belmenia.android.precruise.inbox.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.belmenia.android.precruise.inbox.ui.fragment.PreCruiseInboxFragment
import com.belmenia.android.precruise.inbox.viewmodel.PreCruiseInboxBellViewModel
import com.belmenia.android.precruise.inbox.viewmodel.PreCruiseInboxBellViewModelImpl
import com.belmenia.cclcommonfeature.lifecycle.toolbar.viewmodel.InboxStates
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity

/**
 * The signed-in guest's pre-cruise inbox: the toolbar with the inbox bell above the inbox page.
 */
class PreCruiseInboxActivity : CclToolbarActivity() {

    private lateinit var bellViewModel: PreCruiseInboxBellViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bellViewModel = ViewModelProvider(this, viewModelFactory)[PreCruiseInboxBellViewModelImpl::class.java]
        bellViewModel.bellIconState.observe(this, ::onBellIconStateChanged)
        if (savedInstanceState == null) {
            addFragment(PreCruiseInboxFragment.newInstance())
        }
        updateBellIconData()
    }

    /** Reads the unread count again, e.g. after the inbox page was refreshed. */
    fun updateBellIconData() {
        bellViewModel.displayBellIcon()
    }

    private fun onBellIconStateChanged(state: InboxStates) {
        when (state) {
            InboxStates.ShowInboxBadge -> toolbar.showInboxIcon()
            InboxStates.HideInboxBadge -> toolbar.hideInboxIcon()
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PreCruiseInboxActivity::class.java))
        }
    }
}
