// Views of layout activity_organizer_access (app module), found by id on an Activity that set it as
// content view: the accessors that the removed kotlin-android-extensions plugin generated for
// `import kotlinx.android.synthetic.main.activity_organizer_access.*`.
package kotlinx.android.synthetic.main.activity_organizer_access

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.belmenia.android.R

/**
 * Activity.findViewById searches the window's view tree, so these getters find nothing from this
 * layout before setContentView has set it.
 */
val Activity.activity_organizer_access: ScrollView get() = findViewById(R.id.activity_organizer_access)
val Activity.request_add_booking_animation_processing: LottieAnimationView get() = findViewById(R.id.request_add_booking_animation_processing)
val Activity.add_booking_button_animation_done: LottieAnimationView get() = findViewById(R.id.add_booking_button_animation_done)
val Activity.btn_organizer_access_dob: Button get() = findViewById(R.id.btn_organizer_access_dob)
/**
 * Nothing is cached: after the content view is replaced, the same getter returns the view from the
 * new tree.
 */
val Activity.btn_continue_button: Button get() = findViewById(R.id.btn_continue_button)
val Activity.btn_precruise_tnc: Button get() = findViewById(R.id.btn_precruise_tnc)
val Activity.btn_precruise_privacy: Button get() = findViewById(R.id.btn_precruise_privacy)
val Activity.signup_info_button: Button get() = findViewById(R.id.signup_info_button)
val Activity.input_precruise_last_name: EditText get() = findViewById(R.id.input_precruise_last_name)
val Activity.input_booking_number: EditText get() = findViewById(R.id.input_booking_number)
val Activity.input_precruise_email: EditText get() = findViewById(R.id.input_precruise_email)
/**
 * Spinner is checked by a cast on each read; another view class under this id throws
 * ClassCastException.
 */
val Activity.spinner_ship_name: Spinner get() = findViewById(R.id.spinner_ship_name)
val Activity.spinner_organizer_access_sail_date: Spinner get() = findViewById(R.id.spinner_organizer_access_sail_date)
val Activity.tv_global_error_organizer_access: TextView get() = findViewById(R.id.tv_global_error_organizer_access)
val Activity.tv_adding_your_booking: TextView get() = findViewById(R.id.tv_adding_your_booking)
/**
 * The folio and forgot-password packages declare an Activity.transparent_overlay too; a file's
 * import picks which one it uses, and all three look up the same id.
 */
val Activity.transparent_overlay: View get() = findViewById(R.id.transparent_overlay)
