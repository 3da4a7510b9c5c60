// Views of layout activity_folio (app module), found by id on an Activity that set it as content
// view: the accessors that the removed kotlin-android-extensions plugin generated for `import
// kotlinx.android.synthetic.main.activity_folio.*`.
package kotlinx.android.synthetic.main.activity_folio

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.belmenia.android.R

/**
 * Each getter runs findViewById on every read and keeps nothing, so a view used several times in a
 * row is cheaper to read once into a local.
 */
val Activity.activity_folio: ConstraintLayout get() = findViewById(R.id.activity_folio)
/**
 * The cast to Button happens on each read, so a view of another class under this id throws
 * ClassCastException there.
 */
val Activity.btn_input_foilio_dob: Button get() = findViewById(R.id.btn_input_foilio_dob)
val Activity.btn_folio_login: Button get() = findViewById(R.id.btn_folio_login)
val Activity.btn_folio_tnc_privacy_overlay: Button get() = findViewById(R.id.btn_folio_tnc_privacy_overlay)
val Activity.input_folio_number: EditText get() = findViewById(R.id.input_folio_number)
/**
 * Any view in the content view that carries this id is returned, including one inside an included
 * layout.
 */
val Activity.login_button_animation_processing: LottieAnimationView get() = findViewById(R.id.login_button_animation_processing)
val Activity.login_button_animation_done: LottieAnimationView get() = findViewById(R.id.login_button_animation_done)
val Activity.tv_folio_error: TextView get() = findViewById(R.id.tv_folio_error)
val Activity.tv_logging_in: TextView get() = findViewById(R.id.tv_logging_in)
val Activity.transparent_overlay: View get() = findViewById(R.id.transparent_overlay)
