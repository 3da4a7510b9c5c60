/*
 * getPath tries, in order: a document URI by its provider, a file URI's own path, a content URI's
 * media store data column, and as a last resort a copy of the content into the cache. Every lookup
 * returns null instead of throwing, so the caller gets either a path or null.
 */
package com.belmenia.android.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Turns the address of a picked or taken picture into a file path. Media and document addresses
 * are resolved through the media store; a picture only reachable as content is copied into the
 * app's cache and that copy's path is given.
 */
class CameraIntent {

    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        // Checked before the scheme, since document URIs also use the content scheme.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            return getDocumentPath(context, uri)
        }
        // Any scheme other than file and content gives null.
        return when (uri.scheme?.lowercase()) {
            "file" -> uri.path
            "content" -> getDataColumn(context, uri, null, null) ?: copyToCache(context, uri)
            else -> null
        }
    }

    private fun getDocumentPath(context: Context, uri: Uri): String? {
        val documentId = DocumentsContract.getDocumentId(uri)
        return when (uri.authority) {
            EXTERNAL_STORAGE_AUTHORITY -> {
                // E.g. "primary:DCIM/a.jpg" maps to DCIM/a.jpg under the primary external storage.
                // Ids of other volumes, or ids without exactly one colon, are copied instead.
                val parts = documentId.split(":")
                if (parts.size == 2 && "primary".equals(parts[0], ignoreCase = true)) {
                    @Suppress("DEPRECATION")
                    File(Environment.getExternalStorageDirectory(), parts[1]).path
                } else {
                    copyToCache(context, uri)
                }
            }
            DOWNLOADS_AUTHORITY -> {
                // A "raw:" id is already a path, e.g. "raw:/storage/emulated/0/Download/a.jpg"
                // gives that path. A numeric id is looked up in public downloads; anything else,
                // or a failed lookup, is copied.
                val id = documentId.removePrefix("raw:")
                if (documentId.startsWith("raw:")) {
                    id
                } else {
                    id.toLongOrNull()?.let {
                        getDataColumn(
                            context,
                            ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it),
                            null, null
                        )
                    } ?: copyToCache(context, uri)
                }
            }
            MEDIA_AUTHORITY -> {
                val parts = documentId.split(":")
                // E.g. "image:42" queries the image table with _id=42. An id without a second part
                // queries _id="" and finds nothing, and an unknown type is copied.
                val contentUri = when (parts[0]) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> null
                }
                contentUri?.let { getDataColumn(context, it, "_id=?", arrayOf(parts.getOrElse(1) { "" })) }
                    ?: copyToCache(context, uri)
            }
            else -> copyToCache(context, uri)
        }
    }

    @Suppress("DEPRECATION")
    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? =
        try {
            // Only the data column is requested. No row, a missing column or any exception gives
            // null, and use closes the cursor.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, selectionArgs, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                        if (index >= 0) cursor.getString(index) else null
                    } else {
                        null
                    }
                }
        } catch (e: Exception) {
            null
        }

    private fun copyToCache(context: Context, uri: Uri): String? =
        try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
                FileOutputStream(file).use { output -> input.copyTo(output) }
                file.path
            }
        } catch (e: Exception) {
            null
        }

    companion object {
        private const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"
        private const val DOWNLOADS_AUTHORITY = "com.android.providers.downloads.documents"
        private const val MEDIA_AUTHORITY = "com.android.providers.media.documents"
    }
}
