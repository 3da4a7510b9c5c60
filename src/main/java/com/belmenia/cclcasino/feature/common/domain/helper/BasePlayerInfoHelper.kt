package com.belmenia.cclcasino.feature.common.domain.helper

import androidx.annotation.VisibleForTesting
import com.belmenia.cclcasino.feature.common.domain.mapper.BasePlayerInfoMapper
import com.belmenia.cclcasino.feature.common.model.BaseFaqData
import com.belmenia.cclcasino.manager.ProductFeatureManager
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclstyle.component.avatar.model.AvatarItem

internal abstract class BasePlayerInfoHelper(
    private val mapper: BasePlayerInfoMapper,
    private val cclPreferencesManager: CclPreferencesManager
) {

    protected fun createPlayerInfoName(): String {
        // With no stored profile, or both names blank, the name is an empty string.
        cclPreferencesManager.getUserProfile()?.let { userProfile ->
            if (userProfile.firstName.isNullOrBlank() && userProfile.lastName.isNullOrBlank()) {
                return ""
            } else {
                return mapper.createCasinoPlayerCardName(
                    userProfile.firstName,
                    userProfile.lastName.orEmpty()
                )
            }
        }
        return ""
    }

    protected fun createFaqItem(pfManager: ProductFeatureManager): BaseFaqData {
        val pfGroupID = pfManager.getCasinoProductFeatureId()
        val faqLinkTitle = pfManager.getLandingCasinoFaqLinkTitle()
        val defaultPfTitle = mapper.createCasinoFaqDefaultPageTitle()
        return mapper.createCasinoFaqInfoData(
            text = faqLinkTitle,
            faqPfGroupId = pfGroupID,
            faqPfKeyTitle = CASINO_FAQ_PAGE_TITLE_KEY,
            faqDefaultTitle = defaultPfTitle
        )
    }

    // Casino FAQ link should be hidden when no terms and conditions are available.
    protected fun shouldHideFaqLink(pfManager: ProductFeatureManager): Boolean =
        pfManager.getCasinoTermAndConditions().none { termsGroupList ->
            termsGroupList.termsGroups.any { terms ->
                terms.termsList.isNotEmpty()
            }
        }

    /**
     * The profile may be null; the mapper receives it as is.
     */
    protected fun createAvatarItem(isAvatarRingEnabled: Boolean = false): AvatarItem =
        mapper.createCasinoAvatarItem(cclPreferencesManager.getUserProfile(), isAvatarRingEnabled)

    @VisibleForTesting
    fun createPlayerInfoNameTest() {
        // Discards the result; only exercises the protected method from tests.
        createPlayerInfoName()
    }

    companion object {
        private const val CASINO_FAQ_PAGE_TITLE_KEY = "FAQ_Page_Title"
    }
}
