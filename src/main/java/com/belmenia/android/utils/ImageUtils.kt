package com.belmenia.android.utils

import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.core.net.toUri

import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import com.belmenia.android.common.debug.Logger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

class ImageUtils {
    companion object {

        lateinit var imageFileUri: Uri

        /**
         * Download the image at the `imageUrl`. The location it is saved to varies on the android version it is
         * being run on.
         *
         * For android version under 29 the image is stored in the device's downloads directory. The uri returned
         * comes from the file provider, or is a `file:` uri below android 24.
         *
         * For android 29 and above the image is stored as a `png` in the devices pictures folder under a Carnival
         * pictures directory. The uri returned is a `content:` uri.
         *
         * @param imageUrl is type `String`. The URL location of the image to download.
         * @return `Uri` of downloaded image, or null if the download failed.
         */
        fun downloadImage(imageUrl: String) : Uri? {
            try {
                val url = URL(imageUrl)
                val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
                val responseCode = connection.responseCode
                var filename = ""
                var fileUri: Uri? = Uri.parse("")

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    var disposition: String? = connection.getHeaderField("content-disposition")
                    if (disposition != null) {
                        val filenameKey = "filename="
                        val index: Int = disposition.indexOf(filenameKey)
                        // index > 0 skips a header that starts with "filename=". The value is
                        // taken up to the end of the header, so any quotes or later parameters
                        // stay in it. toFileName then keeps only the last path segment.
                        if (index > 0) filename = toFileName(
                            disposition.substring(index + filenameKey.length, disposition.length)
                        )
                    }

                    if (filename.isEmpty()) {
                        filename = toFileName(getFilenameFromUrl(imageUrl))
                    }

                    val `in`: InputStream = connection.inputStream
                    // On Q and above, the stream is decoded into a bitmap for MediaStore first.
                    // The copy loop below then reads the same stream again, so that file gets only
                    // the bytes left after decoding. The MediaStore uri is what gets returned.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val bitmap = BitmapFactory.decodeStream(`in`)
                        val resolver = CarnivalApplication.getContext().contentResolver
                        val contentValues = ContentValues()
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        contentValues.put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES + "/Carnival"
                        )

                        fileUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                        if (fileUri != null) {
                            // The file is saved as PNG at quality 100 whatever the downloaded
                            // format was. A null stream is allowed here, so the flush and close
                            // calls are null-safe.
                            val imageOutState: OutputStream? = resolver.openOutputStream(fileUri)
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageOutState)
                            imageOutState?.flush()
                            imageOutState?.close()
                        }
                    }

                    val file: File =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // When the external files directory is unavailable, the null is turned
                            // into the string "null", and that becomes the path.
                            val path = CarnivalApplication.getContext().getExternalFilesDir(null)?.absolutePath.toString()
                            File(path, filename)
                        } else {
                            @Suppress("DEPRECATION") val path: String = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOWNLOADS
                            File(path, filename)
                        }
                    val parentDir = file.parentFile
                    // Checks that the resolved file stays directly inside the chosen directory. A
                    // name that escapes it, or one with no parent, aborts the download before
                    // anything is written.
                    if (parentDir == null ||
                        !file.canonicalPath.startsWith(parentDir.canonicalPath + File.separator)
                    ) {
                        throw IOException("Invalid file name: $filename")
                    }
                    // The streams are closed only on the success path. An exception while copying
                    // leaves them open before it reaches the catch.
                    val fos = FileOutputStream(file)
                    val buffer = ByteArray(4096)
                    var len: Int = `in`.read(buffer)
                    while (len >= 0) {
                        fos.write(buffer, 0, len)
                        len = `in`.read(buffer)
                    }

                    fos.close()
                    `in`.close()
                    // On Q and above, the early return gives the MediaStore uri, or null if the
                    // insert failed, even though a file was also written.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        return fileUri
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fileUri = FileProvider.getUriForFile(
                            CarnivalApplication.getContext(),
                            CarnivalApplication.getContext().getString(R.string.file_provider),
                            file
                        )
                    } else {
                        fileUri = file.toUri()
                    }
                    return fileUri
                }
            } catch (e: Exception) {
                // Any failure, including a bad URL or an I/O error, is logged and gives null. A
                // response other than HTTP_OK also gives null, without a log.
                Logger.e("image", e.message.toString())
            }
            return null
        }

        private fun toFileName(name: String): String {
            val baseName = File(name).name
            // "." and ".." count as no name, so the caller falls back to the name taken from the
            // URL.
            return if (baseName == "." || baseName == "..") "" else baseName
        }

        fun getFilenameFromUrl(url: String): String {
            // Throws when the URL has no path segment. The outer catch in downloadImage then turns
            // that into a null result. Example: ".../Ship.PNG" gives "ship.png", and ".../photo"
            // gives "photo.jpg".
            var filename = Uri.parse(url).lastPathSegment!!.lowercase(Locale.getDefault())
            if (!filename.contains(".")) filename += ".jpg"
            return filename
        }

        // MARK: Share

        /**
         * Returns an `Intent` used to share an image with another app.
         *
         * For android 29 and above the uri is also set as the clip data of the intent.
         *
         * @param myUri is type `Uri`. A url or `content:` uri that specifies the image to share.
         * @return `Intent`.
         */
        fun createIntentToShareImage(myUri: Uri?): Intent {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "image/*"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and above, the uri is also set as clip data, so the read grant below
                // applies to the receiving app.
                shareIntent.clipData = ClipData.newUri(CarnivalApplication.getContext().contentResolver, "", myUri)
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, myUri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            return shareIntent
        }

        // MARK: Upload

        /**
         * Returns an `Intent` used to upload pick or take an image to be stored at a specific uri.
         * @return `Intent`.
         */
        fun createImageChooserIntent(): Intent? {
            val imageFile = createImageFile()
            // Stores the camera output uri in shared companion state, so a later result handler
            // can read it. The next call to this method overwrites it, and reading it before the
            // first call throws.
            imageFileUri = FileProvider.getUriForFile(
                CarnivalApplication.getContext(),
                CarnivalApplication.getContext().getString(R.string.file_provider),
                imageFile
            )
            val chooserIntent: Intent = Intent.createChooser(
                createPickFromGalleryIntent(),
                CarnivalApplication.getContext().getString(R.string.image_chooser_title)
            )
            // Shows the camera capture as an extra choice next to the document picker.
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                arrayOf(createCaptureImageIntent(imageFileUri))
            )
            return chooserIntent
        }

        private fun createCaptureImageIntent(imageFileUri: Uri?): Intent {
            val captureIntent = Intent()
            captureIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
            captureIntent.putExtra(
                "android.intent.extra.screenOrientation",
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            )
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri)
            return captureIntent
        }

        private fun createPickFromGalleryIntent(): Intent{
            val galleryIntent = Intent()
            galleryIntent.type = "image/*"
            galleryIntent.action = Intent.ACTION_OPEN_DOCUMENT
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
            // Limits the picker to documents that are already on the device.
            galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            return galleryIntent
        }

        @Throws(IOException::class)
        fun createImageFile(): File {
            // Example prefix: "JPEG_20240101_120000_". FileUtils adds a random part and the ".jpg"
            // suffix.
            val imageFileName = "JPEG_" + DateUtils.getCurrentDeviceDateFormatted("yyyyMMdd_HHmmss") + "_"
            return FileUtils.generateRandomFileNamePath(
                imageFileName,
                ".jpg",
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    CarnivalApplication.getContext().getExternalFilesDir(null)
                } else {
                    @Suppress("DEPRECATION")
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                }
            )
        }
    }
}
