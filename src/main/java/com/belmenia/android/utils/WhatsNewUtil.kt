/*
 * Contract for starting the what's-new takeover when due; it returns nothing and accepts a null
 * context.
 */
package com.belmenia.android.utils

import android.content.Context

interface WhatsNewUtil {
    /**
     * Shows the "what's new" takeover when it is enabled and the guest has not seen it yet on this
     * voyage.
     */
    fun shouldTakeoverBePresented(context: Context?)
}
