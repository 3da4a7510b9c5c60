package com.belmenia.cclstyle.component.attendance.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.attendance.model.AttendanceData
import com.belmenia.cclstyle.component.avatar.model.AvatarItem
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Row of the attendees' avatars. At most maxDisplayCount avatars are drawn; when more guests
 * attend, the last place shows "+n" for the ones left out.
 */
class CclAttendanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var picasso: Picasso? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
    }

    fun updateData(data: AttendanceData) {
        removeAllViews()
        val avatars = data.avatarList
        val maxCount = data.maxDisplayCount.coerceAtLeast(1)
        val shownAvatars = if (avatars.size > maxCount) avatars.take(maxCount - 1) else avatars
        shownAvatars.forEach { addView(createAvatarView(it)) }
        val hiddenCount = avatars.size - shownAvatars.size
        if (hiddenCount > 0) {
            addView(createCircleText(context.getString(R.string.ccl_attendance_more_format, hiddenCount)))
        }
        contentDescription = resources.getQuantityString(
            R.plurals.ccl_attendance_content_desc, avatars.size, avatars.size
        )
    }

    private fun createAvatarView(item: AvatarItem): FrameLayout {
        val size = resources.getDimensionPixelOffset(R.dimen.ccl_avatar_size)
        return FrameLayout(context).apply {
            layoutParams = LayoutParams(size, size).apply { marginEnd = resources.getDimensionPixelOffset(R.dimen.dp_4) }
            val initials = createCircleText(item.initials)
            addView(initials)
            if (item.showAvatarRing && item.avatarRingColor != 0) {
                foreground = ContextCompat.getDrawable(context, R.drawable.ccl_avatar_ring)?.mutate()?.apply {
                    setTint(ContextCompat.getColor(context, item.avatarRingColor))
                }
            }
            val currentPicasso = picasso
            if (item.avatarUrl.isNotEmpty() && currentPicasso != null) {
                val photo = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
                addView(photo, FrameLayout.LayoutParams(size, size))
                photo.makeItGone()
                currentPicasso.load(item.avatarUrl).into(photo, object : Callback {
                    override fun onSuccess() {
                        photo.makeItVisible()
                        initials.makeItGone()
                    }

                    override fun onError() = Unit
                })
            }
        }
    }

    private fun createCircleText(value: String): TextView {
        val size = resources.getDimensionPixelOffset(R.dimen.ccl_avatar_size)
        return TextView(context).apply {
            layoutParams = LayoutParams(size, size)
            gravity = Gravity.CENTER
            text = value
            setTextColor(ContextCompat.getColor(context, R.color.ccl_white))
            background = ContextCompat.getDrawable(context, R.drawable.ccl_avatar_circle)
        }
    }
}
