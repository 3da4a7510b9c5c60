package com.belmenia.android.modularization.integration.productfeature

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository

/**
 * Unlike the invitation takeover, these getters have no local fallback, so an unset key reaches
 * callers as whatever getValue returns.
 */
class ProductFeatureManagerWhatsNewImpl(
    productFeatureRepository: ProductFeatureRepository,
    private val cclPreferencesManager: CclPreferencesManager
): BaseProductFeatureManagerImpl(productFeatureRepository = productFeatureRepository),
ProductFeatureManagerWhatsNew {

    override fun getFeatureId(): String = cclPreferencesManager.loginTakeoverProductFeatureId

    override val loginTakeoverTitle: String
        get() = getValue(KEY_TAKEOVER_TITLE)

    override val loginTakeoverSubtitle: String
        get() = getValue(KEY_TAKEOVER_SUBTITLE)

    override val loginTakeoverPrimaryButtonText: String
        get() = getValue(KEY_TAKEOVER_CTA)

    /**
     * Read from the config side via getConfigValue rather than getValue, unlike every other
     * property here.
     */
    override val isLoginTakeoverEnabled: Boolean
        get() {
            val configValue = getConfigValue(KEY_TAKEOVER_CONFIG_ENABLED)
            // Kotlin's String.toBoolean does not throw and yields true only for "true" ignoring
            // case, so "1" or "yes" disable the takeover.
            return try {
                configValue.toBoolean()
            } catch (e: Exception){
                false
            }
        }

    override val takeoverItemSuperTitle1: String
        get() = getValue(KEY_SUPERTITLE_1)

    override val takeoverItemSuperTitle2: String
        get() = getValue(KEY_SUPERTITLE_2)

    override val takeoverItemSuperTitle3: String
        get() = getValue(KEY_SUPERTITLE_3)

    override val takeoverItemSuperTitle4: String
        get() = getValue(KEY_SUPERTITLE_4)

    override val takeoverItemSuperTitle5: String
        get() = getValue(KEY_SUPERTITLE_5)

    override val takeoverItemTitle1: String
        get() = getValue(KEY_ITEM_TITLE_1)

    override val takeoverItemTitle2: String
        get() = getValue(KEY_ITEM_TITLE_2)

    override val takeoverItemTitle3: String
        get() = getValue(KEY_ITEM_TITLE_3)

    override val takeoverItemTitle4: String
        get() = getValue(KEY_ITEM_TITLE_4)

    override val takeoverItemTitle5: String
        get() = getValue(KEY_ITEM_TITLE_5)

    override val takeoverItemDescription1: String
        get() = getValue(KEY_ITEM_DESCRIPTION_1)

    override val takeoverItemDescription2: String
        get() = getValue(KEY_ITEM_DESCRIPTION_2)

    override val takeoverItemDescription3: String
        get() = getValue(KEY_ITEM_DESCRIPTION_3)

    override val takeoverItemDescription4: String
        get() = getValue(KEY_ITEM_DESCRIPTION_4)

    override val takeoverItemDescription5: String
        get() = getValue(KEY_ITEM_DESCRIPTION_5)

    /**
     * Icons go through getUrl rather than getValue, so keep this split if slots are added.
     */
    override val takeoverItemIconUrl1: String
        get() = getUrl(KEY_ICON_1)

    override val takeoverItemIconUrl2: String
        get() = getUrl(KEY_ICON_2)

    override val takeoverItemIconUrl3: String
        get() = getUrl(KEY_ICON_3)

    override val takeoverItemIconUrl4: String
        get() = getUrl(KEY_ICON_4)

    override val takeoverItemIconUrl5: String
        get() = getUrl(KEY_ICON_5)



    companion object {
        // These keys must match the remote feature configuration exactly; renaming one silently
        // empties the matching property.
        private const val KEY_TAKEOVER_TITLE = "Label_TakeoverTitle"
        private const val KEY_TAKEOVER_SUBTITLE = "Label_TakeoverSubtitle"
        private const val KEY_TAKEOVER_CONFIG_ENABLED = "LoginTakeoverEnabled"
        private const val KEY_TAKEOVER_CTA = "Label_TakeoverButton"

        // Item keys run 1 to 5; a sixth slot needs a key here, an interface property and an
        // override.
        private const val KEY_SUPERTITLE_1 = "SuperTitle_Item1"
        private const val KEY_SUPERTITLE_2 = "SuperTitle_Item2"
        private const val KEY_SUPERTITLE_3 = "SuperTitle_Item3"
        private const val KEY_SUPERTITLE_4 = "SuperTitle_Item4"
        private const val KEY_SUPERTITLE_5 = "SuperTitle_Item5"

        private const val KEY_ITEM_TITLE_1 = "Title_Item1"
        private const val KEY_ITEM_TITLE_2 = "Title_Item2"
        private const val KEY_ITEM_TITLE_3 = "Title_Item3"
        private const val KEY_ITEM_TITLE_4 = "Title_Item4"
        private const val KEY_ITEM_TITLE_5 = "Title_Item5"

        private const val KEY_ITEM_DESCRIPTION_1 = "Description_Item1"
        private const val KEY_ITEM_DESCRIPTION_2 = "Description_Item2"
        private const val KEY_ITEM_DESCRIPTION_3 = "Description_Item3"
        private const val KEY_ITEM_DESCRIPTION_4 = "Description_Item4"
        private const val KEY_ITEM_DESCRIPTION_5 = "Description_Item5"

        private const val KEY_ICON_1 = "Icon_Item1"
        private const val KEY_ICON_2 = "Icon_Item2"
        private const val KEY_ICON_3 = "Icon_Item3"
        private const val KEY_ICON_4 = "Icon_Item4"
        private const val KEY_ICON_5 = "Icon_Item5"
    }
}
