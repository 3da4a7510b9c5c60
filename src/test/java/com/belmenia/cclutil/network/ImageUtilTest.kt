/*
 * Checks getResizedImageUrl: it appends w and as=1 with "&" after an existing query, and it leaves
 * an empty URL, or a width of 0, unchanged.
 */
package com.belmenia.cclutil.network

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageUtilTest {

    private val imageUtil = ImageUtil()

    @Test
    fun sizedUrlAsksForTheWidth() {
        assertEquals("https://img.test/a.jpg?v=2&w=300&as=1", imageUtil.getResizedImageUrl("https://img.test/a.jpg?v=2", 300))
    }

    @Test
    fun emptyUrlOrNoSizeIsLeftAsItIs() {
        assertEquals("", imageUtil.getResizedImageUrl("", 300))
        assertEquals("https://img.test/a.jpg", imageUtil.getResizedImageUrl("https://img.test/a.jpg", 0))
    }
}
