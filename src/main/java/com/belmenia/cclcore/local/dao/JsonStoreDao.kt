/*
 * Persists lists and records of any Gson-serialisable type in the shared json_store table, where
 * the primary key (collection, group_key, item_key) identifies an item and position orders it
 * within its group. Every write goes through write, which runs its statements in one transaction
 * and then notifies observers registered under the collection name; observe turns that
 * notification into a LiveData that re-reads. Reads always filter on the collection and sort by
 * group name, then position.
 */
package com.belmenia.cclcore.local.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.db.CclCoreDatabase
import com.belmenia.cclcore.local.db.CclCoreDatabase.Companion.TABLE_JSON_STORE
import com.google.gson.Gson

/**
 * One data set ([collection]) of the core database's JSON store: each item is kept as JSON under a
 * group (a day, a voyage, a fulfillment type… or "" when the set has none) and a key unique in its
 * group, in the order it was stored. Every write notifies the observers of [collection].
 */
open class JsonStoreDao<T>(
    context: Context,
    private val collection: String,
    private val type: Class<T>
) {

    /**
     * The process-wide instance, so all DAOs share one database and one observer registry.
     */
    protected val database: CclCoreDatabase = CclCoreDatabase.getInstance(context)
    protected val gson = Gson()

    /** Replaces every item of [group] by [items] (keyed by [keyOf]) in one transaction. */
    fun replaceGroup(group: String, items: List<T>, keyOf: (T) -> String) {
        // The delete and the inserts commit together, so a throwing keyOf leaves the old group. A
        // duplicate key replaces the earlier row and takes the later index: keys a, b, a give b at
        // 1 and a at 2, read back as b, a.
        write { db ->
            db.delete(TABLE_JSON_STORE, "collection = ? AND group_key = ?", arrayOf(collection, group))
            items.forEachIndexed { index, item -> insert(db, group, keyOf(item), index, item) }
        }
    }

    /** Replaces every item of [group] by [items], keyed by their position (a list without ids). */
    fun replaceGroup(group: String, items: List<T>) {
        write { db ->
            db.delete(TABLE_JSON_STORE, "collection = ? AND group_key = ?", arrayOf(collection, group))
            // Keys are the indexes as text, so get(group, "1") returns the second item.
            items.forEachIndexed { index, item -> insert(db, group, index.toString(), index, item) }
        }
    }

    /** Replaces the whole set by [groups] (items by group) in one transaction. */
    fun replaceAll(groups: Map<String, List<T>>, keyOf: (T) -> String) {
        write { db ->
            db.delete(TABLE_JSON_STORE, "collection = ?", arrayOf(collection))
            groups.forEach { (group, items) ->
                items.forEachIndexed { index, item -> insert(db, group, keyOf(item), index, item) }
            }
        }
    }

    /** Stores [item] under [group] and [key]; a new key goes after the group's other items. */
    fun put(group: String, key: String, item: T) {
        // An existing key keeps its position; a new key gets the group's highest position plus
        // one, or 0 in an empty group, so positions 0, 1, 4 give 5.
        write { db ->
            val position = position(db, group, key) ?: db.rawQuery(
                "SELECT COALESCE(MAX(position) + 1, 0) FROM $TABLE_JSON_STORE WHERE collection = ? AND group_key = ?",
                arrayOf(collection, group)
            ).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
            insert(db, group, key, position, item)
        }
    }

    /** Rewrites every stored item that [change] turns into another one; true when any changed. */
    fun update(change: (T) -> T): Boolean {
        // Every item of the collection is read and passed to change; T's equals decides whether
        // the item changed.
        val changed = rows(null, null).mapNotNull { row ->
            val updated = change(row.item)
            if (updated != row.item) row.copy(item = updated) else null
        }
        if (changed.isNotEmpty()) {
            // Changed rows are written back under their own group, key and position; when nothing
            // changed, no transaction runs and no observer is told.
            write { db -> changed.forEach { insert(db, it.group, it.key, it.position, it.item) } }
        }
        return changed.isNotEmpty()
    }

    /** Removes the items [remove] selects; true when any was removed. */
    fun deleteWhere(remove: (T) -> Boolean): Boolean {
        val doomed = rows(null, null).filter { remove(it.item) }
        if (doomed.isNotEmpty()) {
            write { db ->
                doomed.forEach {
                    db.delete(
                        TABLE_JSON_STORE, "collection = ? AND group_key = ? AND item_key = ?",
                        arrayOf(collection, it.group, it.key)
                    )
                }
            }
        }
        return doomed.isNotEmpty()
    }

    fun get(group: String, key: String): T? = rows("group_key = ? AND item_key = ?", arrayOf(group, key)).firstOrNull()?.item

    /** The item of [key] in whichever group holds it (the first group in order of the groups' names). */
    fun findByKey(key: String): T? = rows("item_key = ?", arrayOf(key)).firstOrNull()?.item

    /** The group that holds [key] (the first in order of the groups' names), or null. */
    fun groupOf(key: String): String? = rows("item_key = ?", arrayOf(key)).firstOrNull()?.group

    /**
     * Items come in position order; an unknown group yields an empty list.
     */
    fun getGroup(group: String): List<T> = rows("group_key = ?", arrayOf(group)).map { it.item }

    fun getAll(): List<T> = rows(null, null).map { it.item }

    fun count(): Int =
        database.readableDatabase.rawQuery(
            "SELECT COUNT(*) FROM $TABLE_JSON_STORE WHERE collection = ?", arrayOf(collection)
        ).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }

    /** [read] again after every write of the collection, while observed. */
    fun <R> observe(read: () -> R): LiveData<R> =
        object : LiveData<R>() {
            private val mainHandler = Handler(Looper.getMainLooper())
            // Runs on the writing thread right after its transaction ends, so read runs there and
            // the result is posted to the main thread.
            private val observer: () -> Unit = { postValue(read()) }

            override fun onActive() {
                database.addTableObserver(collection, observer)
                // setValue must run on the main thread, so the first read is posted there and runs
                // on it.
                mainHandler.post { value = read() }
            }

            override fun onInactive() {
                // While unregistered, no re-reads happen; the next onActive reads afresh.
                database.removeTableObserver(collection, observer)
            }
        }

    private data class Row<T>(val group: String, val key: String, val position: Int, val item: T)

    /**
     * Prefixes the collection filter to where and args: "group_key = ?" with ["d1"] becomes
     * "collection = ? AND group_key = ?" with [collection, "d1"].
     */
    private fun rows(where: String?, args: Array<String>?): List<Row<T>> {
        val selection = "collection = ?" + (where?.let { " AND $it" } ?: "")
        return database.readableDatabase.query(
            TABLE_JSON_STORE, arrayOf("group_key", "item_key", "position", "json"), selection,
            arrayOf(collection) + (args ?: emptyArray()), null, null, "group_key, position"
        ).use { cursor ->
            val list = mutableListOf<Row<T>>()
            while (cursor.moveToNext()) {
                list.add(Row(cursor.getString(0), cursor.getString(1), cursor.getInt(2), gson.fromJson(cursor.getString(3), type)))
            }
            list
        }
    }

    /**
     * Null when the key is not yet stored in that group.
     */
    private fun position(db: SQLiteDatabase, group: String, key: String): Int? =
        db.query(
            TABLE_JSON_STORE, arrayOf("position"), "collection = ? AND group_key = ? AND item_key = ?",
            arrayOf(collection, group, key), null, null, null
        ).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else null }

    private fun insert(db: SQLiteDatabase, group: String, key: String, position: Int, item: T) {
        val values = ContentValues().apply {
            put("collection", collection)
            put("group_key", group)
            put("item_key", key)
            put("position", position)
            put("json", gson.toJson(item))
        }
        // Replacing on the primary key overwrites an item in place instead of failing.
        db.insertWithOnConflict(TABLE_JSON_STORE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun write(block: (SQLiteDatabase) -> Unit) {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            block(db)
            db.setTransactionSuccessful()
        } finally {
            // If block throws, the transaction was never marked successful, so this rolls it back
            // and the exception skips the notification below.
            db.endTransaction()
        }
        // Notifying only after the transaction ends lets observers read the committed rows.
        database.notifyTableChanged(collection)
    }

    companion object {
        /** The group of a set that has no groups. */
        const val NO_GROUP = ""
    }
}
