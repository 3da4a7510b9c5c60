package com.belmenia.cclcommonfeature.lifecycle.inapp.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclutil.di.module.ViewModelFactory
import com.belmenia.cclcommonfeature.lifecycle.inapp.CclInAppNotificationListView
import com.belmenia.cclcommonfeature.lifecycle.inapp.callback.CclInAppNotificationListViewCallback
import com.belmenia.cclcommonfeature.lifecycle.inapp.viewmodel.NotificationInAppViewModel
import com.belmenia.cclcommonfeature.lifecycle.inapp.viewmodel.NotificationState
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NotificationInAppFragment  : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var notificationInAppVM: NotificationInAppViewModel
    private lateinit var callback: CclInAppNotificationListViewCallback

    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    companion object {

        @JvmStatic
        fun newInstance() =
            NotificationInAppFragment()

    }

    override fun onAttach(context: Context) {
        // Injection must run before super.onAttach so viewModelFactory and navigatorHelper are set
        // before any fragment restore code can reach them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is built here, before any view exists, so initViews always has a non-null
        // callback to hand to the list.
        initCallback()
        notificationInAppVM = ViewModelProvider(this, viewModelFactory).get(NotificationInAppViewModel::class.java)
    }

    private fun initCallback() {
        callback = object : CclInAppNotificationListViewCallback {
            override fun onNotificationClicked(
                notificationId: String,
                eventDetailId: String,
                featureId: String,
                type: String,
                localStateType: NotificationChannelEntity.LocalStateType,
                displayType: NotificationChannelEntity.DisplayType,
            ) {
                onActionClick(notificationId, eventDetailId, featureId, type, localStateType, displayType)
            }

            override fun onNotificationRemoved(
                notificationId: String,
                displayType: NotificationChannelEntity.DisplayType,
            ) {
                onActionRemove(notificationId, displayType)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.ccl_fragment_in_app_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initViews()
    }

    private fun initViews() {
        val listView = requireView().findViewById<CclInAppNotificationListView>(R.id.ccl_notification_list)
        listView.setCallback(callback)
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner ties updates to the view, so states stop arriving once
        // the view is destroyed and requireView stays valid inside the observer.
        notificationInAppVM.notificationsToShow.observe(viewLifecycleOwner) { state ->
            showNotificationList(state)
        }

        // The load is requested only after the observer is registered, so the first emitted state
        // is seen by this view.
        notificationInAppVM.getNotificationList ()

    }

    /**
     * Only the list and navigation states are handled; any other NotificationState is ignored
     * here.
     */
    private fun showNotificationList(state: NotificationState) {
        if (state is NotificationState.OnNotificationReceived) {
            val listView = requireView().findViewById<CclInAppNotificationListView>(R.id.ccl_notification_list)
            listView.setData(state.notificationList)
        } else if (state is NotificationState.NavigateTo) {
            navigatingToHubAppDetailsPage(state.intentKey)
        }
    }

    private fun onActionClick(
        notificationId: String,
        eventDetailId: String,
        featureId: String,
        type: String,
        localStateType: NotificationChannelEntity.LocalStateType,
        displayType: NotificationChannelEntity.DisplayType,
    ) {
        notificationInAppVM.updateNotificationOnClick(notificationId, eventDetailId, featureId, type, localStateType, displayType)
    }

    private fun onActionRemove(
        notificationId: String,
        displayType: NotificationChannelEntity.DisplayType,
    ) {
        // The view model takes displayType first, the reverse of this method's parameter order.
        notificationInAppVM.updateNotificationOnDismiss(displayType, notificationId)
    }

    /**
     * Does nothing when the fragment is not attached to an activity, so a late navigation state is
     * dropped rather than crashing.
     */
    fun navigatingToHubAppDetailsPage(intentKey: NavigatorIntentKey) {
        activity?.let {
            val intent = navigatorHelper.createIntent(it, intentKey)
            // Start the new activity
            it.startActivity(intent)
            // the transition is gonna be from right to left and starting from base anim -> empty anim
            it.overridePendingTransition(R.anim.ccl_slide_right_to_left, R.anim.ccl_slide_empty)
        }
    }
}
