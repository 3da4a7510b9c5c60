/*
 * RecyclerView adapter for the landing rows. It maps each row class to a view type and inflates
 * the matching item layout. CasinoLandingPresenter decides item identity, content equality and
 * binding. ListAdapter diffs each submitted list through the callback below, which forwards to the
 * same presenter.
 */
package com.belmenia.cclcasino.feature.landing.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclcasino.R
import com.belmenia.cclcasino.feature.landing.model.CasinoLandingData
import com.belmenia.cclcasino.feature.landing.ui.adapter.presenter.CasinoLandingPresenter
import com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.CasinoFaqLinksLandingViewHolder
import com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.CasinoHeroLandingViewHolder

/**
 * Landing rows; diffing and binding are left to the presenter.
 */
internal class CasinoLandingAdapter(
    private val presenter: CasinoLandingPresenter<CasinoLandingData>
) : ListAdapter<CasinoLandingData, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<CasinoLandingData>() {
        /**
         * Built inside the superclass constructor call, but only used later, when submitted lists
         * are diffed.
         */
        override fun areItemsTheSame(oldItem: CasinoLandingData, newItem: CasinoLandingData) =
            presenter.areItemsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: CasinoLandingData, newItem: CasinoLandingData) =
            presenter.areContentsTheSame(oldItem, newItem)
    }
) {

    // Only hero and FAQ rows have views. Any other CasinoLandingData subclass throws here, with
    // its class name in the message.
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is CasinoLandingData.CasinoLandingHeroData -> VIEW_TYPE_HERO
        is CasinoLandingData.CasinoLandingFaqData -> VIEW_TYPE_FAQ
        else -> throw IllegalArgumentException("No landing row for ${item::class.java.simpleName}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every type other than hero gets the FAQ holder; getItemViewType lets only the two known
        // types reach this point.
        return if (viewType == VIEW_TYPE_HERO) {
            CasinoHeroLandingViewHolder(inflater.inflate(R.layout.ccl_casino_landing_hero_item, parent, false))
        } else {
            CasinoFaqLinksLandingViewHolder(inflater.inflate(R.layout.ccl_casino_landing_faq_item, parent, false))
        }
    }

    // The holder is passed as the base RecyclerView.ViewHolder, so the presenter must match it to
    // the row type itself.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        presenter.onBindViewHolder(holder, getItem(position))
    }

    companion object {
        /**
         * These IDs only need to differ from each other within this adapter.
         */
        private const val VIEW_TYPE_HERO = 0
        private const val VIEW_TYPE_FAQ = 1
    }
}
