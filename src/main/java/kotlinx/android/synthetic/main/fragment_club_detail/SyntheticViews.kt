// Views of layout fragment_club_detail (app module), found by id on a Fragment whose view it is:
// the accessors that the removed kotlin-android-extensions plugin generated for `import
// kotlinx.android.synthetic.main.fragment_club_detail.*`.
package kotlinx.android.synthetic.main.fragment_club_detail

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.belmenia.android.R
import com.belmenia.android.views.CarouselViewPager
import com.belmenia.android.views.EventDetailMapImageView

/**
 * Every getter here searches the fragment's view from its root with requireView().findViewById,
 * once per read, so code that sets many fields of one view should read it once into a local.
 */
val Fragment.iv_expand_icon: ImageButton get() = requireView().findViewById(R.id.iv_expand_icon)
val Fragment.iv_staff_expand_icon: ImageButton get() = requireView().findViewById(R.id.iv_staff_expand_icon)
/**
 * CarouselViewPager is an app-module class; the cast on each read fails with ClassCastException if
 * the layout holds a different class under this id.
 */
val Fragment.cvp_whats_happening_carousel: CarouselViewPager get() = requireView().findViewById(R.id.cvp_whats_happening_carousel)
val Fragment.btn_view_activities: Button get() = requireView().findViewById(R.id.btn_view_activities)
/**
 * Nullable, unlike its neighbours: a view tree without this id gives null, so callers use ?. or a
 * null check, while requireView still throws when the fragment has no view at all.
 */
val Fragment.tv_happening_now: TextView? get() = requireView().findViewById(R.id.tv_happening_now)
val Fragment.ll_staff_expanded: LinearLayout get() = requireView().findViewById(R.id.ll_staff_expanded)
val Fragment.ll_open_times_voyage_list: LinearLayout get() = requireView().findViewById(R.id.ll_open_times_voyage_list)
val Fragment.ll_open_times_today_list: LinearLayout get() = requireView().findViewById(R.id.ll_open_times_today_list)
val Fragment.ll_location_name: LinearLayout get() = requireView().findViewById(R.id.ll_location_name)
/**
 * Typed LinearLayout; the declared type, not the group_ prefix of the id, is what the cast checks.
 */
val Fragment.group_club_detail_location: LinearLayout get() = requireView().findViewById(R.id.group_club_detail_location)
/**
 * EventDetailMapImageView is an app-module view class; this getter only finds and casts it and
 * sets nothing on it.
 */
val Fragment.iv_club_detail_map: EventDetailMapImageView get() = requireView().findViewById(R.id.iv_club_detail_map)
val Fragment.iv_club_detail_banner: ImageView get() = requireView().findViewById(R.id.iv_club_detail_banner)
val Fragment.iv_event_tag_icon: ImageView get() = requireView().findViewById(R.id.iv_event_tag_icon)
val Fragment.iv_extra_fee_event_tag_icon: ImageView get() = requireView().findViewById(R.id.iv_extra_fee_event_tag_icon)
val Fragment.cl_open_times_today: ConstraintLayout get() = requireView().findViewById(R.id.cl_open_times_today)
val Fragment.cl_club_detail_age: ConstraintLayout get() = requireView().findViewById(R.id.cl_club_detail_age)
val Fragment.cl_club_detail_extra_fee: ConstraintLayout get() = requireView().findViewById(R.id.cl_club_detail_extra_fee)
val Fragment.cl_club_detail_extension: ConstraintLayout get() = requireView().findViewById(R.id.cl_club_detail_extension)
val Fragment.cl_staff: ConstraintLayout get() = requireView().findViewById(R.id.cl_staff)
val Fragment.cl_open_times: ConstraintLayout get() = requireView().findViewById(R.id.cl_open_times)
/**
 * Declared as plain View, so the layout may use any class for it and callers get only View
 * members.
 */
val Fragment.cl_event_tag: View get() = requireView().findViewById(R.id.cl_event_tag)
val Fragment.rl_extra_fee_event_tag: RelativeLayout get() = requireView().findViewById(R.id.rl_extra_fee_event_tag)
/**
 * A FrameLayout despite the tv_ prefix, so code reading it gets container methods, not TextView
 * ones.
 */
val Fragment.tv_rules_regulations_view_container: FrameLayout get() = requireView().findViewById(R.id.tv_rules_regulations_view_container)
/**
 * The TextView getters below each search the whole view tree; their order here has no effect on
 * lookup or on layout order.
 */
val Fragment.tv_club_detail_title: TextView get() = requireView().findViewById(R.id.tv_club_detail_title)
val Fragment.tv_club_detail_description: TextView get() = requireView().findViewById(R.id.tv_club_detail_description)
val Fragment.tv_youth_collapsed_title: TextView get() = requireView().findViewById(R.id.tv_youth_collapsed_title)
val Fragment.tv_event_tag_title: TextView get() = requireView().findViewById(R.id.tv_event_tag_title)
val Fragment.tv_display_age: TextView get() = requireView().findViewById(R.id.tv_display_age)
val Fragment.tv_club_detail_location_text: TextView get() = requireView().findViewById(R.id.tv_club_detail_location_text)
val Fragment.tv_extra_fee_title: TextView get() = requireView().findViewById(R.id.tv_extra_fee_title)
val Fragment.tv_display_extra_fee_description: TextView get() = requireView().findViewById(R.id.tv_display_extra_fee_description)
val Fragment.tv_extra_fee_event_tag_title: TextView get() = requireView().findViewById(R.id.tv_extra_fee_event_tag_title)
val Fragment.tv_display_extension: TextView get() = requireView().findViewById(R.id.tv_display_extension)
