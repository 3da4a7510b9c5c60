package com.belmenia.android.presenters

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.belmenia.android.R
import com.belmenia.android.contracts.InvitationTakeoverContract.IInvitationTakeoverPresenter
import com.belmenia.android.contracts.InvitationTakeoverContract.IInvitationTakeoverView
import com.belmenia.android.datasets.InvitationTable
import com.belmenia.android.interactors.TMInvitationInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.ConfigType
import com.belmenia.android.models.InvitationItem
import com.belmenia.android.services.ConfigurationService
import com.belmenia.android.services.NotificationService2
import com.belmenia.android.services.operations.UpdatePlannerEventsOperation
import com.belmenia.android.utils.EventBusUtils
import io.pivotal.arca.service.OperationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvitationTakeOverPresenterImpl(
    private var view: IInvitationTakeoverView?,
    private val deeplinkInvitationId: String?,
    private val voyageId: String,
    private val tmInvitationsInteractor: TMInvitationInteractor,
) : IInvitationTakeoverPresenter {

    /**
     * A non-blank deeplink id switches every step to single-invitation mode: one lookup by id, no
     * page dots, and its own error message.
     */
    private val isSingleInvitationForDeeplink = !deeplinkInvitationId.isNullOrBlank()

    @VisibleForTesting
    var coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onDestroy() {
        // Clearing the view makes every later view?. call a no-op, so pending coroutines stop
        // touching a destroyed screen.
        view = null
    }

    @VisibleForTesting
    fun setDeeplinkInvitationFetchingState() {
        if (isSingleInvitationForDeeplink) {
            view?.showLoading()
            view?.hidePagesDotCounter()
        }
    }

    @VisibleForTesting
    @Throws(Exception::class)
    suspend fun fetchInvitations(): List<InvitationItem> = withContext(Dispatchers.IO) {
        val invitationItems = mutableListOf<InvitationItem>()
        if (!isSingleInvitationForDeeplink) {
            invitationItems.addAll(InvitationTable.getInvitations())
        } else {
            deeplinkInvitationId?.let {
                val invitation = tmInvitationsInteractor.getInvitationItemForTM(it, voyageId)
                // A null lookup result adds nothing, which then leads to the empty-list exception.
                invitation?.let { item -> invitationItems.add(item) }
            }
        }
        if (invitationItems.isEmpty()) {
            throw Exception()
        } else {
            invitationItems
        }
    }

    override fun getInvitations() {
        setDeeplinkInvitationFetchingState()
        // The work runs on the IO scope, which onDestroy does not cancel; the results reach the
        // view only through the nullable field, so after onDestroy they are dropped.
        coroutineScope.launch {
            try {
                val invitations = fetchInvitations()
                handleInvitationsFetchingSuccess(invitations)
            } catch (e: Exception) {
                handleInvitationsFetchingError()
            }
        }
    }

    @VisibleForTesting
    suspend fun handleInvitationsFetchingSuccess(invitations: List<InvitationItem>) = withContext(Dispatchers.Main) {
        view?.onSuccessGettingInvitations(invitations)
        if (isSingleInvitationForDeeplink) {
            view?.setSingleInvitationSuccess()
        }
    }

    @VisibleForTesting
    suspend fun handleInvitationsFetchingError() = withContext(Dispatchers.Main) {
        if (isSingleInvitationForDeeplink) {
            view?.showErrorForSingleInvitation()
        } else {
            view?.onErrorGettingInvitations()
        }
    }

    override fun sendInvitationResponse(
        invitation: InvitationItem,
        isAccepted: Boolean,
        context: Context
    ) {
        val invitationId = invitation.dailyOfferGuestDetailId
        val eventId = invitation.eventId
        coroutineScope.launch {
            try {
                val result = if (isAccepted) {
                    tmInvitationsInteractor.acceptInvitation(invitationId, eventId)
                    // Accepting counts as successful once the call returns without throwing
                    true
                } else {
                    // Declining reports success through the entity's Boolean; false is shown as a
                    // send error, and a failure inside the call is thrown into the catch below.
                    tmInvitationsInteractor.declineInvitation(invitationId, eventId).getEntityOrThrowException()
                }
                // The planner refresh starts before the result is checked, so it also runs when a
                // decline returns false.
                OperationService.start(
                    context,
                    UpdatePlannerEventsOperation(EventBusUtils.getShipTime().shipTimeCalendar)
                )
                handleSendInvitationResponseSuccess(result, invitation, isAccepted, context)
            } catch (e: Exception) {
                handleSendInvitationResponseError()
            }
        }
    }

    @VisibleForTesting
    suspend fun handleSendInvitationResponseSuccess(
        result: Boolean,
        invitation: InvitationItem,
        isAccepted: Boolean,
        context: Context
    ) {
        // A false result ends here, so the database and notifications keep the invitation and it
        // can be answered again.
        if (!result) {
            withContext(Dispatchers.Main) {
                view?.onErrorSendingResponse()
            }
            return
        }
        withContext(Dispatchers.Main) {
            if (isAccepted) {
                updateLastPlannerRetrievalTime(context)
            }
            view?.onSuccessSendingAcceptedResponse(isAccepted, invitation.startTime)
            // Switches to IO from within the Main block; the invitation is removed from the table
            // and its notification cleared only after the view has been told of success.
            removeInvitationFromDB(invitation, context)
        }
    }

    @VisibleForTesting
    suspend fun handleSendInvitationResponseError() = withContext(Dispatchers.Main) {
        view?.onErrorSendingResponse()
    }

    @VisibleForTesting
    suspend fun removeInvitationFromDB(invitation: InvitationItem, context: Context) =
        withContext(Dispatchers.IO) {
            InvitationTable.removeInvitationById(invitation.getDailyOfferGuestDetailId())
            NotificationService2.removeNotification(
                context,
                invitation.dailyOfferGuestDetailId
            )
            NotificationService2.refreshNotifications(context)
        }

    @VisibleForTesting
    fun updateLastPlannerRetrievalTime(context: Context) {
        val defaultThreshold = context.resources.getInteger(R.integer.planner_default_click_refresh_threshold)
        val threshold = ConfigurationService.getConfigurationWrapperFromDatabase()[ConfigType.ConfigKey.PlannerClickRefreshThreshold].getValueAsInt(defaultThreshold)
        // Backdates the last retrieval time by the threshold in minutes, so the next planner check
        // sees it as stale and refreshes; e.g. threshold 5 gives ship time minus 300000 ms.
        val newTime = EventBusUtils.getShipTime().shipTimeInMillis - threshold * (60 * 1000L)
        CarnivalPreferenceManager.put("planner_last_retrieval_time", newTime)
    }
}
