// Views of layout ccl_fragment_planner (cclevent module), found by id on a Fragment whose view it
// is: the accessors that the removed kotlin-android-extensions plugin generated for `import
// kotlinx.android.synthetic.main.ccl_fragment_planner.*`.
package kotlinx.android.synthetic.main.ccl_fragment_planner

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclevent.R
import com.belmenia.cclstyle.component.errorloading.view.CclEmptyScreenView
import com.belmenia.cclstyle.component.loading.CclLoadingSpinnerView

/**
 * Valid only while the fragment has a view: requireView throws IllegalStateException before
 * onCreateView returns and after onDestroyView.
 */
val Fragment.ccl_planner_list: RecyclerView get() = requireView().findViewById(R.id.ccl_planner_list)
/**
 * The cast to CclEmptyScreenView is checked on every read; another class under this id throws
 * ClassCastException.
 */
val Fragment.ccl_planner_error: CclEmptyScreenView get() = requireView().findViewById(R.id.ccl_planner_error)
val Fragment.ccl_planner_loading: CclLoadingSpinnerView get() = requireView().findViewById(R.id.ccl_planner_loading)
