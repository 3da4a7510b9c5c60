package com.belmenia.android.modularization.integration.food

import android.content.ContentValues

import com.belmenia.android.CarnivalApplication
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.pizza.PizzaItem
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureIntegration
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureState
import com.belmenia.android.utils.UriUtils
import com.belmenia.cclcore.local.model.food.FoodAttributesEntity
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity
import com.belmenia.cclcore.local.model.food.wrapper.FoodItemWithMenus
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.FoodRepository

import io.reactivex.functions.Function

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FoodIntegration {
    private val repository = RepositoryManager.foodRepository
    private val mapper = FoodMapperIntegration()
    private val pfIntegration = ProductFeatureIntegration()

    companion object {
        private const val defaultFulfillmentPrice = 0f
        private const val defaultOrderMaxQuantity = 5
        private const val defaultOrderGratuityPercentage = ""
    }

    /**
     * Runs in the background and returns at once; attributes are written before details, and a
     * failure in one coroutine stops the rest.
     */
    fun populateLegacyDB(fulfillmentTypeId: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            handleAttributesData()
            handleDetailsData(fulfillmentTypeId)
        }
    }

    private suspend fun handleAttributesData() {
        // Reads only from the local database; if nothing is cached, the legacy attributes table is
        // left unchanged.
        val dbResult = repository.getFoodAttributes(CacheStrategy.FORCE_DB).entity ?: return
        saveLegacyAttributesData(dbResult)
    }

    private suspend fun saveLegacyAttributesData(data: FoodAttributesEntity): Boolean {
        return withContext(Dispatchers.IO) {
            val cr = CarnivalApplication.getContext().contentResolver
            val contentValues = attributesFunction.apply(data)

            // The attributes table holds a single row: old rows are cleared before the insert, and
            // observers are notified only after both.
            cr.delete(CarnivalContentProvider.Uris.PIZZA_ATTRIBUTES_TABLE, null, null)
            cr.insert(CarnivalContentProvider.Uris.PIZZA_ATTRIBUTES_TABLE, contentValues)
            cr.notifyChange(CarnivalContentProvider.Uris.PIZZA_ATTRIBUTES_TABLE, null)

            // With no cabin entry, or one that is disabled, the preference is stored as false, so
            // a stale true never survives a refresh.
            data.supportedFulfillmentList.find {
                it.fulfillmentType.id == FoodFulfillmentDetailEntity.FulfillmentTypeId.CABIN
            }.let {
                CarnivalPreferenceManager.put("is_cabin_delivery_supported", it?.isEnabled ?: false)
            }
        }
    }

    private suspend fun handleDetailsData(fulFillmentType: Int) {
        // An unmapped fulfillment type leaves the legacy item and metadata tables unchanged.
        val fulfillmentTypeId = mapper.mapFulfillmentType(fulFillmentType) ?: return
        val itemsWithMenu = repository.getFoodItemsByFulfillmentType(
            CacheStrategy.CALL_API_IF_EMPTY_DB, fulfillmentTypeId
        ).entity
        // Items with no fulfillment of this type sort with a null key, which sortedBy places
        // first; a null entity returns without touching the legacy tables.
        val itemsWithMenuSorted = itemsWithMenu?.sortedBy { it ->
            it.getFulfillmentByType(fulfillmentTypeId)?.sequenceNumber
        } ?: return

        // First is the order max quantity, second the gratuity percentage text, stored as one
        // metadata row.
        val details = Pair<Int, String>(
            first = (pfIntegration.getFoodConfigurationProductFeature(
                "Order_MaxQuantity",
                defaultOrderMaxQuantity.toString()
            ) as ProductFeatureState.Value).toMaxQuantityInt(),
            second = (pfIntegration.getFoodConfigurationProductFeature(
                "GratuityPercentage",
                defaultOrderGratuityPercentage
            ) as ProductFeatureState.Value).value
        )
        val cclItemsList = itemsWithMenuSorted.map { it ->
            val fulfillment = it.getFulfillmentByType(fulfillmentTypeId)
            // An item without this fulfillment type is saved with price 0.
            val price = fulfillment?.fulfillmentPrice?.toFloat() ?: defaultFulfillmentPrice
            mapper.mapFoodItem(it.foodItem, price)
        }
        // The same id can come from several menus; only the first kept, so the earliest sequence
        // number wins after the sort.
        val legacyItems = cclItemsList.distinctBy { it.id }
        saveLegacyDetailsData(legacyItems, details)
    }

    suspend fun saveLegacyDetailsData(
        legacyList: List<PizzaItem>,
        details: Pair<Int, String>
    ): Int {
        // Metadata is reset before items; the returned count comes from the item table reset, the
        // last expression.
        return withContext(Dispatchers.IO) {
            UriUtils.resetDataAtUri(
                CarnivalContentProvider.Uris.PIZZA_METADATA_TABLE,
                listOf(details),
                detailsFunction
            )
            UriUtils.resetDataAtUri(
                CarnivalContentProvider.Uris.PIZZA_TABLE,
                legacyList,
                PizzaItem.GetContentValuesFunction()
            )
        }
    }

    /**
     * Booleans are stored as 1 or 0 for the legacy columns.
     */
    internal val attributesFunction = Function<FoodAttributesEntity, ContentValues> {
        ContentValues().apply {
            put("disclaimer_message", it.disclaimerMessage)
            put("is_bubbles_purchased", if (it.isBubblesPurchased) 1 else 0)
            put("is_cheers_purchased", if (it.isCheersPurchased) 1 else 0)
            put(
                "is_drink_feature_supported",
                if (it.isDrinkFeatureSupported) 1 else 0
            )
            put(
                "count_of_drinks_per_pizza",
                it.countOfDrinksPerFoodItem
            )
        }
    }

    internal val detailsFunction = Function<Pair<Int, String>, ContentValues> {
        ContentValues().apply {
            put("max_quantity", it.first)
            put("beverage_gratuity_percentage", it.second)
        }
    }

    private fun FoodItemWithMenus.getFulfillmentByType(
        fulfillmentType: FoodFulfillmentDetailEntity.FulfillmentTypeId
    ): FoodFulfillmentDetailEntity? {
        return this.fulfillmentDetails.find { it.fulfillmentTypeId == fulfillmentType }
    }

    /**
     * A non-numeric feature value, such as "abc" or an empty string, falls back to 5 instead of
     * throwing.
     */
    private fun ProductFeatureState.Value.toMaxQuantityInt(): Int = try {
        value.toInt()
    } catch (ex: Exception) {
        defaultOrderMaxQuantity
    }
}
