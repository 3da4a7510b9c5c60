package com.belmenia.android.modularization.integration.productfeature

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import javax.inject.Inject

/**
 * Texts come from the feature whose id is stored as the debarkation product feature id.
 */
class ProductFeatureManagerDebarkationImpl @Inject constructor(
    repository: ProductFeatureRepository,
    private val cclPreferencesManager: CclPreferencesManager,
) : BaseProductFeatureManagerImpl(repository), ProductFeatureManagerDebarkation {

    /**
     * Must run before any property is read, since the getters read what load fetched.
     */
    override suspend fun loadProductFeatures() {
        load()
    }

    override val titleDebarkActionRequiredBanner: String
        get() = getValue("Title_Debark_Action_Required_Banner")

    override val messageDebarkActionRequiredBanner: String
        get() = getValue("Message_Debark_Action_Required_Banner")

    override val buttonScheduleDebark: String
        get() = getValue("Button_ScheduleDebark")

    // Configuration value takes precedence; falls back to the text value when not configured
    override val debarkationActionRequiredReminderTime: String
        get() = getConfigValue("Debark_Action_Required_Reminder_Time").ifEmpty {
            getValue("Debark_Action_Required_Reminder_Time")
        }

    /**
     * Read on every call, so a changed stored id applies on the next load.
     */
    override fun getFeatureId(): String {
        return cclPreferencesManager.getDebarkationProductFeatureId()

    }
}
