/*
 * Each subclass fixes H to its own helper type, so its loadTakeOverData can call that helper's own
 * members without a cast.
 */
package com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.interactor

import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.helper.IntroTakeOverInteractorHelper
import com.belmenia.cclstyle.component.introtakeover.model.IntroTakeOverData

/**
 * Loads the content of one feature's intro take-over, built by its helper.
 */
abstract class IntroTakeOverInteractor<H : IntroTakeOverInteractorHelper>(protected val helper: H) {

    abstract suspend fun loadTakeOverData(): IntroTakeOverData
}
