// Views of layout skyzone_layout (app module), found by id on a Fragment whose view it is: the
// accessors that the removed kotlin-android-extensions plugin generated for `import
// kotlinx.android.synthetic.main.skyzone_layout.*`.
package kotlinx.android.synthetic.main.skyzone_layout

import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belmenia.android.R
import com.belmenia.android.views.FullscreenLoadingSpinner

/**
 * Like the wom_ accessors but with their own ids; all three throw IllegalStateException from
 * requireView when the fragment has no view.
 */
val Fragment.wv_skyzone: WebView get() = requireView().findViewById(R.id.wv_skyzone)
val Fragment.skyzone_error_message: TextView get() = requireView().findViewById(R.id.skyzone_error_message)
/**
 * FullscreenLoadingSpinner is an app-module view class; the cast on each read fails with
 * ClassCastException if the layout uses another class.
 */
val Fragment.skyzone_loading_spinner: FullscreenLoadingSpinner get() = requireView().findViewById(R.id.skyzone_loading_spinner)
