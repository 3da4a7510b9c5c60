package com.belmenia.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.android.R
import com.belmenia.android.models.events.TagsItem
import com.belmenia.android.viewholders.youth.EventTagsViewHolder

/**
 * Shows a fixed list of tags, one row per item. The list is read as given and never changed, so
 * the count is always the size of the list passed in.
 */
class CantMissEventTagsAdapter(private val data : List<TagsItem>) : RecyclerView.Adapter<EventTagsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventTagsViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.cant_miss_event_tag_list_item, parent, false)
        return EventTagsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: EventTagsViewHolder, position: Int) {
        holder.onBind(data.get(position))
    }
}
