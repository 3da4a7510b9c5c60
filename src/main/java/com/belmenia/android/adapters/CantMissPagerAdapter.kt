package com.belmenia.android.adapters

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.belmenia.android.R
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.viewmodels.youth.PromoEvent
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity.EventDetailsActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.squareup.picasso.Picasso

/**
 * Pager of promoted event cards, one page per event, each page built in full when it is
 * instantiated.
 */
class CantMissPagerAdapter(private val promoEvents : List<PromoEvent>) : PagerAdapter() {
    override fun isViewFromObject(view: View, mobj: Any): Boolean {
        return view === mobj

    }

    override fun destroyItem(container: ViewGroup, position: Int, view : Any) {
        container.removeView(view as View)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return promoEvents.get(position).title
    }

    override fun getCount(): Int {
        return promoEvents.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view = LayoutInflater.from(container.context).inflate(R.layout.list_item_event_horizontal, container, false)
        val promoEvent = promoEvents!!.get(position)
        val context = container.context
        val feed_item = view.findViewById(R.id.ll_event) as ConstraintLayout
        feed_item.setClipToOutline(true)
        val tv_event_title = feed_item.findViewById(R.id.tv_event_title) as TextView
        tv_event_title.setText(promoEvent.title)
        val location = promoEvent.location
        // Location and hours rows are hidden when empty, so no blank line shows on the card.
        if (!location.isNullOrEmpty()) {
            feed_item.findViewById<TextView>(R.id.tv_location).setText(location)
            feed_item.findViewById<LinearLayout>(R.id.ll_location).setVisibility(View.VISIBLE)
        } else {
            feed_item.findViewById<TextView>(R.id.tv_location).setText("")
            feed_item.findViewById<LinearLayout>(R.id.ll_location).setVisibility(View.GONE)
        }

        val teaser = promoEvent.teaser
        var spokenTime: String = ""
        if (!teaser.isNullOrEmpty()) {
            feed_item.findViewById<TextView>(R.id.tv_hours).setText(teaser)
            feed_item.findViewById<LinearLayout>(R.id.ll_hours).setVisibility(View.VISIBLE)
            // Dashes in the hours are read aloud as "to", so a range such as "9-5" becomes "9to5".
            spokenTime = teaser.replace("-", "to")
        } else {
            feed_item.findViewById<TextView>(R.id.tv_hours).setText("")
            feed_item.findViewById<LinearLayout>(R.id.ll_hours).setVisibility(View.GONE)
        }

        Picasso.with(context).load(StringUtils.sanitizeUrl(promoEvent.image))
                .placeholder(R.drawable.cant_load_image)
                .into(feed_item.findViewById(R.id.iv_event_image) as ImageView)

        // Speak "fwd" as "forward": search for fwd and replace it with forward.
        var spokenLocation = promoEvent.location?.toLowerCase()?.replace("fwd", "forward") ?: ""
        // The spoken text lists title, location, time range and this card's place in the pager.
        // With position 0 of 3 it ends with "1 of 3 events".
        feed_item.setContentDescription(promoEvent.title + ". " +
                spokenLocation + ". " +
                spokenTime + ", " +
                (position + 1) + " of " + promoEvents.size + " events, tap to view event details.")

        // Show the tags on the card after a short delay.
            Handler().postDelayed({
                val fl_event_tags = feed_item.findViewById<View>(R.id.rv_event_tags) as RecyclerView
                showTags(promoEvent, fl_event_tags)
            }, 50)



        view.setOnClickListener{
            val eventId = promoEvent.eventId
            // A tap with no event id does nothing.
            if (!eventId.isNullOrEmpty()){
                EventDetailsActivity.startActivity(context, eventId)

            }

        }

        // The page must be added to the container before it is returned. isViewFromObject matches
        // the page by identity, and destroyItem removes that same view.
        container.addView(view)

        return view
    }

    /**
     * With no tags the list is hidden. Otherwise tags flow left to right in a wrapping layout.
     */
    private fun showTags(promoEvent: PromoEvent, fl_event_tags: View) {
        val tagsList = promoEvent.tags
        if (!tagsList.isNullOrEmpty()) {
                val layoutManager = FlexboxLayoutManager(fl_event_tags.getContext())
                layoutManager.setFlexDirection(LinearLayout.HORIZONTAL)
                layoutManager.setJustifyContent(LinearLayout.HORIZONTAL)
                fl_event_tags.findViewById<RecyclerView>(R.id.rv_event_tags).setLayoutManager(layoutManager)
                fl_event_tags.setVisibility(View.VISIBLE)
                fl_event_tags.findViewById<RecyclerView>(R.id.rv_event_tags).setAdapter(CantMissEventTagsAdapter(tagsList))
        } else {
            fl_event_tags.setVisibility(View.GONE)
        }
    }

}
