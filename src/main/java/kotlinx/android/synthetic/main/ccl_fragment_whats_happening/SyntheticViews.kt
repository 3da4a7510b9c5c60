// Views of layout ccl_fragment_whats_happening (cclevent module), found by id on a Fragment whose
// view it is: the accessors that the removed kotlin-android-extensions plugin generated for `import
// kotlinx.android.synthetic.main.ccl_fragment_whats_happening.*`.
package kotlinx.android.synthetic.main.ccl_fragment_whats_happening

import android.view.View
import androidx.fragment.app.Fragment
import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.component.eventtimeline.view.CclEventTimelineView
import com.belmenia.cclstyle.component.carouseldots.view.CclCarouselDotsView
import com.belmenia.cclstyle.component.filter.view.CclFilterView

/**
 * All getters go through requireView, so one called from a callback that fires after onDestroyView
 * throws IllegalStateException.
 */
val Fragment.ccl_whats_happening_filter: CclFilterView get() = requireView().findViewById(R.id.ccl_whats_happening_filter)
val Fragment.ccl_whats_happening_carousel: CclCarouselDotsView get() = requireView().findViewById(R.id.ccl_whats_happening_carousel)
/**
 * Typed plain View: the layout may use any class here, and callers reach only View members such as
 * visibility.
 */
val Fragment.ccl_whats_happening_container: View get() = requireView().findViewById(R.id.ccl_whats_happening_container)
val Fragment.ccl_whats_happening_loading: View get() = requireView().findViewById(R.id.ccl_whats_happening_loading)
val Fragment.ccl_whats_happening_error: View get() = requireView().findViewById(R.id.ccl_whats_happening_error)
/**
 * The only view class from the cclevent module itself; like the rest, it is found by a fresh tree
 * search on every read.
 */
val Fragment.ccl_whats_happening_time_line: CclEventTimelineView get() = requireView().findViewById(R.id.ccl_whats_happening_time_line)
