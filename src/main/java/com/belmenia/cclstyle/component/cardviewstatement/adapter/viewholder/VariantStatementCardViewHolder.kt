package com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.belmenia.cclstyle.component.cardviewstatement.adapter.view.VariantStatementCardView
import com.belmenia.cclstyle.databinding.CclStatementVariantCardItemBinding
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import com.belmenia.cclstyle.extension.setTextColorByColorRes

@Suppress(
    "UndocumentedPublicClass"
)
public class VariantStatementCardViewHolder(
    public val binding: CclStatementVariantCardItemBinding
) : RecyclerView.ViewHolder(binding.root), VariantStatementCardView {
    override fun setTitle(title: String) {
        binding.titleText.text = title
    }

    override fun setValue(value: String) {
        binding.valueText.text = value
    }

    /**
     * Setting text does not change visibility; showDescription must be called if hideDescription
     * was called for an earlier item in this recycled holder.
     */
    override fun setDescription(description: String) {
        binding.descriptionText.text = description
    }

    override fun setTitleTextColor(colorRes: Int) {
        binding.titleText.setTextColorByColorRes(colorRes)
    }

    override fun setValueTextColor(colorRes: Int) {
        binding.valueText.setTextColorByColorRes(colorRes)
    }

    override fun setDescriptionTextColor(colorRes: Int) {
        binding.descriptionText.setTextColorByColorRes(colorRes)
    }

    override fun setContentDescription(contentDescription: String?) {
        // Set on the root so the whole card is announced as one description; null removes it.
        binding.root.contentDescription = contentDescription
    }

    /**
     * Gone removes the description from layout entirely, so the card shrinks instead of leaving
     * blank space.
     */
    override fun hideDescription() {
        binding.descriptionText.makeItGone()
    }

    override fun showDescription() {
        binding.descriptionText.makeItVisible()
    }
}
