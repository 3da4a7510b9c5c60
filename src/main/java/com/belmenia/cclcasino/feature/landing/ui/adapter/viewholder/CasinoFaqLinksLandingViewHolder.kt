/*
 * View holder for the FAQ row. It implements CasinoFaqLinksLandingView by writing the text into
 * casino_landing_faq_text and making the whole row clickable.
 */
package com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclcasino.R
import com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view.CasinoFaqLinksLandingView

internal class CasinoFaqLinksLandingViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), CasinoFaqLinksLandingView {

    override fun loadFaqText(faqText: String) {
        itemView.findViewById<TextView>(R.id.casino_landing_faq_text).text = faqText
    }

    override fun setOnFaqAreaClickListener(onClick: () -> Unit) {
        // A new listener replaces the previous one, so a recycled holder runs only the lambda from
        // its latest bind.
        itemView.setOnClickListener { onClick() }
    }
}
