package com.belmenia.cclcommonfeature.business.manager.userinteraction.model

import com.belmenia.cclcore.local.model.userinteraction.UserInteractionEntity

/**
 * One guest action: in which area and what was done.
 */
data class UserInteractionItem(
    val type: UserInteractionType,
    val interaction: UserInteractionEntity.Interaction
)
