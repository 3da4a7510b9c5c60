package com.belmenia.cclcore.local.model.planner.debarkation

/** An action the guest can take on the debarkation appointment. */
data class DebarkationAction(
    val id: Int = 0,
    val title: String = "",
    val isEnabled: Boolean = false,
    /** Product feature key of the action's button label. */
    val assetKey: String = ""
)
