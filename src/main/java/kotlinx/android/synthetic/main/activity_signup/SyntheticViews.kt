// Views of layout activity_signup (app module), found by id on an Activity that set it as content
// view: the accessors that the removed kotlin-android-extensions plugin generated for `import
// kotlinx.android.synthetic.main.activity_signup.*`.
package kotlinx.android.synthetic.main.activity_signup

import android.app.Activity
import android.webkit.WebView
import android.view.ViewGroup
import android.widget.TextView
import com.belmenia.android.R

/**
 * Looked up on every read; another view class under this id makes the read throw
 * ClassCastException.
 */
val Activity.signup_webview: WebView get() = findViewById(R.id.signup_webview)
/**
 * Typed ViewGroup, so any layout class under this id passes the cast.
 */
val Activity.webview_frame: ViewGroup get() = findViewById(R.id.webview_frame)
val Activity.tv_signup_error: TextView get() = findViewById(R.id.tv_signup_error)
