package com.belmenia.android.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.belmenia.android.CarnivalApplication
import io.reactivex.functions.Function

class UriUtils {

    companion object {

        /**
         * Flags stored as text in content values use "1" for true and "0" for false.
         */
        @JvmField
        val TRUE: String = "1"

        @JvmField
        val FALSE: String = "0"

        /**
         * Deletes all rows at the provided URI and then bulk inserts the provided items
         */
        @JvmStatic
        @Throws(Exception::class)
        fun <T : Any> resetDataAtUri(
            uri: Uri,
            dataList: List<T>,
            getContentValuesCallable: Function<T, ContentValues>
        ): Int {
            val contentResolver =
                CarnivalApplication.getContext().contentResolver
            contentResolver.delete(uri, null, null)

            // The array has one slot per item, and each slot is filled in list order.
            val dataContentValues =
                arrayOfNulls<ContentValues>(dataList.size)
            var i = 0
            for (data in dataList) {
                dataContentValues[i] =
                    getContentValuesCallable.apply(data!!)
                i++
            }
            val insertCount = contentResolver.bulkInsert(uri, dataContentValues)
            contentResolver.notifyChange(uri, null)
            return insertCount
        }

        /**
         * Same replace-all flow on the given resolver, then returns the rows at queryUri, or an
         * empty cursor when queryUri is null or the query returns null.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun <T : Any> resetDataAtUri(
            updateUri: Uri,
            dataList: List<T>,
            getContentValuesCallable: Function<T, ContentValues>,
            contentResolver: ContentResolver, queryUri: Uri? = null
        ): Cursor {
            contentResolver.delete(updateUri, null, null)

            val dataContentValues =
                arrayOfNulls<ContentValues>(dataList.size)
            var i = 0
            for (data in dataList) {
                dataContentValues[i] =
                    getContentValuesCallable.apply(data!!)
                i++
            }
            contentResolver.bulkInsert(updateUri, dataContentValues)
            // Observers are notified before the read, so they see the new rows.
            contentResolver.notifyChange(updateUri, null)

            return if (queryUri != null) {
                contentResolver.query(queryUri, null, null, null, null)
            } else {
                MatrixCursor(arrayOf<String>())
            } ?: return MatrixCursor(arrayOf<String>())
        }
    }

}
