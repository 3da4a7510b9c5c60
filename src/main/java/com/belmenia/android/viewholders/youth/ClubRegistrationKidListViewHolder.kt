package com.belmenia.android.viewholders.youth

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belmenia.android.R
import com.belmenia.android.adapters.ClubRegistrationListAdapter
import com.belmenia.android.contracts.ClubRegistrationKidListContract
import com.belmenia.android.utils.DisplayUtils
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.utils.makeItGone
import com.belmenia.android.utils.makeItVisible
import com.belmenia.android.viewmodels.youth.KidEntity
import com.belmenia.android.views.YouthInitialsAvatar

import uk.co.chrisjenx.calligraphy.CalligraphyUtils

/**
 * Binds one kid row and shows exactly one of three states: checked in/out text, registration
 * complete, or online registration. Each state setter hides the other two views, so the last call
 * wins.
 */
class ClubRegistrationKidListViewHolder(
    itemView: View,
    val callback: ClubRegistrationListAdapter.Callback
) : RecyclerView.ViewHolder(itemView), ClubRegistrationKidListContract.View {

    companion object {
        private const val SHORT_DAY_LENGTH = 3
    }

    /**
     * Despite its name, this holds a font asset path from a string resource. It is applied to the
     * fees text only when fees have started.
     */
    private val feesStartedColor = itemView.context.getString(R.string.font_helvetica_neue_regular)
    private val checkTextColor = ContextCompat.getColor(itemView.context, R.color.youth_penguins)

    override fun setAvatarAndName(firstName: String?, lastName: String?) {
        itemView.findViewById<YouthInitialsAvatar>(R.id.kid_avatar_container).displayInitials(firstName, lastName)

        itemView.findViewById<TextView>(R.id.kid_tv_name).text = itemView.context.getString(
            R.string.youth_kid_first_name_and_last_name,
            DisplayUtils.capitalizeFirstLetter(firstName), DisplayUtils.capitalizeFirstLetter(lastName)
        )
    }

    override fun setRegistrationCompleted() {
        itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out).makeItGone()
        itemView.findViewById<ConstraintLayout>(R.id.kid_container_registration_complete).makeItVisible()
        itemView.findViewById<ConstraintLayout>(R.id.kid_container_registration_online).makeItGone()
    }

    override fun setRegistrationOnline(
        clubLongName: String, locationText: String, deckId: String, locationId: String
    ) {
        itemView.findViewById<TextView>(R.id.kid_tv_registration_online_description).text = itemView.context.getString(
            R.string.youth_kid_registration_online_description, clubLongName
        )

        val locationTextView = itemView.findViewById<TextView>(R.id.kid_tv_registration_online_location)
        setArrowImage(locationTextView, locationText)

        itemView.findViewById<ConstraintLayout>(R.id.kid_container_registration_online_location).setOnClickListener {
            callback.onRegistrationLocationClicked(deckId, locationId)
        }
        itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out).makeItGone()
        itemView.findViewById<ConstraintLayout>(R.id.kid_container_registration_complete).makeItGone()
        itemView.findViewById<ConstraintLayout>(R.id.kid_container_registration_online).makeItVisible()
    }

    private fun setArrowImage(tv: TextView, text: String) {
        val mContext = itemView.context
        tv.text = StringUtils.addImageEntText(
            itemView.context,
            text,
            R.drawable.ic_blue_arrow_right
        )
        // The screen reader text swaps the arrow reference strings for their spoken forms. The
        // visible text keeps the inline arrow image.
        tv.contentDescription = text
            .replace(mContext.getString(R.string.reference_mid), mContext.getString(R.string.content_description_mid))
            .replace(mContext.getString(R.string.reference_fwd), mContext.getString(R.string.content_description_fwd))
    }

    override fun hideRegistrationOnlineLocation() {
        itemView.findViewById<ConstraintLayout>(R.id.kid_container_registration_online_location).makeItGone()
    }

    override fun setChecking(kid: KidEntity) {

        // Both checkingStatus and isCheckIn are asserted non-null here. A status without them
        // throws instead of rendering.
        val it = kid.checkingStatus!!
        val time = it.time.toLowerCase()

        val checkingText: String = if (it.isCheckIn!!) {
            itemView.context.getString(R.string.youth_kid_checked_in)
        } else {
            itemView.context.getString(R.string.youth_kid_checked_out)
        }

        // This stays empty when the date is empty ("today" wording). The content description below
        // is then left unchanged.
        var shortDay = ""
        val checkingString = if (it.lastCheckingByNotNull) {
            val checkingBy = DisplayUtils.capitalizeFirstLetter(kid.lastCheckingByFirstName) + " " +
                DisplayUtils.capitalizeFirstLetter(kid.lastCheckingByLastName)
            // An empty date means today, and the day is omitted from the text. Any other date is
            // shortened to its first three characters.
            if (it.date.isEmpty()) {
                itemView.context.getString(
                    R.string.youth_kid_checked_in_out_today_by,
                    checkingText, time, checkingBy
                )
            } else {
                shortDay = getShortDay(it.date)
                itemView.context.getString(
                    R.string.youth_kid_checked_in_out_not_today_by,
                    checkingText, shortDay, time, checkingBy
                )
            }
        } else {
            if (it.date.isEmpty()) {
                itemView.context.getString(R.string.youth_kid_checked_in_out_today, checkingText, time)
            } else {
                shortDay = getShortDay(it.date)
                itemView.context.getString(
                    R.string.youth_kid_checked_in_out_not_today,
                    checkingText, shortDay, time
                )
            }
        }

        val spannedText = SpannableString(checkingString)
        // This span assumes the formatted string starts with checkingText. If a translation
        // reorders the format arguments, the wrong characters get colored.
        spannedText.setSpan(ForegroundColorSpan(checkTextColor), 0, checkingText.length, 0)
        itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out).text = spannedText

        // Screen readers get the full day name instead of the abbreviation
        if (shortDay.isNotEmpty()) {
            itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out).contentDescription =
                spannedText.toString().replace(shortDay, it.date)
        }

        itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out).makeItVisible()
        itemView.findViewById<ConstraintLayout>(R.id.kid_container_registration_complete).makeItGone()
        itemView.findViewById<ConstraintLayout>(R.id.kid_container_registration_online).makeItGone()
    }

    private fun getShortDay(day: String): String {
        // Strings shorter than three characters are returned whole. For example, "Wednesday"
        // becomes "Wed" and "Fr" stays "Fr".
        return if (day.length >= SHORT_DAY_LENGTH) day.substring(0, SHORT_DAY_LENGTH) else day
    }

    override fun displayPickUpBy(time: String) {
        itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out_details).text =
            itemView.context.getString(R.string.youth_kid_checked_in_pick_up_by, time)
        itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out_details).makeItVisible()
    }

    override fun displayClosedPickUpChild() {
        itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out_details).text =
            itemView.context.getString(R.string.youth_kid_checked_in_please_pick_up)
        itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out_details).makeItVisible()
    }

    override fun displayExtraFeeStarting(extraFees: String) {
        // With empty fees, the fees view is left exactly as it was, including its visibility and
        // color from an earlier bind.
        if (extraFees.isEmpty()) return
        itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out_fees).text =
            itemView.context.getString(R.string.youth_kid_checked_in_fees_apply_starting, extraFees)
        itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out_fees).setTextColor(
            ContextCompat.getColor(itemView.context, R.color.carnival_red)
        )
        itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out_fees).makeItVisible()
    }

    override fun displayExtraFeeStarted(extraFees: String) {
        if (extraFees.isEmpty()) return
        itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out_fees).text =
            itemView.context.getString(R.string.youth_kid_checked_in_fees_apply_started, extraFees)
        // Only the started state sets a font, and the starting state never resets it. A recycled
        // view can carry this font into a starting row.
        CalligraphyUtils.applyFontToTextView(
            itemView.context, itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out_fees), feesStartedColor
        )
        itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out_fees).setTextColor(
            ContextCompat.getColor(itemView.context, R.color.swatch_gray_7)
        )
        itemView.findViewById<TextView>(R.id.kid_tv_checked_in_out_fees).makeItVisible()
    }

    override fun displayHeadedTo(location: String?) {
        // Both null and empty hide the whole container and leave the old location text in place.
        if (location.isNullOrEmpty()) {
            itemView.findViewById<ConstraintLayout>(R.id.kid_container_registration_headed_to).visibility = View.GONE
            return
        }

        itemView.findViewById<ConstraintLayout>(R.id.kid_container_registration_headed_to).visibility = View.VISIBLE

        itemView.findViewById<TextView>(R.id.kid_tv_registration_headed_to_location).text = location
    }
}
