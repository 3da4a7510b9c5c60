package com.belmenia.android.ui.whatsnew.domain.helper

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerWhatsNew
import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.helper.IntroTakeOverInteractorHelper
import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.mapper.IntroTakeOverMapper
import com.belmenia.cclstyle.component.introtakeover.model.IntroTakeOverData

import javax.inject.Inject

class WhatsNewInteractorHelper @Inject constructor(mapper: IntroTakeOverMapper) :
    IntroTakeOverInteractorHelper(mapper) {

    /**
     * Builds the hub app's What's New takeover from product feature values: title, subtitle, up to
     * five items and the primary button text.
     */
    fun getWhatsNewInHubApp(pfManager: ProductFeatureManagerWhatsNew): IntroTakeOverData {
        return mapper.toIntroTakeOverData(
            pfManager.loginTakeoverTitle,
            pfManager.loginTakeoverSubtitle,
            getLoginTakeOverItems(pfManager),
            pfManager.loginTakeoverPrimaryButtonText,
        )
    }

    private fun getLoginTakeOverItems(
        pfManager: ProductFeatureManagerWhatsNew
    ): List<IntroTakeOverData.IntroTakeOverItemData> {
        // Five fixed slots are read in order 1 to 5. Each slot may come back null when its title
        // or body is empty; createTakeOverItemList receives those nulls as they are.
        return createTakeOverItemList(
            createIntroTakeOverItemData(
                pfManager::takeoverItemIconUrl1, pfManager::takeoverItemSuperTitle1,
                pfManager::takeoverItemTitle1, pfManager::takeoverItemDescription1
            ),
            createIntroTakeOverItemData(
                pfManager::takeoverItemIconUrl2, pfManager::takeoverItemSuperTitle2,
                pfManager::takeoverItemTitle2, pfManager::takeoverItemDescription2
            ),
            createIntroTakeOverItemData(
                pfManager::takeoverItemIconUrl3, pfManager::takeoverItemSuperTitle3,
                pfManager::takeoverItemTitle3, pfManager::takeoverItemDescription3
            ),
            createIntroTakeOverItemData(
                pfManager::takeoverItemIconUrl4, pfManager::takeoverItemSuperTitle4,
                pfManager::takeoverItemTitle4, pfManager::takeoverItemDescription4
            ),
            createIntroTakeOverItemData(
                pfManager::takeoverItemIconUrl5, pfManager::takeoverItemSuperTitle5,
                pfManager::takeoverItemTitle5, pfManager::takeoverItemDescription5
            )
        )
    }

    /**
     * The getters are passed as function references so that each value is read only when needed;
     * for a skipped item only the title and body are fetched.
     */
    fun createIntroTakeOverItemData(
        iconPfCall: () -> String,
        superTitleCall: () -> String,
        titleCall: () -> String,
        bodyCall: () -> String
    ): IntroTakeOverData.IntroTakeOverItemData? {
        val title = titleCall()
        val body = bodyCall()
        // An item needs both a title and a body; if either is empty the item is dropped as null,
        // and the icon and supertitle getters are never called.
        if (title.isEmpty() || body.isEmpty()) {
            return null
        }

        val iconPf = iconPfCall()
        val iconUrl = mapper.toIconUrl(iconPf)
        val superTitle = superTitleCall()
        return mapper.toIntroTakeoverItemData(
            superTitle,
            title,
            body,
            iconUrl
        )
    }
}
