/*
 * A single static call, usable from Java through @JvmStatic, that hashes text with a new
 * MessageDigest each time.
 */
package com.belmenia.android.utils

import java.security.MessageDigest

object CryptoUtil {

    /** The MD5 digest of the text's UTF-8 bytes as 32 lower-case hex digits. */
    @JvmStatic
    fun md5Hash(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        // Masking with 0xff stops a negative byte from printing as a sign-extended value, so each
        // byte is exactly two digits.
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
