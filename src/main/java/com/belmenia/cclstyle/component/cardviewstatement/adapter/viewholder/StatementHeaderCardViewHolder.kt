package com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.belmenia.cclstyle.component.cardviewstatement.adapter.view.StatementHeaderCardView
import com.belmenia.cclstyle.databinding.CclStatementHeaderCardItemBinding
import com.belmenia.cclstyle.extension.setTextColorByColorRes

@Suppress(
  "UndocumentedPublicClass"
)
public class StatementHeaderCardViewHolder(
  public val binding: CclStatementHeaderCardItemBinding
) : RecyclerView.ViewHolder(binding.root), StatementHeaderCardView {
  /**
   * Plain text setters leave colors untouched; colors come only from the separate color setters.
   */
  override fun setTitle(title: String) {
    binding.titleText.text = title
  }

  override fun setFirstSubtitle(subtitle: String) {
    binding.firstSubtitleText.text = subtitle
  }

  override fun setFirstSubtitleValue(subtitle: String) {
    binding.firstSubtitleValueText.text = subtitle
  }

  override fun setSecondSubtitle(subtitle: String) {
    binding.secondSubtitleText.text = subtitle
  }

  override fun setSecondSubtitleValue(subtitle: String) {
    binding.secondSubtitleValueText.text = subtitle
  }

  /**
   * colorRes is a color resource id, resolved by setTextColorByColorRes, not an ARGB value.
   */
  override fun setTitleTextColor(colorRes: Int) {
    binding.titleText.setTextColorByColorRes(colorRes)
  }

  override fun setFirstSubtitleTextColor(colorRes: Int) {
    binding.firstSubtitleText.setTextColorByColorRes(colorRes)
  }

  override fun setSecondSubtitleTextColor(colorRes: Int) {
    binding.secondSubtitleText.setTextColorByColorRes(colorRes)
  }

  override fun setFirstSubtitleValueTextColor(colorRes: Int) {
    binding.firstSubtitleValueText.setTextColorByColorRes(colorRes)
  }

  override fun setSecondSubtitleValueTextColor(colorRes: Int) {
    binding.secondSubtitleValueText.setTextColorByColorRes(colorRes)
  }
}
