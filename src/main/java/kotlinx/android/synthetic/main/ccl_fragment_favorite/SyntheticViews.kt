// Views of layout ccl_fragment_favorite (cclevent module), found by id on a Fragment whose view it
// is: the accessors that the removed kotlin-android-extensions plugin generated for `import
// kotlinx.android.synthetic.main.ccl_fragment_favorite.*`.
package kotlinx.android.synthetic.main.ccl_fragment_favorite

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclevent.R
import com.belmenia.cclstyle.component.loading.CclLoadingSpinnerView

/**
 * Each read repeats requireView().findViewById; a RecyclerView used several times in one block is
 * cheaper to read once into a local.
 */
val Fragment.ccl_favorite_timeline: RecyclerView get() = requireView().findViewById(R.id.ccl_favorite_timeline)
/**
 * Throws IllegalStateException from requireView once the fragment's view is destroyed.
 */
val Fragment.ccl_favorite_loading: CclLoadingSpinnerView get() = requireView().findViewById(R.id.ccl_favorite_loading)
