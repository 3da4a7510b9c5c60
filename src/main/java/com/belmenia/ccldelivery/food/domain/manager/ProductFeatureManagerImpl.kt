package com.belmenia.ccldelivery.food.domain.manager

import com.belmenia.cclcore.local.model.seams.ConfigurationParameterEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureImageEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository

import javax.inject.Inject

/**
 * Text, image URL and config lookups for the food order product feature, whose id is read from
 * preferences on each load.
 */
class ProductFeatureManagerImpl @Inject constructor(
    private val repository: ProductFeatureRepository,
    private val cclPreferencesManager: CclPreferencesManager,
) : ProductFeatureManager {
    /**
     * These lists stay empty until loadProductFeature succeeds, so every getter below returns its
     * default before then.
     */
    override var stateTextList: List<ProductFeatureTextEntity> = emptyList()
    override var stateImageList: List<ProductFeatureImageEntity> = emptyList()
    override var stateConfigList: List<ConfigurationParameterEntity> = emptyList()

    override suspend fun loadProductFeature(cacheStrategy: CacheStrategy) {
        val productFeatureId = cclPreferencesManager.foodOrderProductFeatureId
        // A null entity leaves all three lists as they were, so a failed or empty load keeps the
        // previous values, or the empty defaults if nothing has loaded yet.
        repository.getCompleteProductFeatureById(productFeatureId, cacheStrategy)
            .entity?.let {
                stateTextList = it.texts
                stateImageList = it.images
                stateConfigList = it.configurationsParameters
            }
    }

    override fun getFoodNotAvailableModalTitle(): String {
        return getTextValue("FoodOrder_NotAvailable_Title")
    }

    override fun getFoodNotAvailableModalMessage(): String {
        return getTextValue("FoodOrder_NotAvailable_Description")
    }

    override fun getFulfillmentTypeNotAvailableText(): String {
        return getTextValue("NotAvailable_Label")
    }

    override fun getFulfillmentTypeNotAvailableIcon(): String {
        return getImageValue("icon_NotAvailable")
    }

    override fun getStateroomOptionTitle(): String {
        return getTextValue("StateroomOption_Title")
    }

    override fun getStateroomFeeLabel(): String {
        return getTextValue("StateroomFee_Label")
    }

    override fun getStateroomWaitTimeLabel(): String {
        return getTextValue("StateroomWaitTime_Label")
    }

    override fun getShipAreaOptionTitle(): String {
        return getTextValue("ShipAreaOption_Title")
    }

    override fun getShipAreaFeeLabel(): String {
        return getTextValue("ShipAreaFee_Label")
    }

    override fun getShipAreaWaitTimeLabel(): String {
        return getTextValue("ShipAreaWaitTime_Label")
    }

    override fun getPickupOptionTitle(): String {
        return getTextValue("PickupOption_Title")
    }

    override fun getPickupFeeLabel(): String {
        return getTextValue("PickupFee_Label")
    }

    override fun getPickupWaitTimeLabel(): String {
        return getTextValue("PickupWaitTime_Label")
    }

    override fun getFoodOrderTitle(): String {
        return getTextValue("FoodOrder_Title")
    }

    override fun getFoodOrderSubtitle(): String {
        return getTextValue("FoodOrder_SubTitle")
    }

    override fun getFoodOrderInfo(): String {
        return getTextValue("FoodOrder_Info")
    }

    override fun getFeeIcon(): String {
        return getImageValue("Icon_Fees")
    }

    override fun getWaitTimeIcon(): String {
        return getImageValue("Icon_WaitTime")
    }

    override fun displayShowFoodPickup(): Boolean {
        // String.toBoolean() is true only for "true" in any case; a missing key yields "" and so
        // false, hiding the option until config loads.
        return getConfigValue("Show_Food_Pickup").toBoolean()
    }

    override fun displayShowDeliveryShip(): Boolean {
        return getConfigValue("Show_Delivery_Ship").toBoolean()
    }

    override fun displayShowDeliveryStateroom(): Boolean {
        return getConfigValue("Show_Delivery_Stateroom").toBoolean()
    }

    override fun getActiveLocationId(): String {
        // An empty string here means no active location is configured or loaded.
        return getConfigValue("ActiveLocation")
    }

    /**
     * Returns defaultValue for an empty key, an unknown key or a null value, so callers always get
     * a non-null string, "" unless told otherwise.
     */
    fun getTextValue(assetKey: String, defaultValue: String = ""): String {
        if (assetKey.isEmpty()) {
            return defaultValue
        }

        // Matching ignores case, so "Icon_Fees" also finds "icon_fees"; with duplicate keys the
        // first entry in list order wins.
        return stateTextList.firstOrNull {
            it.key.equals(
                assetKey,
                true
            )
        }?.value ?: defaultValue
    }

    fun getImageValue(assetKey: String, defaultValue: String = ""): String {
        if (assetKey.isEmpty()) {
            return defaultValue
        }

        return stateImageList.firstOrNull {
            it.key.equals(
                assetKey,
                true
            )
        }?.url ?: defaultValue
    }

    fun getConfigValue(assetKey: String, defaultValue: String = ""): String {
        if (assetKey.isEmpty()) {
            return defaultValue
        }

        return stateConfigList.firstOrNull {
            it.key.equals(
                assetKey,
                true
            )
        }?.value ?: defaultValue
    }
}
