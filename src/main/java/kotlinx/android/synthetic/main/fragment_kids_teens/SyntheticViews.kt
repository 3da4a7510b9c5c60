// Views of layout fragment_kids_teens (app module), found by id on a Fragment whose view it is: the
// accessors that the removed kotlin-android-extensions plugin generated for `import
// kotlinx.android.synthetic.main.fragment_kids_teens.*`.
package kotlinx.android.synthetic.main.fragment_kids_teens

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.android.R
import com.belmenia.android.views.CarouselViewPager

/**
 * All getters need the fragment's view: requireView throws IllegalStateException before
 * onCreateView returns and after onDestroyView.
 */
val Fragment.cvp_cant_miss_carousel: CarouselViewPager get() = requireView().findViewById(R.id.cvp_cant_miss_carousel)
/**
 * Each read searches the tree again, but it returns the same object for as long as the fragment's
 * view lives.
 */
val Fragment.rv_all_camps: RecyclerView get() = requireView().findViewById(R.id.rv_all_camps)
val Fragment.rv_your_kids_camps: RecyclerView get() = requireView().findViewById(R.id.rv_your_kids_camps)
val Fragment.rl_your_kids: RelativeLayout get() = requireView().findViewById(R.id.rl_your_kids)
val Fragment.tv_cant_miss_label: TextView get() = requireView().findViewById(R.id.tv_cant_miss_label)
val Fragment.tv_kids_teens_camps_label: TextView get() = requireView().findViewById(R.id.tv_kids_teens_camps_label)
val Fragment.tv_your_kids_label: TextView get() = requireView().findViewById(R.id.tv_your_kids_label)
/**
 * Typed plain View, so any class under this id passes the cast and only View members such as
 * visibility are reachable.
 */
val Fragment.loading_spinner: View get() = requireView().findViewById(R.id.loading_spinner)
