package com.belmenia.cclcasino.feature.landing.ui.adapter.presenter

import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclcasino.feature.landing.model.CasinoLandingData

/**
 * Per-item-type hook used by the landing adapter; the two optional callbacks default to no-ops so
 * presenters only override what they need.
 */
internal interface CasinoLandingPresenter<T : CasinoLandingData> {

    /**
     * Clear carousel cached current scroll position
     */
    fun clearCarouselCurrentPosition() = Unit

    /**
     * Additional callback in onBindViewHolder function
     */
    fun onBindViewHolder(view: RecyclerView.ViewHolder, item: T) = Unit

    /**
     * See [DiffUtil.ItemCallback]
     */
    fun areItemsTheSame(oldItem: T, newItem: T): Boolean
    /**
     * Only consulted when areItemsTheSame returned true for the same pair.
     */
    fun areContentsTheSame(oldItem: T, newItem: T): Boolean
}
