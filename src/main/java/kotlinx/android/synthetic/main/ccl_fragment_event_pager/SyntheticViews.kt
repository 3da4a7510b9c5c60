// Views of layout ccl_fragment_event_pager (cclevent module), found by id on a Fragment whose view
// it is: the accessors that the removed kotlin-android-extensions plugin generated for `import
// kotlinx.android.synthetic.main.ccl_fragment_event_pager.*`.
package kotlinx.android.synthetic.main.ccl_fragment_event_pager

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belmenia.cclevent.R
import com.belmenia.cclstyle.component.ccldayselector.view.CclDaySelectorView
import com.belmenia.cclstyle.component.errorloading.view.CclEmptyScreenView
import com.belmenia.cclstyle.component.tabs.view.CclTabLayoutView

/**
 * requireView throws IllegalStateException when the fragment has no view, so these getters work
 * only from the return of onCreateView until onDestroyView.
 */
val Fragment.fragment_event_view_pager: ViewPager get() = requireView().findViewById(R.id.fragment_event_view_pager)
/**
 * The ids come from the cclevent module's R while the view classes come from cclstyle; the cast to
 * each class is checked on every read.
 */
val Fragment.fragment_event_tabs: CclTabLayoutView get() = requireView().findViewById(R.id.fragment_event_tabs)
val Fragment.fragment_event_day_selector: CclDaySelectorView get() = requireView().findViewById(R.id.fragment_event_day_selector)
val Fragment.ccl_event_pager_error: CclEmptyScreenView get() = requireView().findViewById(R.id.ccl_event_pager_error)
