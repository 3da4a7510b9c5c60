package com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belmenia.cclstyle.component.cardviewstatement.adapter.view.ButtonStatementCardView
import com.belmenia.cclstyle.databinding.CclStatementButtonCardItemBinding
import com.belmenia.cclstyle.extension.setTextColorByColorRes

@Suppress(
  "UndocumentedPublicClass"
)
public class ButtonStatementCardViewHolder(
  public val binding: CclStatementButtonCardItemBinding
) : RecyclerView.ViewHolder(binding.root), ButtonStatementCardView {
  override fun setButtonTitle(title: String) {
    binding.statementButton.text = title
  }

  override fun setButtonColor(textColor: Int, backgroundColor: Int) {
    // The background is loaded with getDrawable, so backgroundColor must name a drawable or color
    // resource, not a packed ARGB value.
    binding.statementButton.background =
      ContextCompat.getDrawable(binding.statementButton.context, backgroundColor)
    binding.statementButton.setTextColorByColorRes(textColor)
  }

  /**
   * The divider gets a drawable from the color resource as its background rather than a tint.
   */
  override fun setLineDividerColor(colorRes: Int) {
    binding.dividerButton.background =
      ContextCompat.getDrawable(binding.dividerButton.context, colorRes)
  }

  override fun setOnButtonClickListener(onClick: () -> Unit) {
    // Wrapping the callback in a lambda means each call replaces the previous listener on the
    // button.
    binding.statementButton.setOnClickListener { onClick() }
  }
}
