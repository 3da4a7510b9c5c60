package com.belmenia.cclevent.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.belmenia.cclutil.di.module.ViewModelFactory
import com.belmenia.cclcommonfeature.lifecycle.detailpage.activity.DetailPageActivity
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity.EventDetailsActivity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.adapter.PlannerAdapter
import com.belmenia.cclevent.ui.callback.CclPlannerCallBack
import com.belmenia.cclevent.ui.debarkreservation.wrapper.activity.DebarkationReservationActivity
import com.belmenia.cclevent.ui.fragment.callback.CclEventTabCallback
import com.belmenia.cclevent.ui.presenter.PlannerPresenter
import com.belmenia.cclevent.ui.viewmodel.EventPagerState
import com.belmenia.cclevent.ui.viewmodel.EventPagerViewModel
import com.belmenia.cclevent.ui.viewmodel.PlannerViewModel
import com.belmenia.cclevent.ui.viewmodel.PlannerViewModelStates
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.DetailPageInteractorSourceType
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.parameter.NavigatorShorexParam
import com.belmenia.cclstyle.component.CclDoubleButtonModal
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.ccl_fragment_planner.*

/**
 * Planner tab; shares the [EventPagerViewModel] of its parent fragment
 */
class PlannerFragment : Fragment(), CclPlannerCallBack, CclEventTabCallback {

    @Inject
    lateinit var cclPreferencesManager: CclPreferencesManager

    @Inject
    lateinit var cclDoubleButtonModal: CclDoubleButtonModal

    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    @Inject
    @Named("Cache")
    lateinit var picasso: Picasso

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var isFragmentVisible = false

    private lateinit var plannerPresenter: PlannerPresenter

    private lateinit var plannerAdapter: PlannerAdapter

    private lateinit var eventPagerVM: EventPagerViewModel

    private lateinit var plannerVM: PlannerViewModel

    companion object {
        @JvmStatic
        fun newInstance() =
                PlannerFragment()
    }

    override fun onAttach(context: Context) {
        // Injection has to run before super.onAttach so the injected fields, viewModelFactory in
        // particular, are set before onCreate reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    // The pager view model is scoped to the parent fragment, so every tab that asks for it gets
    // the same instance. It is only assigned when there is a parent fragment, and initObservers
    // reads it unconditionally, so this fragment must be hosted inside one.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            parentFragment?.let {
                eventPagerVM = ViewModelProvider(it, viewModelFactory).get(EventPagerViewModel::class.java)
            }
        }
        // The planner view model is scoped to this fragment and outlives view recreation.
        plannerVM = ViewModelProvider(this, viewModelFactory).get(PlannerViewModel::class.java)
        // setMenuVisibility can run before onCreate, so the flag is kept in a field and handed
        // over here. Only the value at creation is passed; later changes reach the view model
        // through onTabSelected and onTabUnselected.
        plannerVM.setIsFragmentVisible(isFragmentVisible)
    }

    override fun onResume() {
        super.onResume()
        // The screen-view event is sent on every resume, not only the first one.
        loadScreenView()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
                R.layout.ccl_fragment_planner, container,
                false
        )
        // The presenter and adapter are rebuilt with each new view, so the list never holds an
        // adapter bound to a destroyed view.
        plannerPresenter = PlannerPresenter(picasso, cclPreferencesManager, this)
        plannerAdapter = PlannerAdapter(plannerPresenter)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner is shown before observers are attached, so the screen stays in its loading
        // state until the view model emits a state.
        showLoadingSpinner()
        initViews()
        initObservers()
    }

    private fun initViews() {
        ccl_planner_list.layoutManager = LinearLayoutManager(context)
        ccl_planner_list.adapter = plannerAdapter
        // With no item animator, updateData swaps rows without change animations.
        ccl_planner_list.itemAnimator = null
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed. This
        // stops observers piling up when the view is recreated while the fragment lives on.
        eventPagerVM.selectedDay.observe(viewLifecycleOwner) {
            plannerVM.onSelectedDayChanged(it.id)
        }
        eventPagerVM.state.observe(viewLifecycleOwner) {
            onPagerStateChanged(it)
        }
        plannerVM.state.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
        plannerVM.plannerData.observe(viewLifecycleOwner) {
            plannerAdapter.updateData(it)
        }
    }

    private fun onPagerStateChanged(state: EventPagerState) {
        when (state) {
            is EventPagerState.OnDailyEventChanged -> plannerVM.onDailyEventsChanged()
            is EventPagerState.OnUserInteraction -> plannerVM.onUserInteraction()
            else -> Unit
        }
    }

    private fun onStateChanged(state: PlannerViewModelStates) {
        when (state) {
            is PlannerViewModelStates.ShowLoadingState -> showLoadingSpinner()
            is PlannerViewModelStates.HideLoadingState -> showList()
            is PlannerViewModelStates.PlannerDataErrorState -> showError()
        }
    }

    override fun onFavoriteEventItemClick(itemId: String) {
        navigateToEventDetails(itemId)
    }

    override fun onEventDetailClick(itemId: String) {
        navigateToDiningEventDetails(itemId)
    }

    override fun onSpaReservationItemClick(itemId: String, serviceId: String) {
        navigateToSpaDetails(serviceId)
    }

    override fun onBoltReservationItemClick() {
        navigateToBoltHome()
    }

    override fun onShoreExcursionItemClick(
            itemId: String,
            portNumber: String,
            portDay: String,
            portDate: String,
            portCode: String
    ) {
        navigateToHubAppShorex(itemId, portNumber, portDay, portDate, portCode)
    }

    override fun onTargetedMarketingItemClick() {
        navigateToHubAppProfile()
    }

    override fun onLastItemClick() {
        eventPagerVM.onPlannerLastItemClicked()
    }

    override fun onReservationItemClick(eventId: String) {
        // A reservation click starts checkout in the planner view model and runs the age check in
        // the shared pager view model. Both calls happen on every click.
        plannerVM.loadEventBeginCheckout(eventId)
        eventPagerVM.checkIfUserMeetsGlobalMinimumAge(eventId)
    }

    private fun loadScreenView() {
        plannerVM.loadScreenViewEvent(PlannerFragment::class.java)
    }

    private fun loadScreenViewCancelDebarkation() {
        plannerVM.loadScreenViewCancelDebarkation(PlannerFragment::class.java)
    }

    override fun onScheduleDebarkationReservationItemClick(eventId: String) {
        DebarkationReservationActivity.startActivity(requireContext(), eventId)
    }

    // The analytics event is logged before the shared pager view model builds the cancel dialog.
    override fun onCancelDebarkationReservationItemClick(bookingIdList: List<String>) {
        loadScreenViewCancelDebarkation()
        eventPagerVM.createCancelDebarkationReservationDialog(bookingIdList)
    }

    override fun onDebarkationDetailClick(itemId: String) {
        context?.let {
            DetailPageActivity.startActivity(
                    it,
                    DetailPageInteractorSourceType.Debarkation,
                    R.style.LightCclTheme
            )
        }
    }

    override fun onFavoriteEventItemFavorite(itemId: String) {
        plannerVM.markEventAsFavorite(itemId)
        plannerVM.onPlannerFavoriteEventItemFavorite(itemId)
    }

    override fun onFavoriteEventItemUnFavorite(itemId: String) {
        plannerVM.markEventAsUnFavorite(itemId)
        plannerVM.onPlannerFavoriteEventItemUnfavorite(itemId)
    }

    override fun onInvitationItemDismiss(itemId: String, eventId: String) {
        context?.let {
            cclDoubleButtonModal.createAndShowModal(
                    it.getString(R.string.ccl_planner_dismiss_invitation_modal_title),
                    it.getString(R.string.ccl_planner_dismiss_invitation_modal_body),
                    it.getString(R.string.ccl_planner_dismiss_invitation_modal_right_button_yes),
                    it,
                    object : CclDoubleButtonModal.CclRightDoubleButtonCallback {
                        // Confirming reports the dismissal and then closes the modal. Either
                        // button closes it explicitly.
                        override fun onRightButtonPressed(dialog: AlertDialog) {
                            plannerVM.onPlannerInvitationItemDismissed(itemId, eventId)
                            dialog.dismiss()
                        }
                    },
                    object : CclDoubleButtonModal.CclLeftDoubleButtonCallback {
                        override fun onLeftButtonPressed(dialog: AlertDialog) {
                            dialog.dismiss()
                        }
                    },
                    null,
                    it.getString(R.string.ccl_planner_dismiss_invitation_modal_left_button_no),
                    false,
                    false,
                    false,
                    false,
                    R.color.ccl_carnival_blue
            )
        }
    }

    override fun onCancelReservationItemClick(itemId: String, eventId: String, cancelRule: String) {
        // The event id is stored first so the pager view model knows which event the dialog it
        // creates next belongs to.
        eventPagerVM.currentEventId = eventId
        eventPagerVM.createCancelReservationDialog(itemId, cancelRule)
        eventPagerVM.loadScreenViewEventCancelReservationModal(PlannerFragment::class.java, eventId)
    }

    override fun onCancelBookingItemClick(eventId: String) {
        eventPagerVM.createCancelBookingDialog(eventId)
    }

    // The visibility flag is only forwarded to the view model in onCreate.
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isFragmentVisible = menuVisible
    }

    override fun onTabSelected() {
        plannerVM.onTabChanged(true)
    }

    override fun onTabUnselected() {
        plannerVM.onTabChanged(false)
    }

    // Each of showLoadingSpinner, showList and showError leaves exactly one of the error view, the
    // list and the spinner visible.
    private fun showLoadingSpinner() {
        ccl_planner_error.makeItGone()
        ccl_planner_list.makeItGone()
        ccl_planner_loading.makeItVisible()
    }

    private fun showList() {
        ccl_planner_error.makeItGone()
        ccl_planner_list.makeItVisible()
        ccl_planner_loading.makeItGone()
    }

    private fun showError() {
        ccl_planner_error.makeItVisible()
        ccl_planner_list.makeItGone()
        ccl_planner_loading.makeItGone()
    }

    //region Navigation
    private fun navigateToEventDetails(eventId: String) {
        // The host activity is needed because overridePendingTransition is an Activity method. It
        // is called right after the start so the slide animation applies to that transition.
        // Nothing happens once the fragment is detached.
        activity?.let {
            EventDetailsActivity.startActivity(it, eventId)
            it.overridePendingTransition(R.anim.ccl_slide_right_to_left, R.anim.ccl_slide_empty)
        }
    }

    private fun navigateToDiningEventDetails(eventId: String) {
        activity?.let {
            val intent = navigatorHelper.createIntent(
                    it,
                    NavigatorIntentKey.EventDetails(eventId)
            )
            it.startActivity(intent)
            it.overridePendingTransition(R.anim.ccl_slide_right_to_left, R.anim.ccl_slide_empty)
        }
    }

    private fun navigateToSpaDetails(serviceId: String) {
        // If the fragment is no longer attached, the click is dropped and no navigation happens.
        context?.let {
            val intent = navigatorHelper.createIntent(it, NavigatorIntentKey.SpaDetail(serviceId))
            startActivity(intent)
        }
    }

    private fun navigateToHubAppShorex(
            eventId: String,
            portNumber: String,
            portDay: String,
            portDate: String,
            portCode: String
    ) {
        context?.let {
            // The fields are passed positionally, so their order must match the
            // NavigatorShorexParam constructor.
            val param = NavigatorShorexParam(
                    eventId,
                    portNumber,
                    portDay,
                    portCode,
                    portDate
            )
            val intent =
                    navigatorHelper.createIntent(it, NavigatorIntentKey.HubAppShorexDetail(param))
            startActivity(intent)
        }
    }

    private fun navigateToHubAppProfile() {
        context?.let {
            val intent =
                    navigatorHelper.createIntent(it, NavigatorIntentKey.HubAppSinglePurposeProfile)
            startActivity(intent)
        }
    }

    private fun navigateToBoltHome() {
        context?.let {
            val intent =
                    navigatorHelper.createIntent(it, NavigatorIntentKey.HubAppBoltZoneHomePage)
            startActivity(intent)
        }
    }
    //endregion
}
