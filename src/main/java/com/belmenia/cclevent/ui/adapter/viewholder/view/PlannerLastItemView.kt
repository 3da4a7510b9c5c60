package com.belmenia.cclevent.ui.adapter.viewholder.view

/**
 * View contract for the closing row of the planner list, with optional top text, team name and
 * arrow.
 */
interface PlannerLastItemView {
    fun setTopText(textResourceId: Int)
    fun hideTopText()
    fun setBottomText(textResourceId: Int)
    fun setIcon(iconResourceId: Int)
    fun setTeamNameText(contDescResourceId: Int, teamNameText: String)
    fun hideTeamNameText()
    fun setEndOfVoyageTeamContentDescription(contDescResourceId: Int, teamNameText: String)
    /**
     * Paired with removeLastItemOnClickListener so a bound row can be made non-clickable again.
     */
    fun setLastItemOnClickListener(onClickFun: () -> Unit)
    fun removeLastItemOnClickListener()
    fun hideArrow()
    fun setArrow()
    fun setContentDescription(contDescResourceId: Int)
}
