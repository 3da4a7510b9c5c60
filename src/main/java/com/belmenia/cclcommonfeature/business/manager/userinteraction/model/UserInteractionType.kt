/*
 * Each stored action carries one of these, and screens filter stored actions by them.
 */
package com.belmenia.cclcommonfeature.business.manager.userinteraction.model

/**
 * The areas in which a guest action elsewhere in the app makes a screen reload its data.
 */
enum class UserInteractionType {
    VENUE_RESERVATIONS,
    DEBARKATION
}
