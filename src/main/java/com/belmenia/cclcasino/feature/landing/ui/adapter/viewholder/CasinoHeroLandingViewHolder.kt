/*
 * View holder for the hero row, implementing CasinoHeroLandingView on the inflated hero layout. It
 * sets the hero text and image, shows or hides the player card, and loads the avatar with the
 * Picasso instance it is given. setStatsCardData remembers the avatar item ID, and the stats
 * button click reports it later.
 */
package com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclcasino.R
import com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view.CasinoHeroLandingView
import com.belmenia.cclcasino.feature.playerinfo.model.CasinoAvatarData
import com.belmenia.cclstyle.component.statscard.callback.CclStatsCardButtonCallback
import com.belmenia.cclstyle.component.statscard.callback.CclStatsCardContainerCallback
import com.squareup.picasso.Picasso

internal class CasinoHeroLandingViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), CasinoHeroLandingView {

    /**
     * Its layout height is also what getVerticalScrollMaxPosition reports. A height of 600 gives
     * 600; 0, MATCH_PARENT and WRAP_CONTENT (the last two are negative) give null.
     */
    private val heroImage: ImageView = itemView.findViewById(R.id.casino_landing_hero_image)
    private val playerCard: View = itemView.findViewById(R.id.casino_landing_player_card)
    /**
     * Starts empty, so a button click before any setStatsCardData reports an empty string.
     */
    private var playerCardId: String = ""

    /**
     * The hero image has a fixed height, so its end is known before layout.
     */
    override fun getVerticalScrollMaxPosition(): Int? =
        heroImage.layoutParams.height.takeIf { it > 0 }

    override fun loadHeroText(heroText: String) {
        itemView.findViewById<TextView>(R.id.casino_landing_hero_text).text = heroText
    }

    override fun loadHeroImageUrl(picasso: Picasso, heroImageUrl: String) {
        // The placeholder drawable shows until Picasso delivers the image.
        picasso.load(heroImageUrl).placeholder(R.drawable.ic_ccl_image_placeholder).into(heroImage)
    }

    override fun loadDefaultHeroImage(imageResId: Int) {
        heroImage.setImageResource(imageResId)
    }

    override fun hidePlayerCard() {
        playerCard.visibility = View.GONE
    }

    override fun setStatsCardData(playerStatCardData: CasinoAvatarData, picasso: Picasso) {
        playerCard.visibility = View.VISIBLE
        // Makes the card visible again, since a recycled holder may have had hidePlayerCard
        // applied.
        playerCardId = playerStatCardData.avatarItem.id
        itemView.findViewById<TextView>(R.id.casino_landing_player_name).text = playerStatCardData.playerName
        val avatar = itemView.findViewById<ImageView>(R.id.casino_landing_player_avatar)
        val avatarUrl = playerStatCardData.avatarItem.avatarUrl
        if (avatarUrl.isNotEmpty()) picasso.load(avatarUrl).into(avatar)
    }

    /**
     * The click reads playerCardId when it happens, so the ID from the latest setStatsCardData is
     * reported even if this callback was set earlier.
     */
    override fun setStatsButtonCallback(callback: CclStatsCardButtonCallback) {
        itemView.findViewById<View>(R.id.casino_landing_player_card_button).setOnClickListener {
            callback.onStatsCardButtonClick(playerCardId)
        }
    }

    override fun setStatsContainerCallback(callback: CclStatsCardContainerCallback) {
        playerCard.setOnClickListener { callback.statsCardContainerCallback() }
    }
}
