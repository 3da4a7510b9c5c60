package com.belmenia.cclevent.ui.viewmodel

/**
 * Loading indicator states for the planner, plus a state for failed planner data.
 */
sealed class PlannerViewModelStates {
    object ShowLoadingState : PlannerViewModelStates()
    object HideLoadingState : PlannerViewModelStates()
    object PlannerDataErrorState : PlannerViewModelStates()
}
