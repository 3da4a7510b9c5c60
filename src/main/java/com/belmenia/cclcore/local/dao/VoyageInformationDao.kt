/*
 * Groups voyage days by voyage id and keys each day by its dateTime, so replacing one voyage
 * leaves the other voyages untouched. Two days with the same dateTime collapse into one row, and
 * the later one is kept. The observable voyage re-reads after every write to the collection.
 */
package com.belmenia.cclcore.local.dao

import android.content.Context
import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import javax.inject.Inject

/** The days of each voyage, in the backend's order. */
class VoyageInformationDao @Inject constructor(context: Context) :
    JsonStoreDao<VoyageInformationEntity>(context, COLLECTION, VoyageInformationEntity::class.java) {

    fun replaceVoyage(voyageId: String, days: List<VoyageInformationEntity>) = replaceGroup(voyageId, days) { it.dateTime }

    fun getVoyage(voyageId: String): List<VoyageInformationEntity> = getGroup(voyageId)

    fun getObservableVoyage(voyageId: String): LiveData<List<VoyageInformationEntity>> = observe { getVoyage(voyageId) }

    companion object {
        const val COLLECTION = "voyage_information"
    }
}
