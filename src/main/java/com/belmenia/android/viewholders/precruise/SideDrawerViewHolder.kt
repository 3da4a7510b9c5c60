package com.belmenia.android.viewholders.precruise

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belmenia.android.R
import com.belmenia.android.models.precruise.SideDrawerMenuItem
import com.belmenia.android.utils.makeItGone
import com.belmenia.android.utils.makeItVisible

class SideDrawerViewHolder(itemView: View, val callback: Callback) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        const val THREE_DIGITS_NOTIFICATION = "99+"
        const val HOME = "home"
        const val NOTIFICATIONS = "notifications"
        const val GOOD_TO_KNOW = "good_to_know"
        const val PACKAGES_AND_DEALS = "packages_and_deals"
        const val BOOKING_DETAILS = "booking_details"

        fun getDrawable(imageType: String): Int = when (imageType) {
            BOOKING_DETAILS -> R.drawable.side_drawer_account_icon
            PACKAGES_AND_DEALS -> R.drawable.side_drawer_bag_icon
            GOOD_TO_KNOW -> R.drawable.side_drawer_info_icon
            HOME -> R.drawable.side_drawer_home_icon
            NOTIFICATIONS -> R.drawable.side_drawer_notifications_icon
            else -> R.drawable.cant_load_image
        }
    }

    val title: TextView = itemView.findViewById(R.id.side_drawer_menu_item_title)
    val image: ImageView = itemView.findViewById(R.id.side_drawer_menu_item_image)
    val backgroundButton: Button = itemView.findViewById(R.id.background_button)
    private val badge: TextView = itemView.findViewById(R.id.side_drawer_badge)

    fun onBind(item: SideDrawerMenuItem) {
        title.text = item.title
        image.setImageResource(getDrawable(item.icon))
        setBadge(item.badgeCounter)

        setContentDescription(item)
        backgroundButton.setOnClickListener {
            callback.onSideMenuItemClicked(item.target)
        }
    }

    /**
     * Counts of zero or below hide the badge; 1 to 99 show the number in a circle; 100 and up show
     * "99+" in an oval, so 150 displays as "99+".
     */
    private fun setBadge(counter: Int) {
        when {
            counter <= 0 -> {
                badge.makeItGone()
            }
            counter in 1..99 -> {
                showTwoDigitNotification(counter)
            }
            else -> {
                showThreeDigitNotification()
            }
        }
    }

    private fun showTwoDigitNotification(counter: Int) {
        badge.setBackgroundResource(R.drawable.ic_notification_badge_circle)
        badge.text = counter.toString()
        badge.makeItVisible()
    }

    private fun showThreeDigitNotification() {
        badge.setBackgroundResource(R.drawable.ic_notification_badge_oval)
        badge.text = THREE_DIGITS_NOTIFICATION
        badge.makeItVisible()
    }

    /**
     * Only the notifications entry gets a label with the unread count; every other entry reads its
     * title alone.
     */
    fun setContentDescription(item: SideDrawerMenuItem) {
        val target = item.target
        var title = item.title

        when (target) {
            NOTIFICATIONS -> title =
                    getInboxContentDesc(target, item)
            else -> title = item.title
        }
        backgroundButton.contentDescription = title
    }

    /**
     * With a count of zero the title is returned unchanged. Otherwise the plural string is
     * formatted with the count twice (once to pick the plural form, once as an argument) and with
     * the target key, then appended to the title, so a count of 3 reads the title followed by the
     * three-notification phrase.
     */
    private fun getInboxContentDesc(title: String, item: SideDrawerMenuItem): String {
        var title1 = title
        if (item.badgeCounter == 0) {
            title1 = item.title
        } else {
            title1 =
                    badge.context.resources.getQuantityString(R.plurals.precruise_notifications_contentDescription,
                            item.badgeCounter, item.badgeCounter, title)
            title1 = item.title + title1
        }
        return title1
    }

    interface Callback {
        fun onSideMenuItemClicked(targetUrl: String)
    }
}
