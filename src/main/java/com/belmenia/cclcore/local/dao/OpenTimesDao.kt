/*
 * Keeps the youth clubs' opening times as one ungrouped list keyed by position, so a refresh
 * replaces the whole list and reads return it in the order it was given.
 */
package com.belmenia.cclcore.local.dao

import android.content.Context
import com.belmenia.cclcore.local.model.opentimes.OpenTimeEntity
import javax.inject.Inject

/** The opening times of the youth clubs, in the backend's order. */
class OpenTimesDao @Inject constructor(context: Context) :
    JsonStoreDao<OpenTimeEntity>(context, COLLECTION, OpenTimeEntity::class.java) {

    fun replaceOpenTimes(openTimes: List<OpenTimeEntity>) = replaceGroup(NO_GROUP, openTimes)

    fun getOpenTimes(): List<OpenTimeEntity> = getGroup(NO_GROUP)

    companion object {
        const val COLLECTION = "open_time"
    }
}
