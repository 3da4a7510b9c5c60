package com.belmenia.cclcasino.feature.landing.ui.adapter.presenter

import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclcasino.R
import com.belmenia.cclcasino.feature.landing.model.CasinoLandingData
import com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view.CasinoEventsCarouselLandingView
import com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view.CasinoEventsTitleSectionLandingView
import com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view.CasinoFaqLinksLandingView
import com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view.CasinoHeaderTitleLandingView
import com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view.CasinoHeroLandingView
import com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view.CasinoInfoCardLandingView
import com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view.CasinoInfoTitleLandingView
import com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view.CasinoOptionCardView
import com.belmenia.cclcasino.feature.landing.ui.callback.CasinoLandingCallback
import com.belmenia.cclstyle.component.carouseldots.callback.CclCarouselDotsPositionChangeCallback
import com.belmenia.cclstyle.component.carouseldots.callback.CclCarouselDotsSelectCallback
import com.belmenia.cclstyle.component.carouseldots.model.CarouselDotsItem
import com.belmenia.cclstyle.component.statscard.callback.CclStatsCardButtonCallback
import com.belmenia.cclstyle.component.statscard.callback.CclStatsCardContainerCallback
import com.squareup.picasso.Picasso

internal class CasinoLandingPresenterImpl(
    private val picasso: Picasso,
    private val callback: CasinoLandingCallback
) : CasinoLandingPresenter<CasinoLandingData>,
    CclCarouselDotsSelectCallback, CclCarouselDotsPositionChangeCallback,
    CclStatsCardButtonCallback, CclStatsCardContainerCallback {

    /**
     * Holds the carousel page across rebinds, so a diff update does not jump back to the first
     * event. It is updated through onPositionChanged and set back to 0 by
     * clearCarouselCurrentPosition.
     */
    private var carouselDotsCurrentPosition = 0
    /**
     * One-shot flag: the hero's max scroll position is reported once per presenter instance, not
     * on every rebind.
     */
    private var isFirstTimeHeroSectionIsShown = true

    /**
     * Binds only when the holder type matches the item type. A mismatched pair falls through the
     * when and is left unbound, with no error.
     */
    override fun onBindViewHolder(view: RecyclerView.ViewHolder, item: CasinoLandingData) {
        when {
            view is CasinoHeroLandingView && item is CasinoLandingData.CasinoLandingHeroData -> {
                setHeroSection(view, item)
            }

            view is CasinoEventsTitleSectionLandingView &&
                item is CasinoLandingData.CasinoLandingEventsTitleSectionData
            -> {
                setEventsTitleSection(view, item)
            }

            view is CasinoEventsCarouselLandingView &&
                item is CasinoLandingData.CasinoLandingEventsCarouselData
            -> {
                setEventsCarouselSection(view, item)
            }

            view is CasinoInfoTitleLandingView &&
                item is CasinoLandingData.CasinoLandingInfoData
            -> {
                setCasinoInfoSection(view, item)
            }

            view is CasinoInfoCardLandingView &&
                item is CasinoLandingData.CasinoLandingInfoLocationData
            -> {
                setCasinoInfoCardSection(view, item)
            }

            view is CasinoFaqLinksLandingView &&
                item is CasinoLandingData.CasinoLandingFaqData
            -> {
                setFooterSection(view, item)
            }

            view is CasinoHeaderTitleLandingView &&
                item is CasinoLandingData.CasinoHeaderTitleSection
            -> {
                setCasinoHeaderSection(view, item)
            }

            view is CasinoOptionCardView &&
                item is CasinoLandingData.CasinoLandingOptionCard
            -> {
                setCasinoOptionCard(view, item)
            }
        }
    }

    /**
     * Identity rules per item type for list diffing. Items of different types never match, and a
     * type with no branch here never matches itself either.
     */
    override fun areItemsTheSame(oldItem: CasinoLandingData, newItem: CasinoLandingData): Boolean {
        return when {
            oldItem is CasinoLandingData.CasinoLandingHeroData &&
                newItem is CasinoLandingData.CasinoLandingHeroData -> {
                oldItem.heroText == newItem.heroText &&
                    oldItem.heroImageUrl == newItem.heroImageUrl
            }

            oldItem is CasinoLandingData.CasinoLandingEventsTitleSectionData &&
                newItem is CasinoLandingData.CasinoLandingEventsTitleSectionData
            -> {
                // The events title counts as a new item when the date or the title section
                // changes, not just when its content changes.
                oldItem.currentShortDate == newItem.currentShortDate &&
                    oldItem.titleSection == newItem.titleSection
            }

            oldItem is CasinoLandingData.CasinoLandingEventsCarouselData &&
                newItem is CasinoLandingData.CasinoLandingEventsCarouselData
            -> {
                areCarouselItemsTheSame(oldItem, newItem)
            }

            oldItem is CasinoLandingData.CasinoLandingInfoData &&
                newItem is CasinoLandingData.CasinoLandingInfoData
            -> {
                oldItem.casinoLocationId == newItem.casinoLocationId
            }

            oldItem is CasinoLandingData.CasinoLandingInfoLocationData &&
                newItem is CasinoLandingData.CasinoLandingInfoLocationData
            -> {
                oldItem.casinoLocationId == newItem.casinoLocationId
            }

            oldItem is CasinoLandingData.CasinoHeaderTitleSection &&
                newItem is CasinoLandingData.CasinoHeaderTitleSection
            -> {
                oldItem.title == newItem.title
            }

            oldItem is CasinoLandingData.CasinoLandingOptionCard &&
                newItem is CasinoLandingData.CasinoLandingOptionCard
            -> {
                oldItem.thirdPartyPlatformId == newItem.thirdPartyPlatformId
            }

            oldItem is CasinoLandingData.CasinoLandingFaqData &&
                newItem is CasinoLandingData.CasinoLandingFaqData
            -> {
                oldItem.faqPfGroupId == newItem.faqPfGroupId &&
                    oldItem.faqPfKeyTitle == newItem.faqPfKeyTitle
            }

            else -> false
        }
    }

    /**
     * Two carousels are the same item only when their id lists are equal element for element. For
     * example, ids [1,2,3] against [1,3,2] gives false.
     */
    fun areCarouselItemsTheSame(
        oldItem: CasinoLandingData.CasinoLandingEventsCarouselData,
        newItem: CasinoLandingData.CasinoLandingEventsCarouselData
    ): Boolean {
        // A carousel keeps its identity only if it holds the same item ids in the same order. A
        // reordered, added or removed event counts as a different item.
        if (oldItem.carouselDotsItems.size != newItem.carouselDotsItems.size) {
            return false
        }

        oldItem.carouselDotsItems.forEachIndexed { index, carouselItem ->
            if (carouselItem.id != newItem.carouselDotsItems[index].id) {
                return false
            }
        }

        return true
    }

    /**
     * Content rules, checked only after areItemsTheSame returned true for the same pair. Several
     * types rely on full data class equality.
     */
    override fun areContentsTheSame(oldItem: CasinoLandingData, newItem: CasinoLandingData): Boolean {
        return when {
            oldItem is CasinoLandingData.CasinoLandingHeroData &&
                newItem is CasinoLandingData.CasinoLandingHeroData
            -> {
                // Hero content is judged only by the stats card data. Text and image are already
                // part of areItemsTheSame, so a change to either makes a new item rather than a
                // content change.
                oldItem.playerStatCardData == newItem.playerStatCardData
            }

            oldItem is CasinoLandingData.CasinoLandingEventsTitleSectionData &&
                newItem is CasinoLandingData.CasinoLandingEventsTitleSectionData
            -> {
                oldItem == newItem
            }

            oldItem is CasinoLandingData.CasinoLandingEventsCarouselData &&
                newItem is CasinoLandingData.CasinoLandingEventsCarouselData
            -> {
                areCarouselContentsTheSame(oldItem, newItem)
            }

            oldItem is CasinoLandingData.CasinoLandingInfoData &&
                newItem is CasinoLandingData.CasinoLandingInfoData
            -> {
                oldItem == newItem
            }

            oldItem is CasinoLandingData.CasinoLandingInfoLocationData &&
                newItem is CasinoLandingData.CasinoLandingInfoLocationData
            -> {
                // Only the card is compared for content, because casinoLocationId already matched
                // in areItemsTheSame.
                oldItem.card == newItem.card
            }

            oldItem is CasinoLandingData.CasinoHeaderTitleSection &&
                newItem is CasinoLandingData.CasinoHeaderTitleSection
            -> {
                oldItem == newItem
            }

            oldItem is CasinoLandingData.CasinoLandingOptionCard &&
                newItem is CasinoLandingData.CasinoLandingOptionCard
            -> {
                // The platform id is checked again here although areItemsTheSame already matched
                // it, so the URL and card data are what decide a content change.
                oldItem.thirdPartyPlatformId == newItem.thirdPartyPlatformId &&
                    oldItem.thirdPartyPlatformDefaultUrl == newItem.thirdPartyPlatformDefaultUrl &&
                    oldItem.optionCardData == newItem.optionCardData
            }

            oldItem is CasinoLandingData.CasinoLandingFaqData &&
                newItem is CasinoLandingData.CasinoLandingFaqData
            -> {
                oldItem == newItem
            }

            else -> {
                false
            }
        }
    }

    fun areCarouselContentsTheSame(
        oldItem: CasinoLandingData.CasinoLandingEventsCarouselData,
        newItem: CasinoLandingData.CasinoLandingEventsCarouselData
    ): Boolean {
        // Reads newItem by the old list's index, so it relies on areItemsTheSame having already
        // checked that both lists have the same size and ids. Called with lists of different
        // sizes, a longer old list throws IndexOutOfBoundsException and a longer new list has its
        // extra items ignored.
        oldItem.carouselDotsItems.forEachIndexed { index, oldCarouselDotsItem ->
            val newCarouselDotsItem =
                newItem.carouselDotsItems[index]

            val carouselContentsAreDifferent =
                areCarouselContentsDifferent(
                    oldCarouselDotsItem,
                    newCarouselDotsItem
                )

            if (carouselContentsAreDifferent) {
                return false
            }
        }

        return true
    }

    fun areCarouselContentsDifferent(
        oldCarouselItem: CarouselDotsItem,
        newCarouselItem: CarouselDotsItem
    ): Boolean {
        // The id is left out here because areCarouselItemsTheSame already matched ids by position.
        // Any change to a field outside this list will not trigger a rebind.
        return (oldCarouselItem.imageUrl != newCarouselItem.imageUrl) ||
            (oldCarouselItem.title != newCarouselItem.title) ||
            (oldCarouselItem.tags != newCarouselItem.tags) ||
            (oldCarouselItem.location != newCarouselItem.location) ||
            (oldCarouselItem.additionalInfo != newCarouselItem.additionalInfo) ||
            (oldCarouselItem.openTimes != newCarouselItem.openTimes)
    }

    fun setEventsCarouselSection(
        view: CasinoEventsCarouselLandingView,
        item: CasinoLandingData.CasinoLandingEventsCarouselData
    ) {
        // The presenter registers itself as the selection and position listener, so carousel taps
        // and page changes flow back into onItemSelected and onPositionChanged.
        view.setSelectedCarouselCallback(this)
        view.setOnPositionChangedCarouselCallback(this)
        view.setCarouselPicasso(picasso)
        // Restores the last saved page rather than starting again at 0.
        view.setCarouselItems(
            item.carouselDotsItems,
            carouselDotsCurrentPosition
        )
    }

    fun setHeroSection(
        view: CasinoHeroLandingView,
        data: CasinoLandingData.CasinoLandingHeroData
    ) {
        // Runs before any hero content is loaded, and only does work on the first bind.
        setMaxVerticalScrollPosition(view)

        view.loadHeroText(data.heroText)
        setHeroImage(view, data.heroImageUrl)
        setPlayerCard(view, data)
    }

    fun setPlayerCard(
        view: CasinoHeroLandingView,
        data: CasinoLandingData.CasinoLandingHeroData
    ) {
        // With no stats data the card is hidden and no click callbacks are attached.
        if (data.playerStatCardData == null) {
            view.hidePlayerCard()
        } else {
            view.setStatsCardData(
                data.playerStatCardData,
                picasso
            )
            // Both the stats button and the card container lead to the same player info
            // navigation.
            view.setStatsButtonCallback(this)
            view.setStatsContainerCallback(this)
        }
    }

    // Reports the hero's max scroll position only the first time the hero section is bound
    fun setMaxVerticalScrollPosition(view: CasinoHeroLandingView) {
        if (isFirstTimeHeroSectionIsShown.not()) {
            return
        }
        // The flag is cleared before the position is read. If getVerticalScrollMaxPosition returns
        // null, nothing is reported and there is no retry on a later bind.
        isFirstTimeHeroSectionIsShown = false

        view.getVerticalScrollMaxPosition()?.let { verticalScrollMaxPosition ->
            callback.onVerticalViewPositioned(verticalScrollMaxPosition)
        }
    }

    fun setHeroImage(view: CasinoHeroLandingView, heroImageUrl: String) {
        // An empty URL falls back to the bundled placeholder instead of asking Picasso to load it.
        if (heroImageUrl.isNotEmpty()) {
            view.loadHeroImageUrl(picasso, heroImageUrl)
        } else {
            view.loadDefaultHeroImage(R.drawable.ic_ccl_image_placeholder)
        }
    }

    /**
     * The id is ignored, since every stats button opens the same screen.
     */
    override fun onStatsCardButtonClick(id: String) {
        callback.navigateToCasinoPlayerInfo()
    }

    override fun statsCardContainerCallback() {
        callback.navigateToCasinoPlayerInfo()
    }

    fun setEventsTitleSection(
        view: CasinoEventsTitleSectionLandingView,
        item: CasinoLandingData.CasinoLandingEventsTitleSectionData
    ) {
        item.titleSection.run {
            view.setEventsTitleArea(title, description, textLink)
        }
        // The listener captures this bind's item, so each rebind replaces it with the current date
        // and categories.
        view.setOnTitleAreaClickListener {
            callback.onEventTitleAreaClicked(
                item.currentShortDate,
                item.categoriesSelected
            )
        }
    }

    override fun onItemSelected(item: CarouselDotsItem) {
        callback.onEventCarouselItemClicked(item.id)
    }

    override fun onPositionChanged(position: Int) {
        // Only stores the page. The value takes effect at the next setEventsCarouselSection bind.
        carouselDotsCurrentPosition = position
    }

    override fun clearCarouselCurrentPosition() {
        carouselDotsCurrentPosition = 0
    }

    fun setCasinoInfoSection(
        view: CasinoInfoTitleLandingView,
        item: CasinoLandingData.CasinoLandingInfoData
    ) {
        item.titleSection.run {
            view.setCasinoInfoTitleArea(title, description, textLink)
        }

        view.setOnTitleAreaClickListener {
            callback.navigateToCasinoDetailPage(item.casinoLocationId)
        }
    }

    fun setCasinoInfoCardSection(
        view: CasinoInfoCardLandingView,
        item: CasinoLandingData.CasinoLandingInfoLocationData
    ) {
        view.setCardPicasso(picasso)
        view.setData(item.card)

        view.setOnLocationCardClickListener {
            callback.navigateToCasinoDetailPage(item.casinoLocationId)
        }
    }

    fun setFooterSection(
        view: CasinoFaqLinksLandingView,
        data: CasinoLandingData.CasinoLandingFaqData
    ) {
        view.loadFaqText(data.faqTitle)

        view.setOnFaqAreaClickListener {
            callback.navigateToFaqDetailPage(
                data.faqPfGroupId,
                data.faqPfKeyTitle,
                data.faqDefaultTitle
            )
        }
    }

    fun setCasinoHeaderSection(
        view: CasinoHeaderTitleLandingView,
        item: CasinoLandingData.CasinoHeaderTitleSection
    ) {
        view.setCasinoHeaderTitleArea(title = item.title, description = item.description)
    }

    fun setCasinoOptionCard(
        view: CasinoOptionCardView,
        item: CasinoLandingData.CasinoLandingOptionCard
    ) {
        view.setData(
            picasso = picasso,
            optionCardData = item.optionCardData
        )

        view.setOnCardClickListener {
            callback.onOptionCardItemClicked(
                item.thirdPartyPlatformId,
                item.thirdPartyPlatformDefaultUrl
            )
        }
    }
}
