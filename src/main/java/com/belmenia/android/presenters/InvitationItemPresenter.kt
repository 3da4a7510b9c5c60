package com.belmenia.android.presenters

import com.belmenia.android.contracts.InvitationItemContract
import com.belmenia.android.delegates.InvitationTakeoverItemClickDelegate
import com.belmenia.android.models.InvitationItem
import com.belmenia.android.utils.DateUtils

open class InvitationItemPresenter(var view: InvitationItemContract.View?, val invitation: InvitationItem, var delegate: InvitationTakeoverItemClickDelegate?){

    /**
     * Starts collapsed, so the first setState(STATE_COLLAPSED) is a no-op and fires no readLess
     * callback.
     */
    @State
    private var state = STATE_COLLAPSED
    var isInvitationAbleToExpand = false

    companion object {
        const val STATE_COLLAPSED = 0L
        const val STATE_EXPANDED = 1L

        @Retention(AnnotationRetention.SOURCE)
        annotation class State
    }
    fun onViewCreated() {
        view?.setInvitationIcon(invitation.getIcon())
        view?.setInvitationName(invitation.name)
        view?.setInvitationDate(invitation.displayTime, invitation.startTime, invitation.expiryTime, invitation.portName)
        view?.setInvitationLocation(invitation.locationNameAndText)
        view?.setInvitationDescription(invitation.description)
    }

    /**
     * The ellipsis listener is only removed if it reported ellipsis; otherwise
     * onDescriptionTextEllipsisStateChanged already removed it.
     */
    fun onFragmentDettached() {
        if (isInvitationAbleToExpand) {
            view?.removeEllipsisStateListener()
        }
        // After this every view call is a null-safe no-op, so late callbacks cannot touch a
        // detached view.
        view = null
    }

    fun onFragmentResumed() {
        if (isInvitationAbleToExpand) {
            view?.showReadMoreButton()
        }
        setState(STATE_COLLAPSED)
    }

    fun onPageScrolled() {
        setState(STATE_COLLAPSED)
    }

    fun onInvitationResponseSent() {
        setState(STATE_COLLAPSED)
    }

    /**
     * The listener is removed after the first report either way, so expandability is decided once
     * and never reset to false.
     */
    fun onDescriptionTextEllipsisStateChanged(isEllipsized: Boolean) {
        if (isEllipsized){
            isInvitationAbleToExpand = true
            view?.showReadMoreButton()
            setState(STATE_COLLAPSED)
        }
        view?.removeEllipsisStateListener()
    }

    /**
     * Buttons are disabled before the delegate is called so a second press cannot send a duplicate
     * response.
     */
    fun onInvitationAcceptedButtonPressed() {
        view?.disableAndHideButtons()
        view?.showLoader()
        sendInvitationResponse(true)
    }

    fun onInvitationDeclinedButtonPressed() {
        view?.disableAndHideButtons()
        view?.showLoader()
        sendInvitationResponse(false)
    }

    open fun sendInvitationResponse(isInvitationAccepted: Boolean){
        delegate?.onInvitationResponse(invitation, isInvitationAccepted)
    }

    fun onInvitationAcceptedSuccessfullySent() {
        view?.disableAndHideButtons()
        view?.hideLoader()
        view?.startInvitationAcceptedAnimation()
    }

    fun onPostDelayedAnimationEnd() {
        delegate?.onAcceptedInvitationAnimationEnd()
    }

    fun onAcceptedInvitationAnimationEnd() {
        delegate?.showDialogInvitation(DateUtils.getDateFormat(invitation.startTime))
    }

    fun onSlideAnimationEnd(isAccepted: Boolean) {
        delegate?.onSlideAnimationEnd(isAccepted)
    }

    /**
     * Toggles between the two states; setState does the view and delegate updates.
     */
    fun onReadButtonPressed() {
        if (state == STATE_COLLAPSED){
            setState(STATE_EXPANDED)
        }else {
            setState(STATE_COLLAPSED)
        }
    }

    /**
     * View is updated before the delegate here, but after it when expanding.
     */
    open fun displayCollapsedState(){
        view?.displayCollapsedState()
        delegate?.readLessOptionClicked()
    }

    open fun displayExpandedState(){
        delegate?.readMoreOptionClicked()
        view?.displayExpandedState()
    }

    /**
     * Repeated requests for the current state are ignored, so the view and delegate are only
     * notified on an actual change.
     */
    open fun setState(@State newState: Long) {
        if (newState == state) {
            return
        }
        state = newState
        if (state == STATE_COLLAPSED) {
            displayCollapsedState()
        } else if (state == STATE_EXPANDED) {
            displayExpandedState()
        }
    }
}
