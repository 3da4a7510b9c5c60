package com.belmenia.android.viewholders.precruise

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belmenia.android.R
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.precruise.PackagesAndDealsItem

/**
 * Binds one package or deal card and hands the tapped item's target to the callback, which decides
 * how to open it.
 */
class PackagesAndDealsViewHolder(itemView: View, val callback: Callback) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        const val BEVERAGE_PROGRAMS = "beverage_programs"
        const val GIFTS_IDEAS = "gifts_ideas"
        const val SPA_SALON = "spa_salon"
        const val SPECIALTY_DINING_RESERVATIONS = "specialty_dining_reservations"
        const val DREAMS_STUDIO = "dreams_studio"
        const val SHORE_EXCURSIONS = "shore_excursions"
        const val INTERNET_PLANS = "internet_plans"

        /**
         * Maps an icon key from the item data to a drawable; any key not listed, including an
         * empty one, shows the cant_load_image placeholder.
         */
        fun getDrawable(imageType: String): Int = when (imageType) {
            BEVERAGE_PROGRAMS -> R.drawable.cheers
            GIFTS_IDEAS -> R.drawable.giftbox
            SPA_SALON -> R.drawable.lotus
            SPECIALTY_DINING_RESERVATIONS -> R.drawable.food_and_drinks
            DREAMS_STUDIO -> R.drawable.photos
            SHORE_EXCURSIONS -> R.drawable.sandals
            INTERNET_PLANS -> R.drawable.wifi_icon
            else -> R.drawable.cant_load_image
        }
    }

    private val title: TextView = itemView.findViewById(R.id.package_deal_title)
    private val description: TextView = itemView.findViewById(R.id.package_deal_description)
    private val image: ImageView = itemView.findViewById(R.id.package_deal_image)
    val backgroundButton = itemView.findViewById<Button>(R.id.background_button)

    fun onBind(item: PackagesAndDealsItem) {

        title.text = item.title
        description.text = item.description
        image.setImageResource(getDrawable(item.icon))
        // The whole card is one button, so its spoken label joins title and description on
        // separate lines.
        backgroundButton.contentDescription = item.title + "\n" + item.description
        backgroundButton.setOnClickListener({
            // Read on every tap rather than at bind time, so a change to the flag takes effect
            // without rebinding.
            val enteredThroughBookingNumberShipName =
                CarnivalPreferenceManager.get("entered_through_booking_number_ship_name", false)

            // When the flag is set the non-authenticated target is opened instead of the regular
            // one.
            if (enteredThroughBookingNumberShipName) {
                callback.onPackageAndDealItemClicked(item.nonAuthTarget)
            } else {
                callback.onPackageAndDealItemClicked(item.target)
            }
        })
    }

    interface Callback {
        fun onPackageAndDealItemClicked(targetUrl: String)
    }
}
