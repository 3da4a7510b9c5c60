package com.belmenia.cclstyle.component.cardviewstatement.adapter.view

import androidx.annotation.ColorRes

/**
 * Contract for View.
 */
public interface ButtonStatementCardView {
  public fun setButtonTitle(title: String)
  /**
   * Both arguments are resource ids; the holder treats backgroundColor as a drawable resource and
   * textColor as a color resource.
   */
  public fun setButtonColor(textColor: Int, backgroundColor: Int)
  public fun setLineDividerColor(@ColorRes colorRes: Int)
  public fun setOnButtonClickListener(onClick: () -> Unit)
}
