package com.belmenia.android.rx.mappers

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import com.belmenia.android.utils.UriUtils

import io.reactivex.functions.Function

/**
 * Replaces the data at updateUri with the given items, mapped through contentValuesCallable, and
 * returns a cursor. The optional queryUri is passed through to UriUtils unchanged.
 */
class UpdateUriMapperGetCursor<T : Any>(private val updateUri: Uri, private val contentValuesCallable: Function<T, ContentValues>, val contentResolver: ContentResolver, private val queryUri: Uri? = null) : Function<List<T>, Cursor> {

    override fun apply(items: List<T>): Cursor {
        return UriUtils.resetDataAtUri(updateUri, items, contentValuesCallable, contentResolver, queryUri)
    }
}
