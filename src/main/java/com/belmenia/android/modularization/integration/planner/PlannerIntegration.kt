package com.belmenia.android.modularization.integration.planner

import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerImpl
import com.belmenia.cclcore.manager.repository.callback.PlannerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Planner Integration class responsible to trigger planner sync from the repository
 */
class PlannerIntegration {
    /**
     * Resolved once when the class is constructed, not on each sync.
     */
    val repository: PlannerRepository = RepositoryManager.plannerRepository
    /**
     * Created on first use, which happens on the IO dispatcher inside syncPlanner.
     */
    private val pfManager: ProductFeatureManagerImpl by lazy {
        ProductFeatureManagerImpl()
    }

    /**
     * Synchronizes planner data with the provided date.
     *
     * @param shortDate The date in string format to sync the planner with.
     */
    fun syncPlanner(shortDate: String) {
        // Launch a coroutine on a background thread to perform synchronization
        GlobalScope.launch(Dispatchers.IO) {
            // Fetch debarkation booking offset from the product feature manager
            val debBookingOffset = pfManager.getDebarkationBookingOffset().toInt()
            // Synchronize planner data using the repository, passing the date and booking offset
            repository.syncPlanner(shortDate, debBookingOffset)
        }
    }
}
