package com.belmenia.android

import com.belmenia.android.datasets.DrawerItemTable
import com.belmenia.android.models.DrawerItem
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManager
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerImpl
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("UNNECESSARY_SAFE_CALL")
class DrawerItemsInteractorImpl(
    private val productFeatureManager: ProductFeatureManager = ProductFeatureManagerImpl()
) : DrawerItemsInteractor {

    override fun updateDrawerItemPostLogin() {
        GlobalScope.launch(Dispatchers.IO) {
            val context = CarnivalApplication.getContext()
            // The list is rebuilt from the defaults each time, so a label or casino entry changed
            // by an earlier run does not carry over.
            var updatedList = DrawerItemTable.getDefaultDrawerItems(context)

            // Each step looks up its item in the list returned by the step before, so the index it
            // finds matches the current list.
            val virtualQueueItem = updatedList.firstOrNull { it.keyEnum == DrawerItem.DrawerItemType.VirtualQueues }
            virtualQueueItem?.let { updatedList = getUpdatedVirtualQueueItemList(it, updatedList) }

            val casinoItem = updatedList.firstOrNull { it.keyEnum == DrawerItem.DrawerItemType.Casino }
            casinoItem?.let { updatedList = getUpdatedCasinoItemList(it, updatedList) }

            val safetyBriefingItem = updatedList.firstOrNull { it.keyEnum == DrawerItem.DrawerItemType.SafetyBriefing }
            safetyBriefingItem?.let { updatedList = getUpdatedSafetyBriefingItemList(it, updatedList) }

            DrawerItemTable.updateItems(context, updatedList)
        }
    }

    private suspend fun getUpdatedVirtualQueueItemList(virtualQueueItem: DrawerItem, items: List<DrawerItem>): List<DrawerItem> {
        val queueSideMenuNameState = productFeatureManager.getVirtualQueueSideMenuName()
        // A missing or empty label leaves the default entry unchanged.
        if (queueSideMenuNameState is ProductFeatureState.Value && queueSideMenuNameState.value.isNotEmpty()) {
            val index = items.indexOf(virtualQueueItem)
            val result = items.toMutableList()
            val item = DrawerItem(
                DrawerItem.DrawerItemType.VirtualQueues,
                queueSideMenuNameState.value,
                virtualQueueItem.icon,
                virtualQueueItem.icon,
                virtualQueueItem.group
            )
            // The entry is replaced at the same index so the drawer order is kept.
            result.removeAt(index)
            result.add(index, item)
            return result.toList()
        } else
            return items
    }

    private suspend fun getUpdatedCasinoItemList(casinoItem: DrawerItem, items: List<DrawerItem>): List<DrawerItem> {
        val minimumAge = productFeatureManager.getCasinoMinimumAge().toInt()
        val guestAge = RepositoryManager.cclPreferencesManager.userProfile?.age

        // The casino entry is dropped unless the guest is old enough, in which case it is re-added renamed
        val index = items.indexOf(casinoItem)
        val result = items.toMutableList()
        result.removeAt(index)

        if (isCasinoVisibleForGuestAge(minimumAge, guestAge)) {
            val casinoItemName = productFeatureManager.getCasinoSideMenuName()
            val item = DrawerItem(
                DrawerItem.DrawerItemType.Casino,
                casinoItemName,
                casinoItem.icon,
                casinoItem.icon,
                casinoItem.group
            )
            // The new entry goes back at the old index, which still fits because nothing was added
            // in between.
            result.add(index, item)
        }
        return result.toList()
    }

    private fun isCasinoVisibleForGuestAge(minimumAge: Int, guestAge: String?) =
        guestAge?.toIntOrNull()?.let { it >= minimumAge } ?: false

    private suspend fun getUpdatedSafetyBriefingItemList(safetyBriefingItem: DrawerItem, items: List<DrawerItem>): List<DrawerItem> {
        val safetyLabelState = productFeatureManager.getMusterSideNavigationSafetyLabel()

        if (safetyLabelState is ProductFeatureState.Value && safetyLabelState.value.isNotEmpty()) {
            val index = items.indexOf(safetyBriefingItem)
            val result = items.toMutableList()
            val item = DrawerItem(
                DrawerItem.DrawerItemType.SafetyBriefing,
                safetyLabelState.value,
                safetyBriefingItem.icon,
                safetyBriefingItem.icon,
                safetyBriefingItem.group
            )
            result.removeAt(index)
            result.add(index, item)
            return result.toList()
        } else
            return items
    }
}
