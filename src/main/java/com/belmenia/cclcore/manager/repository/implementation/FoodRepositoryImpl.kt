/*
 * Caches the food delivery attributes and, separately, the menu of each fulfillment type, each
 * through its own anonymous CacheManager built per call. Each manager supplies a fetch from
 * foodService, a check of the response, a save that writes through FoodDao and then reads back,
 * and an expiration key. The attributes use one fixed key, while each type id gets its own key, so
 * refreshing one type's menu leaves the other types' expirations alone. FoodMapper turns the DTOs
 * into entities on their way into the database.
 */
package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.local.dao.CacheExpirationDao
import com.belmenia.cclcore.local.dao.FoodDao
import com.belmenia.cclcore.local.model.food.FoodAttributesEntity
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity
import com.belmenia.cclcore.local.model.food.wrapper.FoodItemWithMenus
import com.belmenia.cclcore.manager.repository.CacheManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.FoodRepository
import com.belmenia.cclcore.manager.repository.mapper.FoodMapper
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.remote.model.food.FoodAttributesDTO
import com.belmenia.cclcore.remote.model.food.FoodItemDTO
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import javax.inject.Inject
import retrofit2.Response

/** The food delivery settings and the menu of each fulfillment type ("api/Order/FoodAttributes", "api/Order/FoodItems"). */
class FoodRepositoryImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val dao: FoodDao,
    private val mapper: FoodMapper,
    private val shipTimeManager: ShipTimeManager,
    private val shipTimeUtil: ShipTimeUtil,
    private val cacheExpirationDao: CacheExpirationDao,
    private val networkUtil: NetworkUtil
) : FoodRepository {

    override suspend fun getFoodAttributes(cacheStrategy: CacheStrategy): CoreResult<FoodAttributesEntity> {
        val manager = object : CacheManager<FoodAttributesDTO, FoodAttributesEntity>(
            shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil
        ) {
            // Every attributes response is accepted. Only a missing stored row makes the result
            // invalid.
            override fun isDtoValid(result: FoodAttributesDTO): Boolean = true

            override fun isEntityValid(result: FoodAttributesEntity?): Boolean = result != null

            override suspend fun saveEntity(result: FoodAttributesDTO): FoodAttributesEntity {
                // The entity is read back after the insert, so callers get exactly what the DAO
                // holds. The !! counts on the row just inserted being readable.
                dao.insertAttributes(mapper.mapAttributes(result))
                return dao.getAttributes()!!
            }

            override fun getExpirationKey(): String = ATTRIBUTES_KEY

            override suspend fun getDto(): Response<FoodAttributesDTO> = retrofitManager.foodService.getFoodAttributes()

            override suspend fun getEntityImpl(): FoodAttributesEntity? = dao.getAttributes()
        }
        return manager.retrieveResult(cacheStrategy)
    }

    /** The items that can be fulfilled the [fulfillmentTypeId] way; the menu of each type expires on its own. */
    override suspend fun getFoodItemsByFulfillmentType(
        cacheStrategy: CacheStrategy,
        fulfillmentTypeId: FoodFulfillmentDetailEntity.FulfillmentTypeId
    ): CoreResult<List<FoodItemWithMenus>> {
        // Read once, then shared by the fetch, the DAO calls and the expiration key, so all three
        // always name the same type.
        val typeId = fulfillmentTypeId.value
        val manager = object : CacheManager<List<FoodItemDTO>, List<FoodItemWithMenus>>(
            shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil
        ) {
            // The check runs on the mapped list before the filter by fulfillment type in
            // saveEntity. A response whose items all map to nothing counts as invalid.
            override fun isDtoValid(result: List<FoodItemDTO>): Boolean = mapper.mapItems(result).isNotEmpty()

            override fun isEntityValid(result: List<FoodItemWithMenus>?): Boolean = !result.isNullOrEmpty()

            override suspend fun saveEntity(result: List<FoodItemDTO>): List<FoodItemWithMenus> {
                // Only the items offered this way are kept under this type.
                dao.replaceItems(typeId, mapper.mapItems(result).filter { it.getFulfillmentByType(fulfillmentTypeId) != null })
                return dao.getItems(typeId)
            }

            // Example: a type whose value is 2 is stored under "food_items_2".
            override fun getExpirationKey(): String = ITEMS_KEY_PREFIX + typeId

            override suspend fun getDto(): Response<List<FoodItemDTO>> = retrofitManager.foodService.getFoodItems(typeId)

            // getItems returns a list, never null. An empty list is what isEntityValid treats as
            // "nothing stored".
            override suspend fun getEntityImpl(): List<FoodItemWithMenus> = dao.getItems(typeId)
        }
        return manager.retrieveResult(cacheStrategy)
    }

    companion object {
        /**
         * CacheExpirationDao is shared by the other repositories here, so these keys must not
         * collide with theirs.
         */
        private const val ATTRIBUTES_KEY = "food_attributes"
        private const val ITEMS_KEY_PREFIX = "food_items_"
    }
}
