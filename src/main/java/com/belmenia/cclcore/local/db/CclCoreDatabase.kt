/*
 * Owns the SQLite file behind all cclcore DAOs and a simple change notification. After writing,
 * DAOs call notifyTableChanged with a table name or, for the JSON store, a collection name, and
 * LiveData wrappers subscribe through addTableObserver. One instance per process comes from
 * getInstance, using the application context. Any schema version change drops every table and
 * recreates it, leaving the cache empty.
 */
package com.belmenia.cclcore.local.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The core repositories' cache database; one per process. Each DAO of cclcore works on its own
 * tables here and notifies [addTableObserver] listeners after writing.
 */
class CclCoreDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Keys are table names or JSON store collection names; access is guarded by this instance's
     * lock.
     */
    private val observers = mutableMapOf<String, MutableSet<() -> Unit>>()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE_CACHE_EXPIRATION (key TEXT PRIMARY KEY NOT NULL, expiration_time INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE $TABLE_VOYAGE_LOCATION (deck_id TEXT PRIMARY KEY NOT NULL, position INTEGER NOT NULL, deck TEXT NOT NULL)")
        db.execSQL("CREATE TABLE $TABLE_PRE_CRUISE_INBOX_COUNT (id INTEGER PRIMARY KEY NOT NULL, unread_count INTEGER NOT NULL)")
        // The composite primary key is what lets JsonStoreDao's replace-on-conflict inserts
        // overwrite an item in place.
        db.execSQL(
            "CREATE TABLE $TABLE_JSON_STORE (collection TEXT NOT NULL, group_key TEXT NOT NULL, item_key TEXT NOT NULL, " +
                "position INTEGER NOT NULL, json TEXT NOT NULL, PRIMARY KEY (collection, group_key, item_key))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Only a cache: drop and rebuild; the next read refreshes from the network.
        ALL_TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS $it") }
        onCreate(db)
    }

    /** Empties every table (sign-out); observers of each table and of each stored collection are told. */
    fun clearAllData() {
        val db = writableDatabase
        // Collections are read before the delete, because afterwards the table is empty and the
        // observers to tell could not be found.
        val collections = db.rawQuery("SELECT DISTINCT collection FROM $TABLE_JSON_STORE", null)
            .use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList() }
        db.beginTransaction()
        try {
            // Deleting in one transaction means a failure empties nothing.
            ALL_TABLES.forEach { db.delete(it, null, null) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        (ALL_TABLES + collections).forEach { notifyTableChanged(it) }
    }

    @Synchronized
    fun addTableObserver(table: String, observer: () -> Unit) {
        observers.getOrPut(table) { mutableSetOf() }.add(observer)
    }

    @Synchronized
    fun removeTableObserver(table: String, observer: () -> Unit) {
        observers[table]?.remove(observer)
    }

    fun notifyTableChanged(table: String) {
        // The set is copied under the lock and the callbacks run outside it, so an observer can
        // read the database or change registrations without blocking or breaking the iteration.
        val toNotify = synchronized(this) { observers[table]?.toList().orEmpty() }
        toNotify.forEach { it() }
    }

    companion object {
        const val DATABASE_NAME = "cclcore.db"
        private const val DATABASE_VERSION = 2
        const val TABLE_CACHE_EXPIRATION = "cache_expiration"
        const val TABLE_VOYAGE_LOCATION = "voyage_location_deck"
        const val TABLE_PRE_CRUISE_INBOX_COUNT = "pre_cruise_inbox_count"

        /** The repositories' data sets kept as JSON, by collection; see JsonStoreDao. */
        const val TABLE_JSON_STORE = "json_store"
        private val ALL_TABLES =
            listOf(TABLE_CACHE_EXPIRATION, TABLE_VOYAGE_LOCATION, TABLE_PRE_CRUISE_INBOX_COUNT, TABLE_JSON_STORE)

        @Volatile
        private var instance: CclCoreDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): CclCoreDatabase =
            instance ?: synchronized(this) {
                // The volatile field makes a published instance visible to every thread, and the
                // second check stops two threads from both creating one.
                instance ?: CclCoreDatabase(context).also { instance = it }
            }

        /** Closes and forgets the database (a new process, or a test, starts from a fresh one). */
        @JvmStatic
        @Synchronized
        fun reset() {
            instance?.close()
            // The next getInstance builds a new helper with an empty observer map, so observers
            // registered earlier are no longer called.
            instance = null
        }
    }
}
