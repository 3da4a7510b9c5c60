package com.belmenia.cclevent.ui.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.belmenia.cclcommonfeature.business.reservation.model.EventReservationDialogItem
import com.belmenia.cclutil.di.module.ViewModelFactory
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.model.EventReservationErrorResponseData
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment
import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.activity.EventReservationFlowActivity
import com.belmenia.cclevent.ui.adapter.EventPagerAdapter
import com.belmenia.cclevent.ui.fragment.callback.EventPagerTabCallback
import com.belmenia.cclevent.ui.viewmodel.EventPagerState
import com.belmenia.cclevent.ui.viewmodel.EventPagerViewModel
import com.belmenia.cclstyle.component.CclModal
import com.belmenia.cclstyle.component.CclModalError
import com.belmenia.cclstyle.component.CclSingleButtonModal
import com.belmenia.cclstyle.component.animatedbuttonmodal.view.CclAnimatedButtonModalDialog
import com.belmenia.cclstyle.component.ccldayselector.callback.ICclDaySelectorViewCallBack
import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorData
import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorItem
import com.belmenia.cclstyle.component.tabs.view.ICclTabView
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItInvisible
import com.belmenia.cclstyle.extension.makeItVisible
import kotlinx.android.synthetic.main.ccl_fragment_event_pager.*
import javax.inject.Inject

class EventPagerFragment : CclToolbarFragment(), ICclDaySelectorViewCallBack, ICclTabView {

    companion object {
        private const val EXTRA_TARGET_ID = "extra_target_id"
        private const val START_WITH_LEFT_TAB_SELECTED = "start_with_left_tab_selected"
        /**
         * The left and right tabs map to adapter positions 0 and 1. selectWhatsHappeningTab
         * depends on the left tab being position 0.
         */
        private const val LEFT_TAB_POSITION = 0
        private const val RIGHT_TAB_POSITION = 1
        private const val SHORT_DATE_SELECTED = "SHORT_DATE_SELECTED"
        private const val EXTRA_CATEGORIES = "EXTRA_CATEGORIES"

        /**
         * The overloads let Java callers omit trailing parameters. Each default is stored in the
         * arguments bundle, so onCreate sees the same values after the fragment is recreated.
         */
        @JvmOverloads
        @JvmStatic
        fun newInstance(
            targetId: String = "",
            startWithLeftTabSelected: Boolean = true,
            selectedShortDate: String = "",
            categories: Array<String> = emptyArray()
        ): EventPagerFragment = EventPagerFragment().apply {
            arguments = bundleOf(
                EXTRA_TARGET_ID to targetId,
                START_WITH_LEFT_TAB_SELECTED to startWithLeftTabSelected,
                SHORT_DATE_SELECTED to selectedShortDate,
                EXTRA_CATEGORIES to categories
            )
        }
    }

    var eventPagerCallback: EventPagerTabCallback? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var eventPagerVM: EventPagerViewModel

    private var titleResId: Int = 0
    private lateinit var selectedTargetId: String
    private lateinit var selectedCategories: Array<String>
    private var startWithLeftTabSelected = true
    private var selectedShortDate = ""
    private var selectedTabTypeFace: Typeface? = null
    private var unSelectedTabTypeFace: Typeface? = null
    private var cancelVenueReservationModal: CclAnimatedButtonModalDialog? = null
    private var cancelDebarkationReservationModal: CclAnimatedButtonModalDialog? = null
    private lateinit var viewPagerAdapter: EventPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created only when the fragment is attached to an activity. Later code
        // reads eventPagerVM without a check, so reaching it while detached throws for an
        // uninitialised lateinit.
        activity?.let {
            eventPagerVM = ViewModelProvider(this, viewModelFactory)[EventPagerViewModel::class.java]
        }
        // Missing arguments fall back to an empty id, the left tab, an empty date and no
        // categories, matching the defaults of newInstance.
        selectedTargetId = arguments?.getString(EXTRA_TARGET_ID) ?: ""
        startWithLeftTabSelected = arguments?.getBoolean(START_WITH_LEFT_TAB_SELECTED) ?: true
        selectedShortDate = arguments?.getString(SHORT_DATE_SELECTED) ?: ""
        selectedCategories = arguments?.getStringArray(EXTRA_CATEGORIES) ?: emptyArray()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ccl_fragment_event_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fonts are loaded only while a context is present. Otherwise they stay null.
        context?.let {
            selectedTabTypeFace = ResourcesCompat.getFont(view.context, R.font.opensans_bold)
            unSelectedTabTypeFace = ResourcesCompat.getFont(view.context, R.font.opensans_regular)
        }
        initViewPager()
        fragment_event_day_selector.setCallBack(this)
        // Both observers are bound to viewLifecycleOwner, so when the view is recreated the old
        // observers are dropped and no state reaches views that no longer exist.
        eventPagerVM.state.observe(viewLifecycleOwner) { state -> onStateChanged(state) }
        eventPagerVM.selectedDay.observe(viewLifecycleOwner) { item -> onSelectedDayChanged(item) }
    }

    /**
     * Builds the adapter from the target id, categories and planner flag read in onCreate, so it
     * must run after onCreate and after the view exists. Returns early without a context, which
     * leaves viewPagerAdapter uninitialised and makes onTabSelected throw.
     */
    private fun initViewPager() {
        val context = context ?: return
        val isPlannerEnabled = eventPagerVM.isPlannerEnabled()
        val childFragmentManager = childFragmentManager
        viewPagerAdapter = EventPagerAdapter(context, childFragmentManager)
        viewPagerAdapter.apply {
            setSelectedTargetId(selectedTargetId)
            setSelectedCategories(selectedCategories)
            setIsPlannerActive(isPlannerEnabled)
        }
        fragment_event_view_pager.adapter = viewPagerAdapter
        fragment_event_tabs.setupWithViewPager(fragment_event_view_pager)
        fragment_event_tabs.addCallback(this)
        // The tabs are attached to the pager and the callback is registered first, so selecting
        // the initial tab here updates the adapter and the toolbar title through onTabSelected.
        selectInitialPagerTab()
        // The day selector is loaded with the short date from arguments, or from the last tapped
        // day. An empty string is passed through unchanged.
        eventPagerVM.loadDaySelectorData(selectedShortDate)
    }

    private fun selectInitialPagerTab() {
        val tabIndexToSelect = if (startWithLeftTabSelected) {
            LEFT_TAB_POSITION
        } else {
            RIGHT_TAB_POSITION
        }
        fragment_event_tabs.getTabAt(tabIndexToSelect)?.select()
    }

    /**
     * The tapped day's id is kept in selectedShortDate, so a reload after a cancellation reopens
     * the same day instead of the date from arguments.
     */
    override fun onDaySelectorTabItemClicked(item: DaySelectorItem) {
        selectedShortDate = item.id
        eventPagerVM.setSelectedDay(item)
    }

    /**
     * The adapter is told about the change before the outer callback runs. The title comes from
     * the view model for the new index.
     */
    override fun onTabSelected(tabIndex: Int) {
        viewPagerAdapter.onTabChanged(tabIndex)
        eventPagerCallback?.onTabSelected(tabIndex)

        getString(eventPagerVM.getTitleRes(tabIndex)).let {
            setToolbarTitle(it)
        }
    }

    override fun onTabUnselected(tabIndex: Int) {
    }

    /**
     * Every pager state is mapped to exactly one UI action. A new EventPagerState subtype needs a
     * branch here.
     */
    private fun onStateChanged(state: EventPagerState) {
        when (state) {
            is EventPagerState.LoadingDaySelectorState -> hideDaySelector()
            is EventPagerState.DaySelectorDataReadyState -> fillDaySelector(state.daySelectorData)
            is EventPagerState.DaySelectorError -> showDaySelectorError()
            is EventPagerState.LoadingDailyEventsState -> handlePreviousError()
            is EventPagerState.DailyEventsDataErrorState -> showDailyEventError()
            is EventPagerState.PlannerLastItemClickedState -> selectWhatsHappeningTab()
            is EventPagerState.NavigateToReservationFlow -> navigateToReservationFlow(state.eventId)
            is EventPagerState.ShowEventReservationDialog -> showEventReservationDialog(state.data)
            is EventPagerState.ShowCancelVenueReservationDialog ->
                displayCancelReservationConfirmation(state.data, state.eventId, state.onRightButtonPressed)
            is EventPagerState.ShowCancelDebarkationReservationDialog ->
                showCancelDebarkationReservationDialog(state.data, state.bookingIdList)
            is EventPagerState.CancelEventReservationSuccess -> onCancelEventReservationSuccess()
            is EventPagerState.CancelEventReservationFail -> onCancelEventReservationFail(state.data)
            is EventPagerState.CancelDebarkationReservationSuccess -> onCancelDebarkationReservationSuccess()
            is EventPagerState.CancelDebarkationReservationFail ->
                onCancelDebarkationReservationFail(state.data.data)
            else -> Unit
        }
    }

    /**
     * A second button label chooses the two-button modal. Without one, a single-button modal is
     * shown.
     */
    private fun showEventReservationDialog(data: EventReservationDialogItem) {
        val context = context ?: return
        data.secondButton?.let {
            showModal(context, it, data)
        } ?: showSingleButtonModal(context, data)
    }

    private fun showCancelDebarkationReservationDialog(
        data: EventReservationDialogItem,
        bookingIdList: List<String>
    ) {
        val context = context ?: return
        // The dialog is kept in a field so the later success or failure state can stop its
        // animation or close it.
        val animatedDialog = CclAnimatedButtonModalDialog(context)
        cancelDebarkationReservationModal = animatedDialog
        animatedDialog.setCallback(
            object : CclAnimatedButtonModalDialog.CclAnimatedButtonModalDialogCallback {
                override fun onCloseButtonPressed(dialog: Dialog) = animatedDialog.close()
                override fun onLeftButtonPressed(dialog: Dialog) = animatedDialog.close()
                // The right button only starts the cancellation. The dialog stays open until the
                // button animation completes, which is stopped in
                // onCancelDebarkationReservationSuccess.
                override fun onRightButtonPressed(dialog: Dialog) =
                    eventPagerVM.cancelDebarkationReservation(bookingIdList)

                override fun onRightButtonAnimationCompleted(dialog: Dialog) = animatedDialog.close()
            }
        )
        with(data) {
            animatedDialog.displayDialog(
                title,
                body,
                primaryButton,
                secondButton ?: "",
            )
        }
    }


    private fun showSingleButtonModal(context: Context, data: EventReservationDialogItem) {
        val modal = CclSingleButtonModal()

        modal.createAndShowModal(
            data.title,
            data.body,
            data.primaryButton,
            context,
            object : CclSingleButtonModal.Listener {
                override fun onCloseButtonPressed(dialog: AlertDialog?) {
                    dialog?.dismiss()

                }

                override fun onPrimaryButtonPressed(dialog: AlertDialog?) {
                    dialog?.dismiss()
                }
            })
    }

    private fun showModal(
        context: Context,
        secondaryButton: String,
        data: EventReservationDialogItem
    ) {
        val modal = CclModal()

        modal.createAndShowModal(
            data.title,
            data.body,
            data.primaryButton,
            secondaryButton,
            context,
            object : CclModal.CclModalListener {
                override fun onCloseButtonPressed(dialog: AlertDialog?) {
                    dialog?.dismiss()
                }

                override fun onLeftButtonPressed(dialog: AlertDialog?) {
                    dialog?.dismiss()

                }

                override fun onRightButtonPressed(dialog: AlertDialog?) {
                    dialog?.dismiss()

                }
            }
        )
    }

    private fun displayCancelReservationConfirmation(
        data: EventReservationDialogItem,
        currentEventId: String,
        onRightButtonPressed: (String) -> Unit
    ) {
        val context = context ?: return
        val animatedDialog = CclAnimatedButtonModalDialog(context)
        cancelVenueReservationModal = animatedDialog
        animatedDialog.setCallback(
            object : CclAnimatedButtonModalDialog.CclAnimatedButtonModalDialogCallback {
                override fun onCloseButtonPressed(dialog: Dialog) = animatedDialog.close()
                override fun onLeftButtonPressed(dialog: Dialog) = animatedDialog.close()
                // The handler and event id come from the state, so this fragment does not decide
                // what the cancellation does.
                override fun onRightButtonPressed(dialog: Dialog) =
                    onRightButtonPressed.invoke(currentEventId)

                override fun onRightButtonAnimationCompleted(dialog: Dialog) =
                    animatedDialog.close()
            }
        )
        with(data) {
            animatedDialog.displayDialog(
                title,
                body,
                primaryButton,
                secondButton ?: "",
            )
        }
    }

    /**
     * Stopping the animation leads to onRightButtonAnimationCompleted, which closes the dialog.
     * The day data is then reloaded so the cancelled reservation disappears.
     */
    private fun onCancelEventReservationSuccess() {
        cancelVenueReservationModal?.stopAnimatedButtonAnimation()
        eventPagerVM.loadDaySelectorData(selectedShortDate)
    }

    private fun onCancelEventReservationFail(errorData: EventReservationErrorResponseData) {
        // On failure the confirmation dialog is closed before the error modal opens. If there is
        // no context, the dialog is still closed but no error is shown.
        cancelVenueReservationModal?.close()
        val context = context ?: return
        val modalError = CclModalError()
        modalError.createAndShowErrorModal(
            getString(errorData.title),
            errorData.message.orEmpty(),
            getString(errorData.buttonRes),
            context,
            object : CclModalError.ModalErrorListener {
                override fun closeButtonPressed(dialog: AlertDialog?) {
                    dialog?.dismiss()
                }

                override fun gotItButtonPressed(dialog: AlertDialog?) {
                    dialog?.dismiss()
                }
            }
        )
    }

    /**
     * Mirrors the venue success path, using the debarkation dialog field.
     */
    private fun onCancelDebarkationReservationSuccess() {
        cancelDebarkationReservationModal?.stopAnimatedButtonAnimation()
        eventPagerVM.loadDaySelectorData(selectedShortDate)
    }

    /**
     * Mirrors the venue failure path. The state wraps its error data one level deeper, so the
     * caller unwraps state.data.data.
     */
    private fun onCancelDebarkationReservationFail(errorData: EventReservationErrorResponseData) {
        cancelDebarkationReservationModal?.close()
        val context = context ?: return
        context.also {
            val modalError = CclModalError()
            modalError.createAndShowErrorModal(
                getString(errorData.title),
                errorData.message.orEmpty(),
                getString(errorData.buttonRes),
                it,
                object : CclModalError.ModalErrorListener {
                    override fun closeButtonPressed(dialog: AlertDialog?) {
                        dialog?.dismiss()
                    }

                    override fun gotItButtonPressed(dialog: AlertDialog?) {
                        dialog?.dismiss()
                    }
                }
            )
        }
    }

    private fun navigateToReservationFlow(eventId: String) {
        EventReservationFlowActivity.startActivity(this, eventId)
    }

    private fun onSelectedDayChanged(day: DaySelectorItem) {
        eventPagerVM.onSelectedDayItemChanged(day.id)
    }

    /**
     * While loading, the selector keeps its space in the layout but is hidden and cannot be
     * tapped.
     */
    private fun hideDaySelector() {
        fragment_event_day_selector.apply {
            makeItInvisible()
            isEnabled = false
        }
    }

    private fun fillDaySelector(daySelectorData: DaySelectorData) {
        fragment_event_day_selector.apply {
            setData(daySelectorData)
            makeItVisible()
            isEnabled = true
        }
    }

    /**
     * A day selector failure hides the tabs and the day selector along with the pager.
     * handlePreviousError only restores the pager, so the tabs and selector stay gone until
     * fillDaySelector shows the selector again.
     */
    private fun showDaySelectorError() {
        ccl_event_pager_error.makeItVisible()
        fragment_event_view_pager.makeItGone()
        fragment_event_tabs.makeItGone()
        fragment_event_day_selector.makeItGone()
    }

    /**
     * Runs when a new daily load starts, clearing any error left by a previous attempt.
     */
    private fun handlePreviousError() {
        ccl_event_pager_error.makeItGone()
        fragment_event_view_pager.makeItVisible()
    }

    /**
     * A daily events failure leaves the tabs and day selector visible, so another day can still be
     * chosen.
     */
    private fun showDailyEventError() {
        ccl_event_pager_error.makeItVisible()
        fragment_event_view_pager.makeItGone()
    }

    /**
     * Runs when the last planner item is tapped and switches to the left tab.
     */
    private fun selectWhatsHappeningTab() = fragment_event_tabs.getTabAt(LEFT_TAB_POSITION)?.select()

    /**
     * The title comes from the tab the fragment was started with, not from the tab currently
     * selected.
     */
    override fun getToolbarTitle(): String {
        titleResId = eventPagerVM.getTitleRes(startWithLeftTabSelected)
        return getString(titleResId)
    }

    /**
     * Returning false does not consume back presses.
     */
    override fun onBackPressed(): Boolean = false
}
