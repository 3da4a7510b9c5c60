/*
 * Records one guest action; every field has a default, so an empty instance means CHECK.
 */
package com.belmenia.cclcore.local.model.userinteraction

/** An action the guest took on an item (check-in, cancellation…). */
data class UserInteractionEntity(
    val id: String = "",
    val type: String = "",
    val interaction: Interaction = Interaction.CHECK
) {
    enum class Interaction { CHECK, CANCEL }
}
