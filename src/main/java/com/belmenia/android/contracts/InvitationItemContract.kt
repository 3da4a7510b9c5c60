package com.belmenia.android.contracts

/**
 * View side of an invitation card that expands, collapses and plays an accept animation.
 */
interface InvitationItemContract {

    interface View {
        fun showLoader()
        fun hideLoader()
        fun setInvitationName(name: String)
        fun setInvitationLocation(locationNameAndText: String)
        /**
         * Receives all time fields so the view can choose which to show.
         */
        fun setInvitationDate(displayTime: String, startTime: String, expiryTime: String, portName: String)
        fun setInvitationDescription(description: String)
        fun displayCollapsedState()
        fun displayExpandedState()
        fun showReadMoreButton()
        fun startInvitationAcceptedAnimation()
        fun setInvitationIcon(iconResource: String)
        /**
         * Detaching the ellipsis listener stops further read-more checks once handled.
         */
        fun removeEllipsisStateListener()
        fun disableAndHideButtons()
    }

}
