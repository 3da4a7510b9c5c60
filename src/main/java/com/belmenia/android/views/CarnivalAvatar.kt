/*
 * Draws a round avatar from two stacked children: the initials on a cerulean oval underneath and
 * the picture on top. A loaded picture hides the initials, and the initials show again when the
 * picture is gone. showAvatarImageView and recycleAvatarView both pass through to showAvatarView.
 * That method, setImageForThreads and showCounterView each cancel any Picasso request on the image
 * view and on the held facemashTarget before showing anything new, so a late result for an earlier
 * guest cannot land on a reused view. The name and counter paths set userText and
 * contentDescription together.
 */
package com.belmenia.android.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belmenia.android.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.Locale

/**
 * A guest's round avatar: the guest's picture, or the initials while there is none (or it cannot
 * be loaded). Read aloud as the title prefix (e.g. the relationship), the name and the suffix. In
 * counter mode it shows "+N" for guests not shown.
 */
class CarnivalAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Hidden from accessibility so that the FrameLayout's contentDescription speaks for the whole
     * avatar.
     */
    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Also hidden from accessibility, for the same reason as the picture.
     */
    private val initialsView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, R.color.swatch_cerulean))
        }
    }

    /** Held here because the image loader keeps only a weak reference to its targets. */
    private var facemashTarget: ChatFacemashTarget? = null

    /** What the avatar is read aloud as. */
    var userText: String = ""
        private set

    /**
     * The order of addView sets the stacking: the initials go in first so they sit beneath the
     * picture, and a loaded picture covers them.
     */
    init {
        addView(initialsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The size is given in pixels so the ratio applies directly to the measured height, without
     * being scaled again by the font settings.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The initials take about 40% of the circle's height.
        initialsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, h * INITIALS_SIZE_RATIO)
    }

    /**
     * Shows the guest: the picture at imagePath (an address or a content uri) when it loads, the
     * initials otherwise.
     */
    fun showAvatarView(
        firstName: String?,
        lastName: String?,
        imagePath: String?,
        accessibilityTitlePrefix: String?,
        accessibilityTitleSuffix: String?
    ) {
        // The initials go up first so something is visible while the picture loads, or if there is
        // none.
        initialsView.text = initials(firstName, lastName)
        initialsView.visibility = View.VISIBLE
        // Blank parts are dropped before joining. For example, "Ana" and " " give "Ana", and with
        // prefix "Mother" userText becomes "Mother, Ana".
        val name = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
        userText = listOfNotNull(accessibilityTitlePrefix, name, accessibilityTitleSuffix)
            .filter { it.isNotBlank() }
            .joinToString(", ")
        contentDescription = userText

        // The drawable is cleared as well, so the previous guest's picture is not seen while the
        // new one loads.
        Picasso.with(context).cancelRequest(imageView)
        facemashTarget?.let { Picasso.with(context).cancelRequest(it) }
        facemashTarget = null
        imageView.setImageDrawable(null)
        // With no path the picture is removed and the initials stay visible.
        if (imagePath.isNullOrBlank()) {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        Picasso.with(context)
            .load(Uri.parse(imagePath))
            .transform(CircleCropTransform())
            .into(imageView, object : Callback {
                // Once the picture has loaded, the initials are hidden beneath it.
                override fun onSuccess() {
                    initialsView.visibility = View.INVISIBLE
                }

                // On a failed load the picture is removed and the initials are shown again.
                override fun onError() {
                    imageView.visibility = View.GONE
                    initialsView.visibility = View.VISIBLE
                }
            })
    }

    /** Only the picture at imagePath (e.g. the selfie of a food order), without a name. */
    fun showAvatarImageView(imagePath: String?) {
        // Both names are null, so the initials are empty and userText is empty, because every part
        // is blank.
        showAvatarView(null, null, imagePath, null, null)
    }

    /** The same for a list row that is being reused for another guest. */
    fun recycleAvatarView(firstName: String?, lastName: String?, imagePath: String?, accessibilityTitlePrefix: String?) {
        showAvatarView(firstName, lastName, imagePath, accessibilityTitlePrefix, null)
    }

    /** A group chat: the members' pictures (up to three) together in the circle. */
    fun setImageForThreads(picasso: Picasso, imageUrls: Array<String>?) {
        // This uses the caller's Picasso instance rather than Picasso.with(context). The initials
        // are hidden because a group has no single name.
        picasso.cancelRequest(imageView)
        facemashTarget?.let { picasso.cancelRequest(it) }
        initialsView.visibility = View.INVISIBLE
        imageView.visibility = View.VISIBLE
        // A null array is treated like an empty one. Either way the friends icon is set directly
        // and no request starts.
        val urls = imageUrls?.toMutableList() ?: mutableListOf()
        if (urls.isEmpty()) {
            facemashTarget = null
            imageView.setImageResource(R.drawable.icon_friends_going)
            return
        }
        // The target is kept in a field so it stays reachable while loading. An empty first URL
        // loads the friends icon in its place.
        val target = ChatFacemashTarget(picasso, imageView, urls)
        facemashTarget = target
        if (urls[0].isEmpty()) {
            picasso.load(R.drawable.icon_friends_going).into(target)
        } else {
            picasso.load(urls[0]).into(target)
        }
    }

    /** Counter mode: "+count" for the guests not shown. */
    fun showCounterView(count: Int) {
        Picasso.with(context).cancelRequest(imageView)
        facemashTarget?.let { Picasso.with(context).cancelRequest(it) }
        facemashTarget = null
        imageView.visibility = View.GONE
        initialsView.visibility = View.VISIBLE
        // The digits follow the default locale. For example, count 5 shows "+5".
        userText = String.format(Locale.getDefault(), "+%d", count)
        initialsView.text = userText
        contentDescription = userText
    }

    /**
     * Takes the first non-space character of each name and uppercases it. Blank names add nothing:
     * "ana" and "ruiz" give "AR", and two nulls give "".
     */
    private fun initials(firstName: String?, lastName: String?): String =
        listOfNotNull(firstName, lastName)
            .mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }
            .joinToString("")

    companion object {
        private const val INITIALS_SIZE_RATIO = 0.4f
    }
}
