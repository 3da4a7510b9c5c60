/*
 * Robolectric tests for CclWidgetCardView. Each test builds a card in a themed context, gives it a
 * Picasso instance, binds WidgetCardData and then inspects the views through the card's binding.
 * The first test checks that given labels are shown, that absent optional labels are GONE, that
 * the link takes its contentDescription and that a tap reaches the listener. The second checks
 * that isClickable = false blocks taps and that applyTheme(DARK) recolours the body text that is
 * already bound.
 */
package com.belmenia.cclstyle.v2

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.theme.ThemeModel
import com.belmenia.cclstyle.v2.component.widgetcard.model.WidgetCardData
import com.belmenia.cclstyle.v2.component.widgetcard.view.CclWidgetCardView
import com.belmenia.cclstyle.v2.generic.model.CclImage
import com.belmenia.cclstyle.v2.generic.model.CclLabel
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetCardTest {

    /**
     * Wraps the application in CclToolbarTheme so the card is inflated with that theme's
     * attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CclToolbarTheme)

    /**
     * setPicasso comes before any setData call, so the card already has its image loader when the
     * data arrives.
     */
    private fun card() = CclWidgetCardView(context).apply { setPicasso(Picasso.Builder(context).build()) }

    @Test
    fun cardShowsItsLabelsHidesTheMissingOnesAndReportsTaps() {
        val card = card()
        var selected = 0
        card.setOnCardSelectedListener { selected++ }
        card.setData(
            WidgetCardData(
                cardIcon = CclImage.ResImage(R.drawable.ic_ccl_inbox),
                title = CclLabel("Dining"),
                link = CclLabel("See times", contentDescription = "See dining times")
            )
        )
        with(card.binding) {
            assertEquals("Dining", cardTitleText.text.toString())
            // Neither a special attribute nor a body label was given, so both views must be GONE
            // rather than shown empty.
            assertEquals(View.GONE, specialAttributeText.visibility)
            assertEquals(View.GONE, cardBodyText.visibility)
            // The link's contentDescription is the separate spoken text given in CclLabel, not its
            // display text "See times".
            assertEquals("See dining times", linkText.contentDescription)
            // With no theme applied, the title must be black.
            assertEquals(context.getColor(R.color.ccl_black), cardTitleText.currentTextColor)
            widgetCardView.performClick()
        }
        assertEquals(1, selected)
    }

    @Test
    fun notClickableCardIgnoresTapsAndThemeRecoloursText() {
        val card = card()
        var selected = 0
        card.setOnCardSelectedListener { selected++ }
        card.setData(
            WidgetCardData(cardIcon = CclImage.ResImage(R.drawable.ic_ccl_inbox), body = CclLabel("Closed"), isClickable = false)
        )
        // With isClickable = false, the root must not be clickable, and performClick must not
        // reach the listener.
        card.binding.widgetCardView.performClick()
        assertEquals(0, selected)
        assertFalse(card.binding.widgetCardView.isClickable)

        // The theme is applied after setData, so applyTheme has to recolour text that is already
        // bound; DARK turns the body white.
        card.applyTheme(ThemeModel.DARK)
        assertEquals(context.getColor(R.color.ccl_white), card.binding.cardBodyText.currentTextColor)
        assertTrue(card.binding.cardBodyText.visibility == View.VISIBLE)
    }
}
