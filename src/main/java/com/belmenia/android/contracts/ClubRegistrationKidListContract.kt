package com.belmenia.android.contracts

import com.belmenia.android.viewmodels.youth.KidEntity

/**
 * Contract for the registered-kids list; the presenter binds each row through the View calls.
 */
interface ClubRegistrationKidListContract {

    interface View {
        fun setAvatarAndName(firstName: String?, lastName: String?)
        fun hideRegistrationOnlineLocation()
        fun setRegistrationOnline(clubLongName: String, locationText: String, deckId: String, locationId: String)
        fun displayHeadedTo(location: String?)
        fun setRegistrationCompleted()
        fun displayPickUpBy(time: String)
        fun displayExtraFeeStarted(extraFees: String)
        fun displayExtraFeeStarting(extraFees: String)
        fun displayClosedPickUpChild()
        fun setChecking(kid: KidEntity)

    }

    interface Presenter {
        /**
         * Fills the given row view for the kid at this position.
         */
        fun onBindViewHolder(viewHolder: View, position: Int)
        fun getItemCount(): Int
    }
}
