package com.belmenia.android.ui.whatsnew.presenter

import com.belmenia.android.ui.whatsnew.adapter.viewholder.view.WhatsNewItemView
import com.belmenia.android.ui.whatsnew.model.WhatsNewItemData

interface WhatsNewRecyclerPresenter {

    /**
     * Backing data for the list; getListSize and onBindViewHolder both read it, so replacing it
     * alone does not refresh the visible rows.
     */
    var list: List<WhatsNewItemData>

    /**
     * Change the list of WhatsNewItemData to display on the list.
     *
     * @param newList Updated list of WhatsNewItemData
     */
    fun updateData(newList: List<WhatsNewItemData>)

    /**
     * Called when a view holder needs to bind an item. This is usually called
     * by the RecyclerView  `onBindViewHolder` method.
     *
     * @param holder Current view holder that needs to be populated.
     * @param position Position int of the current item being bound.
     */
    fun onBindViewHolder(holder: WhatsNewItemView, position: Int)

    /**
     * Return the number of item in the list.
     *
     * @return Number of WhatsNewItemData on the list.
     */
    fun getListSize(): Int
}
