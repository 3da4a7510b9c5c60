/*
 * Stores notifications as StoredNotification JSON in one ungrouped collection keyed by
 * notification id, so inserting an id again replaces it in place. Listing sorts in memory by
 * displayDate, and observeStored re-runs the caller's mapping on the sorted list after every write
 * to the collection.
 */
package com.belmenia.cclcore.local.dao.notification

import android.content.Context
import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.dao.JsonStoreDao
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import javax.inject.Inject

/**
 * The guest's notifications, each stored with the channels it is delivered on and whether it was
 * created on the device ([StoredNotification.isLocal]) rather than sent by the backend. Lists come
 * newest display date first.
 */
class NotificationDao @Inject constructor(context: Context) :
    JsonStoreDao<NotificationDao.StoredNotification>(context, COLLECTION, StoredNotification::class.java) {

    /**
     * Bundles the entity with its delivery data so that one JSON row holds all of it.
     */
    data class StoredNotification(
        val notification: NotificationEntity,
        val channels: List<NotificationChannelEntity> = emptyList(),
        val isLocal: Boolean = false
    )

    fun insert(stored: StoredNotification) = put(NO_GROUP, stored.notification.id, stored)

    fun getStored(id: String): StoredNotification? = get(NO_GROUP, id)

    /**
     * The sort is stable, so notifications with equal dates keep the store's position order.
     */
    fun getAllStored(): List<StoredNotification> = getAll().sortedByDescending { it.notification.displayDate }

    fun <R> observeStored(read: (List<StoredNotification>) -> R): LiveData<R> = observe { read(getAllStored()) }

    companion object {
        const val COLLECTION = "notification"
    }
}
