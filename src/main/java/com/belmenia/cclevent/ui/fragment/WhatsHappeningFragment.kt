package com.belmenia.cclevent.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belmenia.cclutil.di.module.ViewModelFactory
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity.EventDetailsActivity
import com.belmenia.cclevent.R
import com.belmenia.cclevent.domain.interactor.analytics.whatsHappening.WhatsHappeningAnalyticsInteractor
import com.belmenia.cclevent.ui.component.eventtimeline.callback.CclEventTimelineCallBack
import com.belmenia.cclevent.ui.component.eventtimeline.model.EventTimelineItem
import com.belmenia.cclevent.ui.component.eventtimeline.view.CclEventTimelineView
import com.belmenia.cclevent.ui.model.reservation.EventReservationItemWrapper
import com.belmenia.cclevent.ui.viewmodel.EventPagerState
import com.belmenia.cclevent.ui.viewmodel.EventPagerViewModel
import com.belmenia.cclevent.ui.viewmodel.WhatsHappeningViewModel
import com.belmenia.cclevent.ui.viewmodel.WhatsHappeningViewModelStates
import com.belmenia.cclstyle.component.animatedbuttonmodal.view.CclAnimatedButtonModalDialog
import com.belmenia.cclstyle.component.carouseldots.callback.CclCarouselDotsSelectCallback
import com.belmenia.cclstyle.component.carouseldots.model.CarouselDotsItem
import com.belmenia.cclstyle.component.carouseldots.view.CclCarouselDotsView
import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorItem
import com.belmenia.cclstyle.component.filter.callback.CclFilterViewCallback
import com.belmenia.cclstyle.component.filter.model.FilterItem
import com.belmenia.cclstyle.component.filter.model.FilterListData
import com.belmenia.cclstyle.component.filter.view.CclFilterView
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.ccl_fragment_whats_happening.*
import javax.inject.Inject
import javax.inject.Named

class WhatsHappeningFragment :
    Fragment(),
    CclCarouselDotsSelectCallback,
    CclEventTimelineCallBack,
    CclFilterViewCallback {

    companion object {
        private const val BUNDLE_TARGET_ID = "BUNDLE_TARGET_ID"
        private const val BUNDLE_CATEGORIES = "BUNDLE_CATEGORIES"

        /**
         * Both values go into the arguments bundle so they are still present when the system
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(
            targetId: String = "",
            selectedCategories: Array<String> = emptyArray(),
        ): WhatsHappeningFragment {
            val fragment = WhatsHappeningFragment()
            val args = Bundle().apply {
                putString(BUNDLE_TARGET_ID, targetId)
                putStringArray(BUNDLE_CATEGORIES, selectedCategories)
            }
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    @Named("Cache")
    lateinit var picasso: Picasso

    @Inject
    internal lateinit var analyticsInteractor: WhatsHappeningAnalyticsInteractor

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var eventPagerVM: EventPagerViewModel
    private lateinit var whatsHappeningVM: WhatsHappeningViewModel

    /**
     * Built lazily on first use and reused for every reservation prompt. It is null when the
     * fragment has no context at that moment, and every call through it becomes a no-op.
     */
    private val reservationDialog by lazy {
        context?.let {
            CclAnimatedButtonModalDialog(it)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so picasso, the analytics interactor and the
        // factory are set before any lifecycle step that reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // eventPagerVM is scoped to the parent fragment so this page shares pager state with its
        // siblings. It is assigned only when there is an activity and a parent fragment; otherwise
        // it stays uninitialized and initObservers throws when it reads it.
        if (null != activity) {
            parentFragment?.run {
                eventPagerVM = ViewModelProvider(this, viewModelFactory).get(EventPagerViewModel::class.java)
            }
        }

        whatsHappeningVM = ViewModelProvider(this, viewModelFactory).get(WhatsHappeningViewModel::class.java)

        // A missing argument falls back to an empty target id or an empty category list, the same
        // values newInstance uses by default.
        whatsHappeningVM.preSelectedTargetId = arguments?.getString(BUNDLE_TARGET_ID) ?: ""
        whatsHappeningVM.preSelectedCategories = arguments?.getStringArray(BUNDLE_CATEGORIES)?.asList() ?: emptyList()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not only on first display.
        analyticsInteractor.loadScreenViewEvent(WhatsHappeningFragment::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View?
            = inflater.inflate(R.layout.ccl_fragment_whats_happening, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner is shown before any data arrives. It hides the container and the error view
        // until a timeline state calls showViews or the filter config fails.
        showLoadingSpinner()
        initViews()
        // The filter config is requested before the observers are attached, so its results reach
        // the views through the LiveData values the observers replay when they attach.
        requestConfigBooleans()
        initObservers()
    }

    private fun initViews() {
        requireView().findViewById<CclCarouselDotsView>(R.id.ccl_whats_happening_carousel)
            .also { carouselView ->
                carouselView.setPicasso(picasso)
                carouselView.setSelectCallback(this)
            }

        // This repeats the Picasso setup on the same carousel view found just above.
        requireView().findViewById<CclCarouselDotsView>(R.id.ccl_whats_happening_carousel)
            .also { carouselView ->
                carouselView.setPicasso(picasso)
            }

        requireView().findViewById<CclFilterView>(R.id.ccl_whats_happening_filter)
            .also { filterView ->
                filterView.setPicasso(picasso)
                filterView.setCallBack(this)
            }

        requireView().findViewById<CclEventTimelineView>(R.id.ccl_whats_happening_time_line)
            .also { eventTimeLineView ->
                eventTimeLineView.setCallback(this)
                // The item animator is removed, so list updates are applied without animation.
                eventTimeLineView.setItemAnimator(null)
                eventTimeLineView.setUpPicasso(picasso)
            }
    }

    private fun requestConfigBooleans() {
        whatsHappeningVM.loadFilterConfig()
    }

    /**
     * All observers use viewLifecycleOwner so they stop with the view and are not registered twice
     * when the view is recreated.
     */
    private fun initObservers() {
        eventPagerVM.state.observe(viewLifecycleOwner) { state ->
            onPagerStateChanged(state)
        }
        eventPagerVM.selectedDay.observe(viewLifecycleOwner) { selectedDay ->
            onSelectedDayChanged(selectedDay)
        }

        whatsHappeningVM.state.observe(viewLifecycleOwner) { state ->
            onStateChanged(state)
        }
        whatsHappeningVM.carouselData.observe(viewLifecycleOwner) { data ->
            onCarouselDataChanged(data)
        }
        whatsHappeningVM.filterData.observe(viewLifecycleOwner) { data ->
            onFilterDataChanged(data)
        }
    }

    private fun showMakeAReservationDialog(dialogModel: EventReservationItemWrapper) {
        // The callback is replaced on each display, so the buttons always act on the event id of
        // the latest dialogModel.
        reservationDialog?.setCallback(object : CclAnimatedButtonModalDialog.CclAnimatedButtonModalDialogCallback {
            override fun onCloseButtonPressed(dialog: Dialog) {
                dialog.dismiss()
            }

            // The negative choice still favorites the event, without a reservation: the event is
            // marked first, then the timeline is notified.
            override fun onLeftButtonPressed(dialog: Dialog) {
                // on reservation modal negative button clicked
                dialog.dismiss()
                whatsHappeningVM.markReservationRequiredEventAsFavorite(dialogModel.eventId)
                whatsHappeningVM.onEventTimelineItemFavorite(dialogModel.eventId)
            }

            // The dialog is closed through reservationDialog rather than the dialog parameter,
            // after the checkout and the minimum age check have been started.
            override fun onRightButtonPressed(dialog: Dialog) {
                // on reservation modal positive button clicked
                whatsHappeningVM.loadEventBeginCheckout(dialogModel.eventId)
                eventPagerVM.checkIfUserMeetsGlobalMinimumAge(dialogModel.eventId)
                reservationDialog?.close()
            }

            override fun onRightButtonAnimationCompleted(dialog: Dialog) {
            }
        })

        reservationDialog?.displayDialog(
            getString(dialogModel.header),
            getString(dialogModel.description),
            getString(dialogModel.positiveButtonText),
            getString(dialogModel.negativeButtonText)
        )
        whatsHappeningVM.loadScreenViewEventReservationModal(WhatsHappeningFragment::class.java, dialogModel.eventId)
    }

    //region notify states from parent
    private fun onPagerStateChanged(state: EventPagerState) {
        // Pager events are forwarded to this page's view model, which then produces its own states
        // for the timeline.
        when (state) {
            is EventPagerState.OnDailyEventChanged -> whatsHappeningVM.onDailyEventsChanged(state.data, state.isDayChanged)
            is EventPagerState.OnUserInteraction -> whatsHappeningVM.onUserInteraction()
            else -> Unit
        }
    }

    private fun onSelectedDayChanged(selectedDay: DaySelectorItem) {
        whatsHappeningVM.onSelectedDayChanged(selectedDay.id)
    }
    //endregion

    //region notify states from viewModel
    private fun onCarouselDataChanged(data: List<CarouselDotsItem>) {
        ccl_whats_happening_carousel.setData(data)
    }

    private fun onFilterDataChanged(data: FilterListData) {
        ccl_whats_happening_filter.setData(data)
    }

    private fun onStateChanged(state: WhatsHappeningViewModelStates) {
        // Error, loading and content are shown one at a time. Carousel and filter visibility are
        // toggled separately, inside the content container.
        when (state) {
            // filter
            is WhatsHappeningViewModelStates.FilterErrorState ->
                showErrorScreen()
            is WhatsHappeningViewModelStates.ShowFilterViewState ->
                showFilterView()
            // carousel
            is WhatsHappeningViewModelStates.HideCarouselViewState ->
                hideCarouselView()
            is WhatsHappeningViewModelStates.ShowCarouselViewState ->
                showCarouselView()
            is WhatsHappeningViewModelStates.ShowLoadingState ->
                showLoadingSpinner()
            // time line
            is WhatsHappeningViewModelStates.OnTimeLineNewDataReady ->
                setNewData(state.data)
            is WhatsHappeningViewModelStates.OnTimeLineUpdatedDataReady ->
                updateData(state.data)
            // reservation
            is WhatsHappeningViewModelStates.OnShowMakeAReservationDialog ->
                showMakeAReservationDialog(state.data)
        }
    }

    private fun showErrorScreen() {
        ccl_whats_happening_container.makeItGone()
        ccl_whats_happening_loading.makeItGone()
        ccl_whats_happening_error.makeItVisible()
    }

    private fun showLoadingSpinner() {
        ccl_whats_happening_container.makeItGone()
        ccl_whats_happening_error.makeItGone()
        ccl_whats_happening_loading.makeItVisible()
    }

    /**
     * A new list replaces the timeline data, while updateData passes the changes to the existing
     * list. Both end by showing the content.
     */
    private fun setNewData(data: List<EventTimelineItem>) {
        // The count shown in the filter is the number of items in the list, for example 12 for a
        // list of 12 events, and is refreshed on both new and updated data.
        ccl_whats_happening_filter.setResultCount(data.size)
        ccl_whats_happening_time_line.setData(data)
        showViews()
    }

    private fun updateData(data: List<EventTimelineItem>) {
        ccl_whats_happening_filter.setResultCount(data.size)
        ccl_whats_happening_time_line.updateData(data)
        showViews()
    }

    private fun showViews() {
        ccl_whats_happening_loading.makeItGone()
        ccl_whats_happening_error.makeItGone()
        ccl_whats_happening_container.makeItVisible()
    }

    private fun hideCarouselView() {
        ccl_whats_happening_carousel.makeItGone()
    }

    private fun showCarouselView() {
        ccl_whats_happening_carousel.makeItVisible()
    }

    private fun showFilterView() {
        ccl_whats_happening_filter.makeItVisible()
    }

    //endregion

    // region CclEventTimelineCallBack events
    override fun onEventTimelineItemClick(itemId: String) {
        // Passes the nullable context as the activity parameter.
        EventDetailsActivity.startActivity(activity = context, eventId = itemId)
    }

    /**
     * Both calls run for every favorite tap; the second one decides between showing the
     * reservation modal and finishing the favorite.
     */
    override fun onEventTimelineItemFavorite(itemId: String, requiresReservation: Boolean) {
        whatsHappeningVM.markEventAsFavorite(itemId, requiresReservation)
        whatsHappeningVM.checkIfEventNeedsReservationOrMarkItAsFavorite(itemId, requiresReservation)
    }

    override fun onEventTimelineItemUnfavorite(itemId: String) {
        whatsHappeningVM.markEventAsUnFavorite(itemId)
        whatsHappeningVM.onEventTimelineItemUnFavorite(itemId)
    }
    // endregion

    // region CclFilterViewCallback events
    override fun onFilterClose() {
        // Closing the filter logs the main screen view again, the same event sent from onResume.
        analyticsInteractor.loadScreenViewEvent(WhatsHappeningFragment::class.java)
    }

    override fun onFilterOpen() {
        analyticsInteractor.loadScreenViewEventFilter(WhatsHappeningFragment::class.java)
    }

    override fun onFilterApplied(appliedFilterList: List<FilterItem>) {
        whatsHappeningVM.onFilterApplied(appliedFilterList)
    }
    //endregion

    //region CclCarouselDotsSelectCallback events
    override fun onItemSelected(item: CarouselDotsItem) {
        EventDetailsActivity.startActivity(activity = context, eventId = item.id)
    }
    //endregion

}
