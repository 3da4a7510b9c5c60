/*
 * Caches decks in their own table rather than in the shared JSON store: one row per deck, with its
 * id as primary key, its list index, and the whole DeckWithPois as Gson JSON. Replacing wipes the
 * table and reinserts in one transaction, then notifies observers of the table name. Reads return
 * decks ordered by that index.
 */
package com.belmenia.cclcore.local.dao

import android.content.ContentValues
import android.content.Context
import com.belmenia.cclcore.local.db.CclCoreDatabase
import com.belmenia.cclcore.local.db.CclCoreDatabase.Companion.TABLE_VOYAGE_LOCATION
import com.belmenia.cclcore.local.model.location.wrapper.DeckWithPois
import com.google.gson.Gson
import javax.inject.Inject

/** The voyage's decks, each stored with its points of interest and clubs, in backend order. */
class VoyageLocationDao @Inject constructor(context: Context) {

    private val database = CclCoreDatabase.getInstance(context)
    private val gson = Gson()

    /** Replaces every stored deck by [decks] in one transaction. */
    fun replaceDecks(decks: List<DeckWithPois>) {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            db.delete(TABLE_VOYAGE_LOCATION, null, null)
            decks.forEachIndexed { index, deck ->
                val values = ContentValues().apply {
                    put("deck_id", deck.deck.id)
                    put("position", index)
                    put("deck", gson.toJson(deck))
                }
                // Two decks with the same id make this throw; the transaction is then never marked
                // successful, so endTransaction restores the old decks and no notification is
                // sent.
                db.insertOrThrow(TABLE_VOYAGE_LOCATION, null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        database.notifyTableChanged(TABLE_VOYAGE_LOCATION)
    }

    fun getDecks(): List<DeckWithPois> =
        database.readableDatabase.query(
            TABLE_VOYAGE_LOCATION, arrayOf("deck"), null, null, null, null, "position"
        ).use { cursor ->
            val decks = mutableListOf<DeckWithPois>()
            while (cursor.moveToNext()) decks.add(gson.fromJson(cursor.getString(0), DeckWithPois::class.java))
            decks
        }

    fun getDeckCount(): Int =
        database.readableDatabase.rawQuery("SELECT COUNT(*) FROM $TABLE_VOYAGE_LOCATION", null)
            .use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
}
