package com.belmenia.android

import android.util.Base64
import java.nio.charset.StandardCharsets

object Utils {

    /**
     * Decodes by default; pass isEncode to encode. Text is read and written as UTF-8, and
     * Base64.DEFAULT adds line breaks to encoded output.
     */
    fun getBase64String(msg: String, isEncode: Boolean = false): String {
        return if (isEncode) {
            Base64.encodeToString(msg.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
        } else {
            String(Base64.decode(msg, Base64.DEFAULT), StandardCharsets.UTF_8)
        }
    }
}
