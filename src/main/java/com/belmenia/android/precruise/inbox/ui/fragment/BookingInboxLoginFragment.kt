package com.belmenia.android.precruise.inbox.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belmenia.android.R
import com.belmenia.android.activities.PrecruiseLoginActivity
import com.belmenia.android.databinding.FragmentBookingInboxLoginBinding
import com.belmenia.android.ui.signup.SignupActivity
import com.belmenia.cclutil.di.module.ViewModelFactory
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment
import com.belmenia.cclspa.extensions.capitalizeWords
import javax.inject.Inject

class BookingInboxLoginFragment : CclToolbarFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getToolbarTitle(): String = getString(R.string.ccl_inbox_title)

    private var _binding: FragmentBookingInboxLoginBinding? = null
    /**
     * The lazy delegate caches the first binding it reads, so it keeps returning that object even
     * after _binding is cleared or replaced.
     */
    private val binding by lazy { _binding!! }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with attachToRoot false lets the fragment manager add the root to the
        // container itself.
        _binding = FragmentBookingInboxLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(R.string.precruise_button_title_login)
        // The login label is the shared login string with its words capitalized, so it can differ
        // from the raw resource text.
        val logInText = title.capitalizeWords()
        binding.bookingInboxLogin.setTitleText(getString(R.string.precruise_booking_inbox_title))
        binding.bookingInboxLogin.setSubtitleText(getString(R.string.precruise_booking_inbox_subtitle))
        binding.bookingInboxLogInButton.text = logInText
        binding.bookingInboxLogInButton.setOnClickListener { this.inboxLogInButton() }
        binding.bookingInboxSignUpButton.setOnClickListener { this.inboxSignUpButton() }
    }

    /**
     * requireContext throws if the fragment is detached, so this only runs from a click on a live
     * view.
     */
    private fun inboxLogInButton() {
        val context = requireContext()
        PrecruiseLoginActivity.startActivityFromBookingInbox(context)
    }

    private fun inboxSignUpButton() {
        val context = requireContext()
        SignupActivity.startActivityFromBookingInbox(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared in onDestroy, not onDestroyView, so it outlives the view while
        // the fragment stays on the back stack.
        _binding = null
    }

    /**
     * Returning false leaves back handling to the default behavior.
     */
    override fun onBackPressed(): Boolean = false

    companion object {
        fun newInstance(): BookingInboxLoginFragment {
            return BookingInboxLoginFragment()
        }
    }
}
