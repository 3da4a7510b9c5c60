package com.belmenia.android.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Objects

/**
 * Helpers that turn a view into a bitmap and write that bitmap out as a JPEG.
 */
object ScreenshotUtils {

    /**
     * Captures the whole window behind the view, not only the view's own bounds.
     */
    fun getScreenShot(view: View): Bitmap {
        val v1 = view.rootView
        v1.isDrawingCacheEnabled = true
        // The drawing cache is released on the next line, so the pixels are copied out first.
        val bitmap = Bitmap.createBitmap(v1.drawingCache)
        v1.isDrawingCacheEnabled = false
        return bitmap
    }

    /**
     * Draws only this view at its current size, so a view that has not been laid out yet has zero
     * width or height here.
     */
    fun getBitmapFromView(v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            v.width,
            v.height,
            Bitmap.Config.ARGB_8888
        )
        val c = Canvas(bitmap)
        v.draw(c)
        return bitmap
    }

    /**
     * Returns the FileProvider content URI of the JPEG in app storage, not the URI of the gallery
     * entry.
     */
    fun store(bm: Bitmap): String {
        val fileName = "screenshot.jpeg"
        val filePath: String
        val dir: File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // If external files are unavailable the path starts with "null", so the write below
            // fails and is only printed.
            filePath = CarnivalApplication.getContext().getExternalFilesDir(null)?.absolutePath +
                    File.separator + fileName
            dir =
                File(CarnivalApplication.getContext().getExternalFilesDir(null)?.absolutePath + File.separator + ".nomedia")
        } else {
            filePath = Environment.getExternalStorageDirectory().toString() + File.separator + fileName
            dir = File(Environment.getExternalStorageDirectory().toString() + File.separator + ".nomedia")

        }
        // .nomedia marker keeps the media scanner away from this directory
        if (!dir.exists()) {
            // createNewFile makes an empty file named .nomedia; it is not a directory.
            dir.createNewFile()
        }
        val folder = File(filePath)
        // The URI is built before the file is written and only depends on the path, so it is valid
        // even if the later write fails.
        val post: Uri = FileProvider.getUriForFile(
            CarnivalApplication.getContext(),
            CarnivalApplication.getContext().getString(R.string.file_provider),
            folder
        )
        if (folder.exists()) {
            folder.delete() //delete if file exists already
        }
        var outputStream: OutputStream? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver: ContentResolver =
                CarnivalApplication.getContext().getContentResolver()
            val contentValues = ContentValues()
            // The timestamp prefix gives each gallery copy its own display name.
            val name: String = System.currentTimeMillis().toString() + "_" + fileName
            if (null != contentResolver) {
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                contentValues.put(
                    MediaStore.MediaColumns.MIME_TYPE,
                    "image/jpeg"
                )
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/Carnival"
                )
                val imageUri = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                if (null != imageUri) {
                    outputStream = contentResolver.openOutputStream(imageUri)
                }
                // With a null stream this compress call fails, and requireNonNull then throws, so
                // the app-storage copy below is never written.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                Objects.requireNonNull<OutputStream>(outputStream)
                outputStream?.close()
            }
        }

        try {
            // On all API levels this fixed file name is overwritten on every call.
            outputStream = FileOutputStream(folder)
            bm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream) // saving file to folder
            outputStream.flush()
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return post.toString()
    }

}
