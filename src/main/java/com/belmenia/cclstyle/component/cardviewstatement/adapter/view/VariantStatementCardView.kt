package com.belmenia.cclstyle.component.cardviewstatement.adapter.view

import androidx.annotation.ColorRes

/**
 * Contract for View.
 */
public interface VariantStatementCardView {
    public fun setTitle(title: String)
    public fun setValue(value: String)
    public fun setDescription(description: String)
    public fun setTitleTextColor(@ColorRes colorRes: Int)
    public fun setValueTextColor(@ColorRes colorRes: Int)
    public fun setDescriptionTextColor(@ColorRes colorRes: Int)
    /**
     * Null clears the card's accessibility description.
     */
    public fun setContentDescription(contentDescription: String?)
    public fun hideDescription()
    public fun showDescription()
}
