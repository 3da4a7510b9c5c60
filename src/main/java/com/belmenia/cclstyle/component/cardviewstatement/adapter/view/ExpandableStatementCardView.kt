package com.belmenia.cclstyle.component.cardviewstatement.adapter.view

import androidx.annotation.StringRes

import com.belmenia.cclstyle.component.cardviewstatement.model.StatementCardItem
import com.belmenia.cclstyle.model.textmodel.TextWithColor

/**
 * Contract for View.
 */
public interface ExpandableStatementCardView {
  public fun setTitle(title: TextWithColor)
  public fun setValue(value: TextWithColor)
  /**
   * Expanding and collapsing animate the header arrow between -180 and 0 degrees.
   */
  public fun expandBody()
  public fun collapseBody()
  public fun setOnHeaderClickListener(onClick: () -> Unit)
  /**
   * Replaces any previously shown body rows; an empty list leaves the body empty.
   */
  public fun setExpandableBodyList(items: List<StatementCardItem.Attribute>)
  public fun setHeaderIconContentDescription(@StringRes contentDescriptionResId: Int)
}
