// Views of layout list_item_whats_happening_filter_event (app module), found by id on a View
// inflated from it: the accessors that the removed kotlin-android-extensions plugin generated for
// `import kotlinx.android.synthetic.main.list_item_whats_happening_filter_event.view.*`.
package kotlinx.android.synthetic.main.list_item_whats_happening_filter_event.view

import android.view.View
import android.widget.TextView
import com.belmenia.android.R

/**
 * View.findViewById searches this view and its descendants, so call these on one inflated item
 * view; on a parent holding many items they return the first match.
 */
val View.tv_whats_happening_filter_time: TextView get() = findViewById(R.id.tv_whats_happening_filter_time)
val View.tv_whats_happening_filter_event_location: TextView get() = findViewById(R.id.tv_whats_happening_filter_event_location)
/**
 * No requireView here: the receiver is the view itself, so reads work whenever the caller holds
 * the item view, such as while binding it.
 */
val View.tv_whats_happening_filter_event_name: TextView get() = findViewById(R.id.tv_whats_happening_filter_event_name)
