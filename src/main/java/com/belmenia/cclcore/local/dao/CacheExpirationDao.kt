/*
 * Stores one expiry time per cache key in the core database and reads it back; null means none was
 * stored.
 */
package com.belmenia.cclcore.local.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.belmenia.cclcore.local.db.CclCoreDatabase
import com.belmenia.cclcore.local.db.CclCoreDatabase.Companion.TABLE_CACHE_EXPIRATION
import javax.inject.Inject

/** When each cached data set expires (ship time, milliseconds), by cache key. */
class CacheExpirationDao @Inject constructor(context: Context) {

    private val database = CclCoreDatabase.getInstance(context)

    /**
     * use closes the cursor even when reading throws; only the first matching row counts.
     */
    fun getExpirationTime(key: String): Long? =
        database.readableDatabase.query(
            TABLE_CACHE_EXPIRATION, arrayOf("expiration_time"), "key = ?", arrayOf(key), null, null, null
        ).use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else null }

    fun setExpirationTime(key: String, expirationTime: Long) {
        val values = ContentValues().apply {
            put("key", key)
            put("expiration_time", expirationTime)
        }
        // CONFLICT_REPLACE makes an insert that clashes on a unique column replace the old row
        // instead of failing.
        database.writableDatabase.insertWithOnConflict(TABLE_CACHE_EXPIRATION, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
