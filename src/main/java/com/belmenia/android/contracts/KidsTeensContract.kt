package com.belmenia.android.contracts

import com.belmenia.android.viewmodels.youth.ClubEntity
import com.belmenia.android.viewmodels.youth.PromoEvent
import com.belmenia.android.viewmodels.youth.RegistrationEntity

/**
 * Contract for the Kids and Teens screen listing clubs, registrations and promos.
 */
interface KidsTeensContract {
    interface View {
        fun setKidsAndTeensClubs(clubs: List<ClubEntity>)
        fun setYourKidsClubs(registeredClubs: List<RegistrationEntity>)
        fun changeKidsAndTeensClubsTitle()
        fun setPromos(promos: List<PromoEvent>)
        fun hidePromos()
        fun hideYourKidsClubs()
        fun hideKidsAndTeensClubs()
        fun hideSpinner()
    }

    interface Presenter {
        fun onStop()
        fun onClubsLoaded(clubs: List<ClubEntity>)
        /**
         * Defaults to an empty list so a caller can report that no promos were found.
         */
        fun onPromosLoaded(promos: List<PromoEvent> = emptyList())
        fun loadClubs()
        fun loadKidsTeensPromos()
        /**
         * Registered clubs are matched against the full club list passed in.
         */
        fun loadRegisterClubs(allClubs: List<ClubEntity>)
    }
}
