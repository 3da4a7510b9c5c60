package com.belmenia.cclstyle.component.cardviewstatement.adapter.view

import androidx.annotation.ColorRes

/**
 * Contract for View.
 */
public interface StatementHeaderCardView {
  public fun setTitle(title: String)
  public fun setFirstSubtitle(subtitle: String)
  /**
   * Sets the value text shown beside the first subtitle, not the subtitle itself.
   */
  public fun setFirstSubtitleValue(subtitle: String)
  public fun setSecondSubtitle(subtitle: String)
  public fun setSecondSubtitleValue(subtitle: String)

  public fun setTitleTextColor(@ColorRes colorRes: Int)
  public fun setFirstSubtitleTextColor(@ColorRes colorRes: Int)
  public fun setSecondSubtitleTextColor(@ColorRes colorRes: Int)
  public fun setFirstSubtitleValueTextColor(@ColorRes colorRes: Int)
  public fun setSecondSubtitleValueTextColor(@ColorRes colorRes: Int)
}
