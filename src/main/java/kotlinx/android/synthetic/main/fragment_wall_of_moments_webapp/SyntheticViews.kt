// Views of layout fragment_wall_of_moments_webapp (app module), found by id on a Fragment whose
// view it is: the accessors that the removed kotlin-android-extensions plugin generated for `import
// kotlinx.android.synthetic.main.fragment_wall_of_moments_webapp.*`.
package kotlinx.android.synthetic.main.fragment_wall_of_moments_webapp

import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belmenia.android.R
import com.belmenia.android.views.FullscreenLoadingSpinner

/**
 * Each read returns the same WebView while the fragment's view lives, and throws
 * IllegalStateException from requireView once that view is gone.
 */
val Fragment.wom_webview: WebView get() = requireView().findViewById(R.id.wom_webview)
val Fragment.wom_loading_spinner: FullscreenLoadingSpinner get() = requireView().findViewById(R.id.wom_loading_spinner)
/**
 * Found by R.id.error_message from the app module's R, within this fragment's view only.
 */
val Fragment.error_message: TextView get() = requireView().findViewById(R.id.error_message)
