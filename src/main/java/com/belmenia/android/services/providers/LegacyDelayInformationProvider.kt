package com.belmenia.android.services.providers

import java.text.SimpleDateFormat
import java.util.Date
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
            SimpleDateFormat("yyyyMMdd'T'HH:mm:ss.SSSSSS").parse(string)
        }
    }
}
