package com.belmenia.cclcasino.feature.balancesection.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclcasino.databinding.CclCasinoBalancesHeaderSectionBinding
import com.belmenia.cclcasino.feature.balancesection.ui.adapter.viewholder.view.CasinoBalancesHeaderSectionView
import com.belmenia.cclstyle.extension.makeItGone

internal class CasinoBalancesHeaderSectionViewHolder(private val binding: CclCasinoBalancesHeaderSectionBinding) :
    RecyclerView.ViewHolder(binding.root),
    CasinoBalancesHeaderSectionView {

    override fun setBalancesTitle(title: String) {
        binding.balancesHeaderTitle.text = title
    }

    override fun setBalancesDescription(description: String) {
        binding.balancesHeaderDescription.text = description
    }

    override fun setLinkSection(sectionLink: String) {
        binding.balancesHeaderLink.text = sectionLink
    }

    override fun hideLinkSection() {
        // Both the link text and its arrow are hidden together; nothing here makes them visible
        // again, so a reused holder stays hidden.
        binding.balancesHeaderLink.makeItGone()
        binding.balancesHeaderLinkArrow.makeItGone()
    }

    override fun setOnFaqAreaClickListener(onClick: () -> Unit) {
        // The whole header container is the click target, not only the link text.
        binding.balancesCasinoHeaderContainer.setOnClickListener {
            onClick()
        }
    }
}
