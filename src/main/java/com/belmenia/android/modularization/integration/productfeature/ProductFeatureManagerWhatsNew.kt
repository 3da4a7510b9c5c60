package com.belmenia.android.modularization.integration.productfeature

/**
 * Login takeover content with five fixed item slots; each slot is a supertitle, title, description
 * and icon URL sharing the same index.
 */
interface ProductFeatureManagerWhatsNew: BaseProductFeatureManager {
    /**
     * Gates whether the takeover should be shown at all; the text properties give no sign of it.
     */
    val isLoginTakeoverEnabled: Boolean

    val loginTakeoverTitle: String
    val loginTakeoverSubtitle: String
    val loginTakeoverPrimaryButtonText: String

    val takeoverItemSuperTitle1: String
    val takeoverItemSuperTitle2: String
    val takeoverItemSuperTitle3: String
    val takeoverItemSuperTitle4: String
    val takeoverItemSuperTitle5: String

    val takeoverItemTitle1: String
    val takeoverItemTitle2: String
    val takeoverItemTitle3: String
    val takeoverItemTitle4: String
    val takeoverItemTitle5: String

    val takeoverItemDescription1: String
    val takeoverItemDescription2: String
    val takeoverItemDescription3: String
    val takeoverItemDescription4: String
    val takeoverItemDescription5: String

    val takeoverItemIconUrl1: String
    val takeoverItemIconUrl2: String
    val takeoverItemIconUrl3: String
    val takeoverItemIconUrl4: String
    val takeoverItemIconUrl5: String
}
