package com.belmenia.cclutil.network

import android.net.Uri
import javax.inject.Inject

class ImageUtil @Inject constructor() {
    /**
     * Returns imageUrl unchanged when it is empty or size is zero or negative, so callers always
     * get a usable string.
     */
    fun getResizedImageUrl(imageUrl: String, size: Int): String {
        if (imageUrl.isNotEmpty() && size > 0) {
            // appendQueryParameter adds rather than replaces, so an existing "w" parameter would
            // appear twice.
            val uri = Uri.parse(imageUrl)
                .buildUpon()
                .appendQueryParameter("w", size.toString())
                .appendQueryParameter("as", "1")
                .build()
            return uri.toString()
        }
        return imageUrl
    }
}
