/*
 * Parses SVG text from an input stream. A well-formed document gives its root width as
 * documentWidth, and a document cut off in the middle of an element must raise SVGParseException.
 */
package com.belmenia.cclandroidsvg

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SVGTest {

    @Test
    fun documentIsReadFromAStream() {
        val svg = SVG.getFromInputStream(
            """<svg xmlns="http://www.w3.org/2000/svg" width="1200" height="800"><rect id="z12" width="10" height="10"/></svg>""".byteInputStream()
        )
        // width="1200" on the root element must come back as exactly 1200.
        assertEquals(1200f, svg.documentWidth, 0f)
    }

    @Test(expected = SVGParseException::class)
    fun aBrokenDocumentIsAParseError() {
        // The rect element is never closed, so parsing must fail.
        SVG.getFromInputStream("""<svg xmlns="http://www.w3.org/2000/svg"><rect""".byteInputStream())
    }
}
