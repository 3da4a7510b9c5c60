/*
 * Stateless and injectable without dependencies; it only packs values into the cclstyle take-over
 * models, with toIconUrl trimming its input.
 */
package com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.mapper

import com.belmenia.cclstyle.component.introtakeover.model.IntroTakeOverData
import javax.inject.Inject

/**
 * Builds the intro take-over model from the texts and images a feature supplies.
 */
class IntroTakeOverMapper @Inject constructor() {

    /**
     * Items keep the order given; dropping absent items is the job of
     * IntroTakeOverInteractorHelper.createTakeOverItemList.
     */
    fun toIntroTakeOverData(
        title: String,
        subtitle: String,
        items: List<IntroTakeOverData.IntroTakeOverItemData>,
        primaryButtonText: String
    ): IntroTakeOverData = IntroTakeOverData(title, subtitle, items, primaryButtonText)

    /**
     * The icon address as the take-over loads it: the product feature value without surrounding
     * blanks; empty for no icon.
     */
    fun toIconUrl(iconPf: String): String = iconPf.trim()

    /**
     * Arguments reach the constructor in the same order, so swapping superTitle and title at a
     * call site still compiles.
     */
    fun toIntroTakeoverItemData(
        superTitle: String,
        title: String,
        body: String,
        iconUrl: String
    ): IntroTakeOverData.IntroTakeOverItemData =
        IntroTakeOverData.IntroTakeOverItemData(superTitle, title, body, iconUrl)
}
