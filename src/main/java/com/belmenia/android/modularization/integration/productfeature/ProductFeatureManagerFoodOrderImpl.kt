package com.belmenia.android.modularization.integration.productfeature

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import javax.inject.Inject

/**
 * Uses the same stored food order feature id as
 * ProductFeatureIntegration.getFoodConfigurationProductFeature, but reads texts here rather than
 * configuration parameters.
 */
class ProductFeatureManagerFoodOrderImpl @Inject constructor(
    productFeatureRepository: ProductFeatureRepository,
    private val cclPreferencesManager: CclPreferencesManager,
) : BaseProductFeatureManagerImpl(productFeatureRepository), ProductFeatureManagerFoodOrder {


    override fun getFeatureId(): String {
        return cclPreferencesManager.getFoodOrderProductFeatureId()
    }

    /**
     * Key names differ from the method names, e.g. the delivery popup title reads
     * "ConfirmDelivery_Title".
     */
    override fun getPopupDeliveryTile(): String {
        return getValue("ConfirmDelivery_Title")
    }

    override fun getPopupPickupTile(): String {
        return getValue("ConfirmPickup_Title")
    }

    override fun getConfirmPickupButtonText(): String {
        return getValue("ConfirmPickup_Button")
    }


    override fun getConfirmDeliveryButtonText(): String {
        return getValue("ConfirmDelivery_Button")
    }

    override fun getOrderStatusWaitTimePickUp(): String {
        return getValue("PickupWaitTime_Label")
    }

    override fun getOrderStatusWaitTimeShipArea(): String {
        return getValue("ShipAreaWaitTime_Label")
    }

    /**
     * Cabin wait time is stored under the "Stateroom" key.
     */
    override fun getOrderStatusWaitTimeCabin(): String {
        return getValue("StateroomWaitTime_Label")
    }

    override fun getOrderStatusDeliveryExpiredTitle(): String {
        return getValue("Delivery_Expired_Title")
    }

    override fun getOrderStatusDeliveryExpiredDescription(): String {
        return getValue("Delivery_Expired_Description")
    }

    override fun getOrderStatusPickupExpiredTitle(): String {
        return getValue("Pickup_Expired_Title")
    }

    override fun getOrderStatusPickupExpiredDescription(): String {
        return getValue("Pickup_Expired_Description")
    }

}
