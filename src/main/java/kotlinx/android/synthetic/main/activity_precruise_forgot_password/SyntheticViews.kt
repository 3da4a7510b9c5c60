// Views of layout activity_precruise_forgot_password (app module), found by id on an Activity that
// set it as content view: the accessors that the removed kotlin-android-extensions plugin generated
// for `import kotlinx.android.synthetic.main.activity_precruise_forgot_password.*`.
package kotlinx.android.synthetic.main.activity_precruise_forgot_password

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.belmenia.android.R

/**
 * These getters have no backing fields, so reading one twice runs two findViewById searches.
 */
val Activity.activity_precruise_forgot_password: ScrollView get() = findViewById(R.id.activity_precruise_forgot_password)
/**
 * Typed LottieAnimationView, so a read throws ClassCastException if the layout holds another class
 * under this id.
 */
val Activity.request_password_animation_processing: LottieAnimationView get() = findViewById(R.id.request_password_animation_processing)
val Activity.btn_precruise_request_password: Button get() = findViewById(R.id.btn_precruise_request_password)
val Activity.input_precruise_username: EditText get() = findViewById(R.id.input_precruise_username)
val Activity.tv_global_error: TextView get() = findViewById(R.id.tv_global_error)
val Activity.tv_requesting_password: TextView get() = findViewById(R.id.tv_requesting_password)
/**
 * Same name and id as the transparent_overlay of the folio and organizer-access packages; only the
 * import decides which declaration a call binds to.
 */
val Activity.transparent_overlay: View get() = findViewById(R.id.transparent_overlay)
