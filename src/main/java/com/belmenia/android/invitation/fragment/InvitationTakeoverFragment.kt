/*
 * Shows one invitation in a pager and reacts to the view model's states. onViewCreated finds the
 * views, starts observing and, on first creation, asks for the invitation named by the arguments.
 * A Loaded state fills the header and builds the pager once, and Unavailable closes the activity.
 * Answering goes through the delegate methods: onInvitationResponse sends the answer, and an
 * Answered state starts the adapter's accept or decline animation, whose end calls back here and
 * closes the activity. A ResponseError shows an error dialog and redraws the pages.
 */
package com.belmenia.android.invitation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import com.belmenia.android.R
import com.belmenia.android.adapters.InvitationsPagerAdapter
import com.belmenia.android.delegates.InvitationTakeoverItemClickDelegate
import com.belmenia.android.invitation.viewmodel.InvitationTakeoverViewModelImpl
import com.belmenia.android.invitation.viewmodel.InvitationTakeoverViewModelImpl.State
import com.belmenia.android.models.InvitationItem
import com.belmenia.android.utils.ModalUtils
import com.belmenia.cclutil.di.module.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The takeover of one invitation (from its notification): the invitation's card with accept and
 * decline; an answer the server took slides the card away and closes the takeover.
 */
class InvitationTakeoverFragment : Fragment(), InvitationTakeoverItemClickDelegate {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is lazy because viewModelFactory is only injected in onAttach, so it must not
     * be touched before then.
     */
    private val viewModel: InvitationTakeoverViewModelImpl by lazy {
        ViewModelProvider(this, viewModelFactory).get(InvitationTakeoverViewModelImpl::class.java)
    }

    private lateinit var layoutContainer: ConstraintLayout
    private lateinit var viewPager: ViewPager
    /**
     * Set on the first Loaded state and kept. The null-safe calls skip adapter work until an
     * invitation has loaded.
     */
    private var pagerAdapter: InvitationsPagerAdapter? = null

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the factory is ready for everything that runs
        // after attach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_invitation_takeover_constraint, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutContainer = view.findViewById(R.id.invitation_takeover_layout_container)
        viewPager = view.findViewById(R.id.viewpager_fragment_invitation_takeover)
        // Only one invitation is shown, so the page counter is hidden.
        view.findViewById<View>(R.id.fragmentInvitationTakeover_dotCounterContainer).visibility = View.GONE
        view.findViewById<View>(R.id.iv_fragment_invitation_takeover_cancel).setOnClickListener { activity?.finish() }
        val name = view.findViewById<TextView>(R.id.tv_fragment_invitation_takeover_name)

        // Observing with the view's lifecycle stops delivery when the view is destroyed. LiveData
        // redelivers the latest state when observing starts again.
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Loaded -> {
                    name.text = state.data.headerName
                    // The guard means a repeated Loaded state does not build a second adapter.
                    if (pagerAdapter == null) {
                        pagerAdapter = InvitationsPagerAdapter(childFragmentManager, mutableListOf(state.data.invitation), this)
                        viewPager.adapter = pagerAdapter
                    }
                }
                is State.Unavailable -> activity?.finish()
                is State.Answered -> if (state.accepted) {
                    // For an accepted answer the adapter runs its accepted handling first; the
                    // slide out comes later, from onAcceptedInvitationAnimationEnd.
                    pagerAdapter?.onInvitationAcceptedResponseSuccessfullySent()
                } else {
                    // A declined answer slides straight out without the accept step.
                    pagerAdapter?.slideAnimation(false)
                }
                is State.ResponseError -> {
                    ModalUtils.showApiErrorModal(requireContext(), childFragmentManager, TAG)
                    // The pages are redrawn so the invitation can be answered again after the
                    // error.
                    pagerAdapter?.notifyDataSetChanged()
                }
                else -> Unit
            }
        }
        // The invitation is loaded only on first creation. After recreation the view model keeps
        // its state, and the observer receives it.
        if (savedInstanceState == null) {
            viewModel.loadInvitation(argument(ARG_INVITATION_ID), argument(ARG_EVENT_ID))
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen records another screen view.
        viewModel.onScreenShown(InvitationTakeoverFragment::class.java, argument(ARG_EVENT_ID))
    }

    private fun argument(key: String) = arguments?.getString(key) ?: ""

    override fun onInvitationResponse(invitation: InvitationItem, accepted: Boolean) {
        viewModel.sendInvitationResponse(invitation, accepted)
        // The adapter is told at once, before the server answers; the outcome arrives later as
        // Answered or ResponseError.
        pagerAdapter?.onInvitationResponseSent()
    }

    override fun onAcceptedInvitationAnimationEnd() {
        pagerAdapter?.slideAnimation(true)
    }

    /** A single invitation: its answer needs no follow-up dialog. */
    override fun showDialogInvitation(startDate: String?) = Unit

    /**
     * The slide is the last step after either answer, so the takeover closes here.
     */
    override fun onSlideAnimationEnd(showDialog: Boolean) {
        activity?.finish()
    }

    override fun readMoreOptionClicked() = applyConstraints(R.layout.fragment_invitation_takeover_constraint_expanded)

    override fun readLessOptionClicked() = applyConstraints(R.layout.fragment_invitation_takeover_constraint)

    /**
     * The target layout's constraints are copied onto the live container, so both layouts must use
     * the same view ids. ChangeBounds animates the change in size and position.
     */
    private fun applyConstraints(layoutRes: Int) {
        ConstraintSet().apply {
            clone(requireContext(), layoutRes)
            applyTo(layoutContainer)
        }
        TransitionManager.beginDelayedTransition(layoutContainer, ChangeBounds())
    }

    companion object {
        private const val TAG = "InvitationTakeoverFragment"
        private const val ARG_INVITATION_ID = "invitation_id"
        private const val ARG_EVENT_ID = "event_id"

        fun newInstance(invitationId: String, eventId: String) = InvitationTakeoverFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_INVITATION_ID, invitationId)
                putString(ARG_EVENT_ID, eventId)
            }
        }
    }
}
