/*
 * Holds one option's fixed texts and a mutable selection flag, which the filter view flips in
 * place on the very instances it was given.
 */
package com.belmenia.cclstyle.component.filter.model

/**
 * A filter option. id identifies it in the applied list, label is shown and dataKey is the value
 * filtered on.
 */
open class FilterItem(
    val id: String,
    val label: String,
    val dataKey: String,
    isSelected: Boolean
) {
    private var selected: Boolean = isSelected

    fun isSelected(): Boolean = selected

    fun setSelected(isSelected: Boolean) {
        selected = isSelected
    }
}
