/*
 * Sealed hierarchy of landing list rows. Each row is a data class, so equality and copying follow
 * its fields. The nested TitleSectionData, LocationCardData and OptionCardData are value holders
 * used inside rows, not rows themselves.
 */
package com.belmenia.cclcasino.feature.landing.model

import com.belmenia.cclcasino.feature.playerinfo.model.CasinoAvatarData
import com.belmenia.cclstyle.component.carouseldots.model.CarouselDotsItem

/**
 * One row of the casino landing list.
 */
internal sealed class CasinoLandingData {

    /**
     * The player card is shown only when playerStatCardData is set.
     */
    data class CasinoLandingHeroData(
        val heroText: String,
        val heroImageUrl: String,
        val playerStatCardData: CasinoAvatarData?
    ) : CasinoLandingData()

    /**
     * Header title row. CasinoLandingAdapter has no view type for it and throws if it is placed in
     * the list.
     */
    data class CasinoHeaderTitleSection(
        val title: String,
        val description: String
    ) : CasinoLandingData()

    /**
     * Like every row below except CasinoLandingFaqData, this one is rejected by getItemViewType in
     * CasinoLandingAdapter.
     */
    data class CasinoLandingEventsTitleSectionData(
        val titleSection: TitleSectionData,
        val currentShortDate: String,
        val categoriesSelected: List<String>
    ) : CasinoLandingData()

    data class CasinoLandingEventsCarouselData(
        val carouselDotsItems: List<CarouselDotsItem>
    ) : CasinoLandingData()

    data class CasinoLandingInfoData(
        val titleSection: TitleSectionData,
        val casinoLocationId: String
    ) : CasinoLandingData()

    data class CasinoLandingInfoLocationData(
        val casinoLocationId: String,
        val card: LocationCardData
    ) : CasinoLandingData()

    /**
     * Carries a third-party platform ID and its default URL alongside the card content.
     */
    data class CasinoLandingOptionCard(
        val thirdPartyPlatformId: String,
        val thirdPartyPlatformDefaultUrl: String,
        val optionCardData: OptionCardData
    ) : CasinoLandingData()

    /**
     * Filled from the helper's FAQ item; its group ID, title key and default title mirror the
     * arguments of CasinoFaqActivity.startActivity.
     */
    data class CasinoLandingFaqData(
        val faqTitle: String,
        val faqPfGroupId: String,
        val faqPfKeyTitle: String,
        val faqDefaultTitle: String
    ) : CasinoLandingData()

    /**
     * Not a row: shared by the events title row and the info row.
     */
    data class TitleSectionData(
        val title: String,
        val description: String,
        val textLink: String
    )

    data class LocationCardData(
        val title: String,
        val description: String,
        val imageUrl: String
    )

    data class OptionCardData(
        val title: String,
        val description: String,
        val imageUrl: String
    )
}
