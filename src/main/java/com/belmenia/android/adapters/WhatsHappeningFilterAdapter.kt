package com.belmenia.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.belmenia.android.R
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.viewmodels.youth.EventEntity
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity.EventDetailsActivity
import kotlinx.android.synthetic.main.list_item_whats_happening_filter_event.view.*

class WhatsHappeningFilterAdapter(private val whatsHappeningEvents: List<EventEntity>) : PagerAdapter() {

    // Builds one carousel page per event; the inflated view is both added to the container and
    // returned as the page key, which isViewFromObject relies on.
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val layout = inflater.inflate(R.layout.list_item_whats_happening_filter_event, container, false)
        val whatsHappeningEvent = whatsHappeningEvents[position]

        val context = container.context

        val carouselContainer = layout.findViewById<ConstraintLayout>(R.id.ll_whats_happening_carousel_adapter)
        // Clips children to the container's outline so content follows its background shape.
        carouselContainer.clipToOutline = true

        // Stays empty when neither displayTime nor startTime is set, so the spoken description
        // then starts with ". ".
        var timeRange = ""
        // A ready-made displayTime wins over formatting startTime and endTime.
        if (!whatsHappeningEvent.displayTime.isNullOrEmpty()) {
            timeRange = whatsHappeningEvent.displayTime
            carouselContainer.tv_whats_happening_filter_time.text = timeRange
        } else {
            if (!whatsHappeningEvent.startTime.isNullOrEmpty()) {
                timeRange = DateUtils.getFormattedTimeRange(whatsHappeningEvent.startTime, whatsHappeningEvent.endTime)
                carouselContainer.tv_whats_happening_filter_time.text = timeRange
            } else {
                // Clearing the text as well as hiding the view keeps a recycled layout from
                // showing a stale time.
                carouselContainer.tv_whats_happening_filter_time.text = ""
                carouselContainer.tv_whats_happening_filter_time.visibility = View.GONE
            }
        }



        carouselContainer.tv_whats_happening_filter_event_name.text = whatsHappeningEvent.title
        if (!whatsHappeningEvent.locationName.isNullOrEmpty()) {
            val locationName = whatsHappeningEvent.locationName
            // Location shows as "name, text"; a null locationText is rendered as the word "null".
            layout.tv_whats_happening_filter_event_location.text = locationName + ", " + whatsHappeningEvent.locationText
            layout.tv_whats_happening_filter_event_location.visibility = View.VISIBLE
        } else {
            layout.tv_whats_happening_filter_event_location.visibility = View.GONE
        }


        // "fwd" is spelled out so screen readers announce it as "forward"
        carouselContainer.contentDescription = "$timeRange. ${whatsHappeningEvent.title}. ${whatsHappeningEvent.locationName}. ${whatsHappeningEvent.locationText?.toLowerCase()?.replace("fwd", "forward") ?: ""}, " + "${position + 1} of ${whatsHappeningEvents.size} events, tap to view event details."

        // Taps with no eventId do nothing, so the page can't open details for an unknown event.
        layout.setOnClickListener {
            if (!whatsHappeningEvent.eventId.isNullOrEmpty()) {
                EventDetailsActivity.startActivity(context, whatsHappeningEvent.eventId)
            }
        }

        container.addView(layout)
        return layout
    }

    // Removes the same view instantiateItem added; the key is always that View.
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return whatsHappeningEvents[position].title
    }

    override fun getCount(): Int {
        return whatsHappeningEvents.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity-style match because instantiateItem returns the page view itself as its key.
        return view == `object`
    }

}
