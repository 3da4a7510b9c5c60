package com.belmenia.cclcommonfeature.lifecycle.inapp.adapter.presenter

import com.belmenia.cclcommonfeature.lifecycle.inapp.adapter.viewholder.InAppNotificationItemView
import com.belmenia.cclcommonfeature.lifecycle.inapp.callback.CclInAppNotificationListViewCallback
import com.belmenia.cclcommonfeature.lifecycle.inapp.model.InAppNotificationItem

/**
 * Binding logic is kept here rather than in the holder so rows can be driven through the
 * InAppNotificationItemView interface.
 */
open class InAppNotificationListPresenter(var callBack: CclInAppNotificationListViewCallback? = null) {

    fun onBindViewHolder(item: InAppNotificationItem, holder: InAppNotificationItemView) {
        // Listeners are reset on every bind, because a recycled holder would otherwise still
        // report the item it showed before.
        holder.setCallback {
            callBack?.onNotificationClicked(
                item.id,
                item.deepLinkId,
                item.featureId,
                item.type,
                item.localStatusType,
                item.displayType
            )
        }
        holder.setCancelCallback {
            callBack?.onNotificationRemoved(item.id, item.displayType)
        }
        // The title is always hidden, so only the description and cancel icon are shown for a row.
        holder.hideTitle()
        // An empty description hides the view outright, so no blank gap is left in the row.
        if (item.description.isNotEmpty()) {
            holder.setDescription(item.description)
            holder.showDescription()
        } else {
            holder.hideDescription()
        }
        holder.setCancelIcon(item.cancelIconRes)
    }
}
