/*
 * Checks the statement card, a RecyclerView whose rows are picked by item type: header, variant,
 * expandable and button. The showCard helper sets the data and then measures the card at a fixed
 * width and lays it out so that view holders are bound. Tests then fetch holders by adapter
 * position and check their view-binding fields. Row behaviour is driven by clicks: the expandable
 * header toggles its body, and the button row reports its id through a callback that can be set
 * after the data.
 */
package com.belmenia.cclstyle.component

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder.ButtonStatementCardViewHolder
import com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder.ExpandableStatementCardViewHolder
import com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder.VariantStatementCardViewHolder
import com.belmenia.cclstyle.component.cardviewstatement.callback.CclStatementButtonCallback
import com.belmenia.cclstyle.component.cardviewstatement.model.StatementCardItem
import com.belmenia.cclstyle.component.cardviewstatement.view.CclStatementCardView
import com.belmenia.cclstyle.model.ThemeButtonStyleType
import com.belmenia.cclstyle.model.textmodel.TextWithColor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatementCardTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CclToolbarTheme)

    /**
     * Every text uses black, so the tests compare only strings and visibility, not colours.
     */
    private fun text(value: String) = TextWithColor(value, R.color.ccl_black)

    private fun attribute(title: String, value: String) = StatementCardItem.Attribute(text(title), text(value))

    /**
     * Measure and layout are needed because a RecyclerView creates and binds rows only during
     * layout; without them every findViewHolderForAdapterPosition call returns null.
     */
    private fun showCard(items: List<StatementCardItem>): CclStatementCardView {
        val card = CclStatementCardView(context)
        card.setData(items)
        // The width is exact and the height unspecified, so every row fits and is bound in one
        // pass.
        card.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        card.layout(0, 0, card.measuredWidth, card.measuredHeight)
        return card
    }

    @Test
    fun eachItemGetsItsRowAndAMissingDescriptionIsHidden() {
        val card = showCard(
            listOf(
                StatementCardItem.HeaderItem(text("Statement"), attribute("Folio", "123"), attribute("Date", "May 2")),
                StatementCardItem.VariantItem(attribute("Balance", "$10.00"), description = null),
                StatementCardItem.VariantItem(attribute("Credit", "$5.00"), description = text("Onboard credit")),
                StatementCardItem.ExpandableItem(attribute("Charges", "$15.00"), emptyList())
            )
        )
        val recycler = card.binding.statementCardRecyclerView
        val adapter = recycler.adapter!!
        assertEquals(4, adapter.itemCount)
        // The adapter uses each row's layout resource id as its view type, so two variant items
        // share a type and the expandable item gets its own.
        assertEquals(
            listOf(
                R.layout.ccl_statement_header_card_item,
                R.layout.ccl_statement_variant_card_item,
                R.layout.ccl_statement_variant_card_item,
                R.layout.ccl_statement_expandable_card_item
            ),
            (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        )
        val noDescription = recycler.findViewHolderForAdapterPosition(1) as VariantStatementCardViewHolder
        val withDescription = recycler.findViewHolderForAdapterPosition(2) as VariantStatementCardViewHolder
        assertEquals("$10.00", noDescription.binding.valueText.text.toString())
        // A variant with a null description hides the description text, while a non-null one shows
        // it.
        assertEquals(View.GONE, noDescription.binding.descriptionText.visibility)
        assertEquals("Onboard credit", withDescription.binding.descriptionText.text.toString())
        assertEquals(View.VISIBLE, withDescription.binding.descriptionText.visibility)
    }

    @Test
    fun expandableRowTogglesItsBodyOnHeaderTap() {
        val card = showCard(
            listOf(
                StatementCardItem.ExpandableItem(
                    attribute("Charges", "$15.00"),
                    listOf(attribute("Spa", "$10.00"), attribute("Bar", "$5.00"))
                )
            )
        )
        val holder = card.binding.statementCardRecyclerView.findViewHolderForAdapterPosition(0)
            as ExpandableStatementCardViewHolder
        val body: ViewGroup = holder.binding.expandableBodyItemContainer
        // Both child attributes are inflated into the body when the row is bound, but the body
        // starts hidden.
        assertEquals(2, body.childCount)
        assertEquals(View.GONE, body.visibility)

        // A tap on the header container opens the body and switches the arrow's content
        // description to the expanded text.
        holder.binding.expandableTitleContainer.performClick()
        assertEquals(View.VISIBLE, body.visibility)
        assertEquals(
            context.getString(R.string.ccl_collapsing_html_panel_expanded_content_desc),
            holder.binding.expandableHeaderArrow.contentDescription
        )

        // A second tap collapses the body again, so the header toggles rather than only opening.
        holder.binding.expandableTitleContainer.performClick()
        assertEquals(View.GONE, body.visibility)
    }

    @Test
    fun buttonRowReportsItsIdAndTakesTheColoursOfItsType() {
        val card = showCard(
            listOf(
                StatementCardItem.ButtonItem(
                    ThemeButtonStyleType("view_statement", "View statement", ThemeButtonStyleType.ButtonType.SECONDARY)
                )
            )
        )
        val clicked = mutableListOf<String>()
        // The callback is set after setData and still receives the tap, so rows bound earlier
        // reach a callback set later.
        card.setButtonCallback(object : CclStatementButtonCallback {
            override fun onButtonClick(buttonId: String) {
                clicked.add(buttonId)
            }
        })
        val holder = card.binding.statementCardRecyclerView.findViewHolderForAdapterPosition(0)
            as ButtonStatementCardViewHolder
        assertEquals("View statement", holder.binding.statementButton.text.toString())
        // The SECONDARY button type draws white text.
        assertEquals(context.getColor(R.color.ccl_white), holder.binding.statementButton.currentTextColor)

        holder.binding.statementButton.performClick()
        assertEquals(listOf("view_statement"), clicked)
    }
}
