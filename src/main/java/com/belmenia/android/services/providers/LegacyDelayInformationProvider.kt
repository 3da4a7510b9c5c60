package com.belmenia.android.services.providers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.jivesoftware.smackx.delay.provider.AbstractDelayInformationProvider
import org.jxmpp.util.XmppDateTime

class LegacyDelayInformationProvider : AbstractDelayInformationProvider() {
    override fun parseDate(string: String?): Date {
        return try {
            XmppDateTime.parseDate(string)
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback for stamps XmppDateTime rejects; this pattern is literal 'T' with six
            // fractional digits, and its own ParseException propagates.
            SimpleDateFormat("yyyyMMdd'T'HH:mm:ss.SSSSSS").apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(string?.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
        }
    }
}
