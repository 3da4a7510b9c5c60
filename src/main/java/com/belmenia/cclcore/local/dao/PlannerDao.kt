/*
 * Stores one planner per day string, used as the key in a single ungrouped collection. Overwriting
 * a day keeps its position, and the observable form re-reads that day after any write to the
 * collection, including writes for other days.
 */
package com.belmenia.cclcore.local.dao

import android.content.Context
import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.model.planner.wrapper.PlannerWrapper
import javax.inject.Inject

/** The guest's planner of each day (short date "yyyy-MM-dd"). */
class PlannerDao @Inject constructor(context: Context) :
    JsonStoreDao<PlannerWrapper>(context, COLLECTION, PlannerWrapper::class.java) {

    fun insertPlanner(day: String, planner: PlannerWrapper) = put(NO_GROUP, day, planner)

    fun getPlanner(day: String): PlannerWrapper? = get(NO_GROUP, day)

    fun getObservablePlanner(day: String): LiveData<PlannerWrapper?> = observe { getPlanner(day) }

    companion object {
        const val COLLECTION = "planner"
    }
}
