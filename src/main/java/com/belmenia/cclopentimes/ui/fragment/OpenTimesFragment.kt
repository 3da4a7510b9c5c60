/*
 * Fetches the open times list in a view-scoped coroutine and shows one of three outcomes: an error
 * message, an empty message, or the list sorted by category and then name. A private adapter
 * renders rows, showing a category header only on the first row of each run of equal categories.
 * Taps are forwarded to the optional callback, and while it is null taps do nothing.
 */
package com.belmenia.cclopentimes.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclcore.local.model.opentimes.OpenTimeEntity
import com.belmenia.cclcore.manager.repository.callback.OpenTimesRepository
import com.belmenia.cclopentimes.R
import com.belmenia.cclopentimes.ui.callback.OpenTimesCallBack
import com.belmenia.cclutil.time.TimeUtil
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The opening times of the ship's venues, grouped by category, from the core open times
 * repository; tapping a venue tells the callback its location id.
 */
class OpenTimesFragment : Fragment() {

    @Inject
    lateinit var openTimesRepository: OpenTimesRepository

    /**
     * Read when a row is tapped, not when it is bound, so a callback set after the list appears
     * still receives taps.
     */
    var callback: OpenTimesCallBack? = null

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so openTimesRepository is ready before any later lifecycle
        // step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ccl_open_times_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.ccl_open_times_list)
        val loading = view.findViewById<View>(R.id.ccl_open_times_loading)
        val message = view.findViewById<TextView>(R.id.ccl_open_times_message)
        list.layoutManager = LinearLayoutManager(requireContext())

        viewLifecycleOwner.lifecycleScope.launch {
            loading.visibility = View.VISIBLE
            // A failed HTTP status, a null body and a thrown exception all become null and
            // therefore show the same error message.
            val openTimes = try {
                val response = openTimesRepository.getHubAppOpenTimesList()
                if (response.isSuccessful) response.body() else null
            } catch (e: Exception) {
                null
            }
            // The spinner is hidden before branching, so it goes away on every outcome.
            loading.visibility = View.GONE
            // The null check must come first so that isEmpty runs only on a list. Sorting by
            // category groups each category's venues together, which the header logic needs:
            // [Spa/B, Bar/A, Spa/A] becomes [Bar/A, Spa/A, Spa/B].
            when {
                openTimes == null -> showMessage(message, R.string.ccl_open_times_error)
                openTimes.isEmpty() -> showMessage(message, R.string.ccl_open_times_empty)
                else -> list.adapter = OpenTimesAdapter(openTimes.sortedWith(compareBy({ it.category }, { it.name })))
            }
        }
    }

    /**
     * text is a string resource id.
     */
    private fun showMessage(view: TextView, text: Int) {
        view.setText(text)
        view.visibility = View.VISIBLE
    }

    /**
     * Declared inner so that rows can reach the fragment's callback.
     */
    private inner class OpenTimesAdapter(private val items: List<OpenTimeEntity>) :
        RecyclerView.Adapter<OpenTimesAdapter.Holder>() {

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val category: TextView = view.findViewById(R.id.ccl_open_times_item_category)
            val name: TextView = view.findViewById(R.id.ccl_open_times_item_name)
            val time: TextView = view.findViewById(R.id.ccl_open_times_item_time)
            val location: TextView = view.findViewById(R.id.ccl_open_times_item_location)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.ccl_open_times_item, parent, false))

        override fun getItemCount() = items.size

        /** A category's name heads its first venue. */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // Compares only with the previous item, so it relies on the category sort. For
            // categories [Bar, Spa, Spa], headers appear at positions 0 and 1 but not at 2.
            val firstOfCategory = position == 0 || items[position - 1].category != item.category
            // Visibility is set on every bind because recycled holders keep the previous row's
            // state; a blank category never shows a header.
            holder.category.visibility = if (firstOfCategory && item.category.isNotBlank()) View.VISIBLE else View.GONE
            holder.category.text = item.category
            holder.name.text = item.name
            // The given displayTime wins. When it is blank, the range is built from openTime and
            // closeTime, each passed through timeOfDay.
            holder.time.text = item.displayTime.ifBlank { "${timeOfDay(item.openTime)} - ${timeOfDay(item.closeTime)}" }
            holder.location.text = item.location
            // The listener is replaced on each bind, so a recycled row reports its current item's
            // locationID.
            holder.itemView.setOnClickListener { callback?.onItemClick(item.locationID) }
        }

        /** A date-time ("2026-12-14T14:00:00") as its time of day, "2:00pm"; other text as it is. */
        private fun timeOfDay(time: String) =
            TimeUtil().run { parseFullDateStringToLong(time)?.let { formatLongToString(it, "h:mma").lowercase(Locale.ROOT) } } ?: time
    }
}
