/*
 * Checks four content components inside a real activity that Robolectric builds: the carousel
 * dots, the PDF menu list, the inbox card and the guest list. Each test fills its view through the
 * component's setter, then walks the child view tree by index or resource id to read what was
 * rendered. It then drives the view with performClick and reads the results from the callbacks,
 * the started intents or the model objects it passed in.
 */
package com.belmenia.cclstyle.component

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.avatar.model.AvatarItem
import com.belmenia.cclstyle.component.carouseldots.callback.CclCarouselDotsSelectCallback
import com.belmenia.cclstyle.component.carouseldots.model.CarouselDotsItem
import com.belmenia.cclstyle.component.carouseldots.view.CclCarouselDotsView
import com.belmenia.cclstyle.component.guestlist.model.GuestListData
import com.belmenia.cclstyle.component.guestlist.model.GuestListItem
import com.belmenia.cclstyle.component.guestlist.view.CclGuestListView
import com.belmenia.cclstyle.component.inbox.model.InboxItemData
import com.belmenia.cclstyle.component.inbox.view.CclInboxView
import com.belmenia.cclstyle.component.pdf.callback.CclPdfViewCallback
import com.belmenia.cclstyle.component.pdf.model.PdfData
import com.belmenia.cclstyle.component.pdf.view.CclPdfView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentViewsTest {

    /**
     * The activity is set up once per test instance, because JUnit builds a new instance for each
     * test method; views that need a window, such as the carousel, are attached to it with
     * setContentView.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun carouselHasADotPerPageAndReportsTheTappedPage() {
        val carousel = CclCarouselDotsView(activity)
        activity.setContentView(carousel)
        val selected = mutableListOf<String>()
        carousel.setSelectCallback(object : CclCarouselDotsSelectCallback {
            override fun onItemSelected(item: CarouselDotsItem) {
                selected.add(item.id)
            }
        })
        // The second argument is the selected index, so with two items the dots should read
        // not-selected and then selected.
        carousel.setData(listOf(CarouselDotsItem("e1", "", "Trivia"), CarouselDotsItem("e2", "", "Karaoke")), 1)
        // Child 1 is taken as the dot row and child 0 as the pager, so reordering the carousel's
        // children breaks these casts.
        val dots = carousel.getChildAt(1) as ViewGroup
        assertEquals(listOf(false, true), (0 until dots.childCount).map { dots.getChildAt(it).isSelected })

        // A RecyclerView binds its view holders only after measure and layout; without this pass
        // findViewHolderForAdapterPosition returns null and the double-bang throws.
        carousel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        carousel.layout(0, 0, carousel.measuredWidth, carousel.measuredHeight)
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        val recycler = (carousel.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        // Tapping the page at adapter position 1 should report only that item's id through the
        // select callback.
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("e2"), selected)
    }

    @Test
    fun pdfViewListsEachMenuOpensItAndCloses() {
        val view = CclPdfView(activity)
        var closed = false
        view.setCallback(object : CclPdfViewCallback {
            override fun onCloseButtonClick() {
                closed = true
            }
        })
        view.setData(PdfData("Dinner menus", listOf("https://menus.example/steakhouse.pdf", "https://menus.example/")))
        val list = view.findViewById<ViewGroup>(R.id.ccl_pdf_list)
        // A URL that ends in a file name is labelled by that name without the extension; a URL
        // with no file name falls back to "Menu" plus its one-based position, so the second entry
        // reads "Menu 2".
        assertEquals(listOf("steakhouse", "Menu 2"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })

        list.getChildAt(0).performClick()
        // Robolectric records the intents the activity starts, and nextStartedActivity returns the
        // latest one, so this captures what tapping the first entry launched.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("application/pdf", opened.type)

        view.findViewById<View>(R.id.ccl_pdf_close).performClick()
        assertTrue(closed)
    }

    @Test
    fun inboxCardMarksUnreadMessages() {
        val card = CclInboxView(activity)
        // An unread message with an empty subtitle should show the unread icon, hide the subtitle
        // row and set the title in bold.
        card.data = InboxItemData("Spa offer", "", "20% off today", "May 2", "", isRead = false)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.read_status_icon_item).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.subtitle_item).visibility)
        assertEquals(Typeface.BOLD, card.findViewById<TextView>(R.id.title_item).typeface.style)

        // Setting data a second time must reset the icon, so the card cannot keep the unread state
        // of an earlier item.
        card.data = InboxItemData("Spa offer", "Spa", "20% off today", "May 2", "", isRead = true)
        assertEquals(View.GONE, card.findViewById<View>(R.id.read_status_icon_item).visibility)
    }

    @Test
    fun guestListDisablesGuestsThatCannotChangeAndTracksSelection() {
        // The local builder changes only the id and the enabled flag, so every guest shows the
        // same names and initials.
        fun guest(id: String, enabled: Boolean) = GuestListItem(
            id, "Ann", "Lee", AvatarItem(id, "", "Ann", "Lee"), false, null, enabled, GuestListItem.Relationship.NONE, null
        )
        val guests = listOf(guest("g1", true), guest("g2", false))
        val view = CclGuestListView(activity)
        view.updateData(GuestListData(guests))
        val boxes = (0 until view.childCount).map { view.getChildAt(it).findViewById<CheckBox>(R.id.ccl_guest_list_item_checkbox) }
        // A guest built with enabled set to false gets a disabled checkbox, while the enabled
        // guest's checkbox stays usable.
        assertEquals(listOf(true, false), boxes.map { it.isEnabled })

        // The checkbox writes its state straight into the GuestListItem passed in, so the test
        // reads the selection from the model list and not from the view.
        boxes[0].performClick()
        assertTrue(guests[0].isSelected)
        boxes[0].performClick()
        assertFalse(guests[0].isSelected)
        // Initials come from the first letters of the first and last names: "Ann" and "Lee" give
        // "AL".
        assertEquals("AL", view.getChildAt(0).findViewById<TextView>(R.id.ccl_guest_list_item_initials).text.toString())
    }
}
