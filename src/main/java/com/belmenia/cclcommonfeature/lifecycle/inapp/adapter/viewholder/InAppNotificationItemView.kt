package com.belmenia.cclcommonfeature.lifecycle.inapp.adapter.viewholder

/**
 * Row operations the presenter depends on, with no Android view types in the signatures.
 */
interface InAppNotificationItemView {

    fun setCallback(onClick: () -> Unit)
    fun setCancelCallback(onClick: () -> Unit)


    fun setTitle(title: String)

    fun setDescription(description: String)

    /**
     * titleResColor is a color resource id, not a color value; the holder resolves it against the
     * row's context.
     */
    fun setTitleColor(titleResColor: Int)

    fun setCancelIcon(cancelIconRes: Int)


    fun showTitle()

    fun hideTitle()

    fun showDescription()

    fun hideDescription()



}
