package com.belmenia.android.precruise.inbox.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belmenia.android.precruise.inbox.ui.fragment.BookingInboxLoginFragment
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity
import com.belmenia.cclutil.di.module.ViewModelFactory
import javax.inject.Inject

/**
 * The inbox of a guest who entered with a booking number only: the inbox needs an account, so the
 * page asks to sign in or to create one.
 */
class BookingInboxLoginActivity : CclToolbarActivity() {

    @Inject
    lateinit var vmFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            addFragment(BookingInboxLoginFragment.newInstance())
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BookingInboxLoginActivity::class.java))
        }
    }
}
