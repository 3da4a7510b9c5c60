package com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.recyclerview.widget.RecyclerView

import com.belmenia.cclstyle.component.cardviewstatement.adapter.view.ExpandableStatementCardView
import com.belmenia.cclstyle.component.cardviewstatement.model.StatementCardItem
import com.belmenia.cclstyle.databinding.CclStatementExpandableCardItemBinding
import com.belmenia.cclstyle.databinding.CclStatementExpandableCardListItemBinding
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import com.belmenia.cclstyle.extension.setTextWithColor
import com.belmenia.cclstyle.model.textmodel.TextWithColor

@Suppress(
  "UndocumentedPublicClass"
)
public class ExpandableStatementCardViewHolder(
  public val binding: CclStatementExpandableCardItemBinding
) : RecyclerView.ViewHolder(binding.root), ExpandableStatementCardView {
  private val layoutInflater: LayoutInflater = LayoutInflater.from(itemView.context)
  private val linearInterpolator: LinearInterpolator = LinearInterpolator()
  /**
   * -180 is the collapsed arrow angle and 0 the expanded one; the two animations run between them
   * in opposite directions.
   */
  private val collapsedDegree: Float = -180f
  private var expandedDegree: Float = 0f
  private val pivotValue = 0.5f
  /**
   * One millisecond makes the rotation effectively instant while still applying fillAfter to hold
   * the final angle.
   */
  private val animationDuration = 1L

  override fun setTitle(title: TextWithColor) {
    binding.expandableTitleText.setTextWithColor(title.text, title.colorRes)
  }

  override fun setValue(value: TextWithColor) {
    binding.expandableValueText.setTextWithColor(value.text, value.colorRes)
  }

  override fun setOnHeaderClickListener(onClick: () -> Unit) {
    binding.expandableTitleContainer.setOnClickListener { onClick() }
  }

  override fun setHeaderIconContentDescription(contentDescriptionResId: Int) {
    binding.expandableHeaderArrow.contentDescription = itemView.context.getString(
      contentDescriptionResId
    )
  }

  override fun setExpandableBodyList(items: List<StatementCardItem.Attribute>) {
    // Holders are recycled, so old rows must be cleared first or rows from a previous item would
    // stay in the container.
    binding.expandableBodyItemContainer.removeAllViews()
    items.forEach {
      val view: View = createTextItemViews(it).apply {
        // Each row is focusable on its own so accessibility services read title and value together
        // through its content description.
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
      }
      binding.expandableBodyItemContainer.addView(view)
    }
  }

  private fun createTextItemViews(item: StatementCardItem.Attribute): View {
    // Inflated without a parent, so root layout params from the row XML are not applied until
    // addView assigns defaults.
    val binding = CclStatementExpandableCardListItemBinding.inflate(layoutInflater)
    binding.expandableListTitleText.setTextWithColor(item.title.text, item.title.colorRes)
    binding.root.contentDescription = item.contentDescription
    binding.expandableListValueText.setTextWithColor(item.value.text, item.value.colorRes)
    return binding.root
  }

  /**
   * The arrow rotates from 0 to -180 whatever its current angle, so calling this twice replays the
   * rotation from the expanded angle.
   */
  override fun collapseBody() = with(binding) {
    expandableHeaderArrow.startAnimation(
      getRotationAnimation(expandedDegree, collapsedDegree, animationDuration)
    )
    expandableBodyItemContainer.makeItGone()
  }

  /**
   * The arrow starts from the collapsed angle, so this assumes the header was collapsed before.
   */
  override fun expandBody() = with(binding) {
    expandableHeaderArrow.startAnimation(
      getRotationAnimation(collapsedDegree, expandedDegree, animationDuration)
    )
    expandableBodyItemContainer.makeItVisible()
  }

  private fun getRotationAnimation(fromDegrees: Float, toDegrees: Float, duration: Long):
    RotateAnimation {
      // Pivot 0.5 relative to self rotates the arrow around its own center.
      return RotateAnimation(
        fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, pivotValue,
        Animation.RELATIVE_TO_SELF, pivotValue
      ).apply {
        this.duration = duration
        // fillAfter keeps the end angle after the animation ends; without it the arrow would jump
        // back to its layout rotation.
        isFillEnabled = true
        fillAfter = true
        interpolator = linearInterpolator
      }
    }
}
