package com.belmenia.cclevent.ui.adapter.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.adapter.viewholder.view.PlannerEventItemView
import com.belmenia.cclstyle.component.attendance.model.AttendanceData
import com.belmenia.cclstyle.component.attendance.view.CclAttendanceView
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import com.belmenia.cclstyle.component.ccltag.view.CclTagListView
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlinx.android.extensions.LayoutContainer

/**
 * RecyclerView reuses each holder for other rows, so every show method has a matching hide. The
 * binder must call one of each pair on every bind, or a view stays visible with the previous row's
 * data.
 */
class PlannerEventItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer,
    PlannerEventItemView {

    /**
     * Returns itemView so that LayoutContainer lookups run against this row's own view tree.
     */
    override val containerView: View?
        get() = itemView

    override fun setItemContentDescription(contDescResId: Int, contentDescription: String, position: Int, listSize: Int) {
        // The format resource must take three arguments in this order: the description, the
        // position and the list size as strings. Pass position in the form the user should hear,
        // as the code does not shift it.
        itemView.contentDescription = itemView.context.getString(contDescResId, contentDescription, position.toString(), listSize.toString())
    }

    override fun setPreCardLabel(label: String) {
        itemView.planner_event_list_item_pre_card_header.text = label
        itemView.planner_event_list_item_pre_card_header.makeItVisible()
    }

    override fun hidePreCardLabel() {
        itemView.planner_event_list_item_pre_card_header.makeItGone()
    }

    /**
     * The callback is passed on to Picasso, which reports the load result through it; this method
     * does not handle a failed load itself.
     */
    override fun setIcon(picasso: Picasso, iconUrl: String, picassoCallback: Callback) {
        // Clears any tint left by setIconTint on a recycled holder, so the loaded image shows in
        // its own colours. Call setIconTint after setIcon, since this line undoes a tint set
        // earlier.
        itemView.planner_event_list_item_icon.imageTintList = null
        picasso
            .load(iconUrl)
            .into(itemView.planner_event_list_item_icon, picassoCallback)
        itemView.planner_event_list_item_icon.makeItVisible()
    }

    override fun setIconTint(colorResId: Int) {
        itemView.planner_event_list_item_icon.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(itemView.context, colorResId)
        )
    }


    override fun hideIcon() {
        itemView.planner_event_list_item_icon.makeItGone()
    }

    override fun setHeader(header: String) {
        itemView.planner_event_list_item_header.text = header
        itemView.planner_event_list_item_header.makeItVisible()
    }

    override fun hideHeader() {
        itemView.planner_event_list_item_header.makeItGone()
    }

    override fun setTitle(title: String) {
        itemView.planner_event_list_item_title.text = title
        itemView.planner_event_list_item_title.makeItVisible()
    }

    override fun hideTitle() {
        itemView.planner_event_list_item_title.makeItGone()
    }

    override fun setSubTitle(subTitle: String) {
        itemView.planner_event_list_item_sub_title.text = subTitle
        itemView.planner_event_list_item_sub_title.makeItVisible()
    }

    override fun hideSubTitle() {
        itemView.planner_event_list_item_sub_title.makeItGone()
    }

    override fun setItemOnClickListener(onClickFun: () -> Unit) {
        itemView.setOnClickListener { onClickFun() }
    }

    override fun setSecondarySubTitle(secondarySubTitle: String) {
        itemView.planner_event_list_item_second_sub_title.text = secondarySubTitle
        itemView.planner_event_list_item_second_sub_title.makeItVisible()
    }

    override fun hideSecondarySubTitle() {
        itemView.planner_event_list_item_second_sub_title.makeItGone()
    }

    override fun setAttendanceTitle(titleResId: Int) {
        itemView.planner_event_list_item_attendance_title.text = itemView.context.getString(titleResId)
        itemView.planner_event_list_item_attendance_title.makeItVisible()
    }

    override fun setAttendanceTitle(title: String) {
        itemView.planner_event_list_item_attendance_title.text = title
        itemView.planner_event_list_item_attendance_title.makeItVisible()
    }

    override fun hideAttendanceTitle() {
        itemView.planner_event_list_item_attendance_title.makeItGone()
    }

    /**
     * The Picasso instance is passed in before updateData, because the attendance view may load
     * avatar images as soon as it gets the data.
     */
    override fun setAttendeeList(picasso: Picasso, data: AttendanceData) {
        itemView.planner_event_list_item_card_attendance.setPicasso(picasso)
        itemView.planner_event_list_item_card_attendance.updateData(data)
        itemView.planner_event_list_item_card_attendance.makeItVisible()
    }

    override fun hideAttendeeList() {
        itemView.planner_event_list_item_card_attendance.makeItGone()
    }

    /**
     * setInvitationAction, setFavoriteActions and setFinishedEventFavoriteActions all set the
     * listener on the same button, and each call replaces the one before. Only the last call made
     * during a bind takes effect.
     */
    override fun setInvitationAction(onDismissClickFun: () -> Unit) {
        with(itemView.planner_event_list_item_action_button) {
            setOnClickListener { onDismissClickFun() }
        }
    }

    override fun setFavoriteActions(onFavoriteClickFun: () -> Unit) {
        with(itemView.planner_event_list_item_action_button) {
            //set onClick
            setOnClickListener { onFavoriteClickFun() }
        }
    }

    override fun setFinishedEventFavoriteActions() {
        with(itemView.planner_event_list_item_action_button) {
            // Removing the listener leaves the action button visible but inert. Call
            // hideActionButton to take it off the card.
            setOnClickListener(null)
        }
    }

    override fun setIconRes(iconResource: Int, iconPaddingDpResId: Int, contentDescResId: Int) {
        // The value is read from a dimension resource, so it scales with screen density instead of
        // being a fixed pixel count.
        val iconPadding: Int = itemView.context.resources.getDimensionPixelSize(iconPaddingDpResId)
        with(itemView.planner_event_list_item_action_button) {
            // The same padding goes on all four sides, so the icon keeps its centre inside the
            // button. The dimension is already in pixels, rounded by getDimensionPixelSize.
            setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            setImageResource(iconResource)
            contentDescription = itemView.context.getString(contentDescResId)
            makeItVisible()
        }
    }

    override fun hideActionButton() {
        itemView.planner_event_list_item_action_button.makeItGone()
    }

    override fun setShoreExcursionWarning(message: String) {
        itemView.planner_event_list_item_card_warning.text = message
        itemView.planner_event_list_item_card_warning.makeItVisible()
    }

    override fun hideShoreExcursionWarning() {
        itemView.planner_event_list_item_card_warning.makeItGone()
    }

    override fun setColorsIsFinished(
        textColorResId: Int,
        backgroundResId: Int,
        lineColorResId: Int,
        attendeeAlphaResId: Int
    ) {
        itemView.planner_event_list_item_header.setTextColor(ContextCompat.getColor(itemView.context, textColorResId))
        itemView.planner_event_list_item_title.setTextColor(ContextCompat.getColor(itemView.context, textColorResId))
        itemView.planner_event_list_item_sub_title.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                textColorResId
            )
        )
        itemView.planner_event_list_item_second_sub_title.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                textColorResId
            )
        )
        itemView.planner_event_list_item_attendance_title.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                textColorResId
            )
        )
        itemView.planner_event_list_item_left_line.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                lineColorResId
            )
        )
        val alpha = TypedValue()
        // The last argument resolves references, so an alpha resource that points at another value
        // still yields the final float. The resource must hold a float; for another type,
        // TypedValue.getFloat does not return a usable alpha.
        itemView.resources.getValue(attendeeAlphaResId, alpha, true)
        itemView.planner_event_list_item_card_attendance.alpha = alpha.float

        // Sets the card background last, after all text and line colours. A recycled card would
        // otherwise keep the active or finished background of the row it showed before.
        itemView.planner_event_list_item_body.setBackgroundResource(backgroundResId)
    }

    override fun setColorsIsActive(
        textColorResId: Int,
        backgroundResId: Int,
        itemColor: String,
        attendeeAlphaResId: Int
    ) {
        // The header and left line take the item's own colour string, not a resource.
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as an
        // empty one, so the value must be in a form like "#RRGGBB".
        itemView.planner_event_list_item_header.setTextColor(Color.parseColor(itemColor))
        itemView.planner_event_list_item_title.setTextColor(ContextCompat.getColor(itemView.context, textColorResId))
        itemView.planner_event_list_item_sub_title.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                textColorResId
            )
        )
        itemView.planner_event_list_item_second_sub_title.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                textColorResId
            )
        )
        itemView.planner_event_list_item_attendance_title.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                textColorResId
            )
        )
        // Must use the same itemColor as the header so the accent line matches the header text.
        itemView.planner_event_list_item_left_line.setBackgroundColor(Color.parseColor(itemColor))
        val alpha = TypedValue()
        itemView.resources.getValue(attendeeAlphaResId, alpha, true)
        itemView.planner_event_list_item_card_attendance.alpha = alpha.float
        itemView.planner_event_list_item_body.setBackgroundResource(backgroundResId)
    }

    /**
     * As with attendees, Picasso is set first so the tag list can load tag images when updateData
     * runs.
     */
    override fun showTags(picasso: Picasso, tags: List<TagItem>) {
        itemView.planner_event_list_item_tags_container.setPicasso(picasso)
        itemView.planner_event_list_item_tags_container.updateData(tags)
        itemView.planner_event_list_item_tags_container.makeItVisible()
    }

    override fun hideTags() {
        itemView.planner_event_list_item_tags_container.makeItGone()
    }

    /**
     * The listener is set again on every show, so a recycled holder never keeps the previous row's
     * cancel action.
     */
    override fun showBottomButton(onClickCancelReservation: () -> Unit, btnText: String) {
        itemView.planner_bottom_button.text = btnText
        itemView.planner_bottom_button.makeItVisible()
        itemView.planner_bottom_button.setOnClickListener {
            onClickCancelReservation()
        }
    }

    override fun hideBottomButton() {
        itemView.planner_bottom_button.makeItGone()
    }

    override fun showReservationButton(onClickReservation: () -> Unit, message: String) {
        itemView.planner_event_list_item_card_reservation_button.text = message
        itemView.planner_event_list_item_card_reservation_button.makeItVisible()
        itemView.planner_event_list_item_card_reservation_button.setOnClickListener {
            onClickReservation()
        }
    }


    /**
     * Sets the background and enabled state on every call, unlike showReservationButton, which
     * leaves both as they were. After this is used on a holder, rows bound with
     * showReservationButton keep the last background and enabled state.
     */
    override fun showReservationButtonWithBackground(onClickReservation: () -> Unit, message: String, isEnabled: Boolean, backgroundRes: Int) {
        itemView.planner_event_list_item_card_reservation_button.text = message
        itemView.planner_event_list_item_card_reservation_button.background =
            ContextCompat.getDrawable(itemView.context, backgroundRes)
        // A disabled button ignores clicks, so the listener set below fires only when isEnabled is
        // true.
        itemView.planner_event_list_item_card_reservation_button.isEnabled = isEnabled
        itemView.planner_event_list_item_card_reservation_button.makeItVisible()
        itemView.planner_event_list_item_card_reservation_button.setOnClickListener {
            onClickReservation()
        }
    }

    override fun hideReservationButton() {
        itemView.planner_event_list_item_card_reservation_button.makeItGone()
    }
}

// Child view lookups of the planner event item layout
private val View.planner_event_list_item_pre_card_header: TextView
    get() = findViewById(R.id.planner_event_list_item_pre_card_header)

private val View.planner_event_list_item_icon: ImageView
    get() = findViewById(R.id.planner_event_list_item_icon)

private val View.planner_event_list_item_header: TextView
    get() = findViewById(R.id.planner_event_list_item_header)

private val View.planner_event_list_item_title: TextView
    get() = findViewById(R.id.planner_event_list_item_title)

private val View.planner_event_list_item_sub_title: TextView
    get() = findViewById(R.id.planner_event_list_item_sub_title)

private val View.planner_event_list_item_second_sub_title: TextView
    get() = findViewById(R.id.planner_event_list_item_second_sub_title)

private val View.planner_event_list_item_attendance_title: TextView
    get() = findViewById(R.id.planner_event_list_item_attendance_title)

private val View.planner_event_list_item_card_attendance: CclAttendanceView
    get() = findViewById(R.id.planner_event_list_item_card_attendance)

private val View.planner_event_list_item_action_button: ImageView
    get() = findViewById(R.id.planner_event_list_item_action_button)

private val View.planner_event_list_item_card_warning: TextView
    get() = findViewById(R.id.planner_event_list_item_card_warning)

private val View.planner_event_list_item_left_line: View
    get() = findViewById(R.id.planner_event_list_item_left_line)

private val View.planner_event_list_item_body: ConstraintLayout
    get() = findViewById(R.id.planner_event_list_item_body)

private val View.planner_event_list_item_tags_container: CclTagListView
    get() = findViewById(R.id.planner_event_list_item_tags_container)

private val View.planner_bottom_button: TextView
    get() = findViewById(R.id.planner_bottom_button)

private val View.planner_event_list_item_card_reservation_button: Button
    get() = findViewById(R.id.planner_event_list_item_card_reservation_button)
