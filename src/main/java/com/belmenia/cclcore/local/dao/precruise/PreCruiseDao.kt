/*
 * Keeps unread inbox counts in a dedicated table keyed by id. Inserts replace the row with the
 * same id and then notify observers of that table, and reads build an entity from the requested id
 * and the stored count. getInboxCount throws when the row is missing, so callers check
 * getInboxCountCount first or use the observable form, which yields null instead.
 */
package com.belmenia.cclcore.local.dao.precruise

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.db.CclCoreDatabase
import com.belmenia.cclcore.local.db.CclCoreDatabase.Companion.TABLE_PRE_CRUISE_INBOX_COUNT
import com.belmenia.cclcore.local.model.precruise.PreCruiseInboxCountEntity
import javax.inject.Inject

/** The cached pre-cruise inbox count. */
class PreCruiseDao @Inject constructor(context: Context) {

    private val database = CclCoreDatabase.getInstance(context)

    /** Inserts or replaces the row of the entity's id. */
    fun insertInboxCount(entity: PreCruiseInboxCountEntity) {
        val values = ContentValues().apply {
            put("id", entity.id)
            put("unread_count", entity.unreadCount)
        }
        // A single statement needs no transaction; the notification follows on the same thread, so
        // observers see the new row.
        database.writableDatabase.insertWithOnConflict(TABLE_PRE_CRUISE_INBOX_COUNT, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        database.notifyTableChanged(TABLE_PRE_CRUISE_INBOX_COUNT)
    }

    /** Number of stored rows. */
    fun getInboxCountCount(): Int =
        database.readableDatabase.rawQuery("SELECT COUNT(*) FROM $TABLE_PRE_CRUISE_INBOX_COUNT", null)
            .use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }

    /** The row of [id]; throws when there is none (check [getInboxCountCount] first). */
    fun getInboxCount(id: Int): PreCruiseInboxCountEntity =
        findInboxCount(id) ?: throw IllegalStateException("No inbox count stored for id $id")

    /** The row of [id], updated after every insert while observed; null until one exists. */
    fun getObservableInboxCount(id: Int): LiveData<PreCruiseInboxCountEntity?> =
        object : LiveData<PreCruiseInboxCountEntity?>() {
            private val mainHandler = Handler(Looper.getMainLooper())
            // Runs on the inserting thread, so the value is posted rather than set.
            private val observer: () -> Unit = { postValue(findInboxCount(id)) }

            override fun onActive() {
                database.addTableObserver(TABLE_PRE_CRUISE_INBOX_COUNT, observer)
                // The first value is read on the main thread; it stays null until a row exists.
                mainHandler.post { value = findInboxCount(id) }
            }

            override fun onInactive() {
                // While inactive, no reads happen; the next activation reads afresh.
                database.removeTableObserver(TABLE_PRE_CRUISE_INBOX_COUNT, observer)
            }
        }

    /**
     * Only unread_count is selected; the id passed in becomes the entity's id.
     */
    private fun findInboxCount(id: Int): PreCruiseInboxCountEntity? =
        database.readableDatabase.query(
            TABLE_PRE_CRUISE_INBOX_COUNT, arrayOf("unread_count"), "id = ?", arrayOf(id.toString()), null, null, null
        ).use { cursor -> if (cursor.moveToFirst()) PreCruiseInboxCountEntity(id, cursor.getInt(0)) else null }
}
