package com.belmenia.cclstyle.component.cardviewstatement.presenter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.cardviewstatement.adapter.view.ExpandableStatementCardView
import com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder.ButtonStatementCardViewHolder
import com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder.ExpandableStatementCardViewHolder
import com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder.StatementHeaderCardViewHolder
import com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder.VariantStatementCardViewHolder
import com.belmenia.cclstyle.component.cardviewstatement.callback.CclStatementButtonCallback
import com.belmenia.cclstyle.component.cardviewstatement.model.StatementCardItem
import com.belmenia.cclstyle.model.ThemeButtonStyleType.ButtonType
import com.belmenia.cclstyle.theme.ThemeModel

/**
 * Keeps the expanded state of each expandable row separately; isViewExpanded holds the state set
 * by the latest tap.
 */
class StatementCardAdapterPresenterImpl : StatementCardAdapterPresenter {

    override var themeModel: ThemeModel? = null
    override var callback: CclStatementButtonCallback? = null
    /**
     * State set by the most recent tap on an expandable row; each row's own state is kept in
     * expandedViews and cleared when the row is rebound.
     */
    var isViewExpanded: Boolean = false
    private val expandedViews = mutableSetOf<ExpandableStatementCardView>()
    val collapsedContentDescRes: Int =
        R.string.ccl_collapsing_html_panel_collapsed_content_desc
    val expandedContentDescRes: Int =
        R.string.ccl_collapsing_html_panel_expanded_content_desc

    @ColorRes
    private val primaryButtonTextColor: Int = R.color.ccl_black

    @ColorRes
    private val secondaryButtonTextColor: Int = R.color.ccl_white

    @DrawableRes
    private val primaryButtonBackground: Int = R.drawable.ccl_white_rounded_corners

    @DrawableRes
    private val secondaryButtonBackground: Int = R.drawable.carnival_button_blue_statelist

    /**
     * Dispatch needs both the holder type and the item type to match; a mismatched pair, or an
     * unlisted combination, is bound silently as nothing.
     */
    override fun onBindViewHolder(view: RecyclerView.ViewHolder, item: StatementCardItem) {
        when {
            view is StatementHeaderCardViewHolder && item is StatementCardItem.HeaderItem -> {
                setStatementHeaderCardView(view, item)
            }
            view is VariantStatementCardViewHolder && item is StatementCardItem.VariantItem -> {
                setVariantStatementCardView(view, item)
            }
            view is ExpandableStatementCardViewHolder && item is StatementCardItem.ExpandableItem -> {
                setExpandableStatementCardView(view, item)
            }
            view is ButtonStatementCardViewHolder && item is StatementCardItem.ButtonItem -> {
                setButtonStatementCardView(view, item)
            }
        }
    }

    fun setVariantStatementCardView(
        view: VariantStatementCardViewHolder,
        item: StatementCardItem.VariantItem
    ) {
        // The theme is not read here, yet the whole bind is skipped while themeModel is null.
        themeModel?.let { theme ->
            view.setTitle(item.mainLabel.title.text)
            view.setTitleTextColor(item.mainLabel.title.colorRes)

            view.setValue(item.mainLabel.value.text)
            view.setValueTextColor(item.mainLabel.value.colorRes)

            // Hiding on null matters because holders are recycled and may still show a description
            // from an earlier item.
            if (item.description == null) {
                view.hideDescription()
            } else {
                view.setDescription(item.description.text)
                view.setDescriptionTextColor(item.description.colorRes)
                view.showDescription()
            }

            view.setContentDescription(item.contentDescription)
        }
    }

    fun setStatementHeaderCardView(
        view: StatementHeaderCardViewHolder,
        item: StatementCardItem.HeaderItem
    ) {
        themeModel?.let { theme ->
            view.setTitle(item.title.text)
            view.setTitleTextColor(item.title.colorRes)

            view.setFirstSubtitle(item.firstSubtitle.title.text)
            view.setFirstSubtitleTextColor(item.firstSubtitle.title.colorRes)
            view.setFirstSubtitleValue(item.firstSubtitle.value.text)
            view.setFirstSubtitleValueTextColor(item.firstSubtitle.value.colorRes)

            view.setSecondSubtitle(item.secondSubtitle.title.text)
            view.setSecondSubtitleTextColor(item.secondSubtitle.title.colorRes)
            view.setSecondSubtitleValue(item.secondSubtitle.value.text)
            view.setSecondSubtitleValueTextColor(item.secondSubtitle.value.colorRes)
        }
    }

    fun setExpandableStatementCardView(
        view: ExpandableStatementCardViewHolder,
        item: StatementCardItem.ExpandableItem
    ) {
        // The body is collapsed before the listener is attached, so every rebind starts collapsed
        // whatever the shared flag holds.
        themeModel?.let { theme ->
            view.setTitle(item.valueTitle.title)
            view.setValue(item.valueTitle.value)
            view.collapseBody()
            expandedViews.remove(view)

            // Passes the holder itself, so ExpandableStatementCardViewHolder is expected to be an
            // ExpandableStatementCardView.
            view.setOnHeaderClickListener {
                applyClickToExpandableViewList(view)
            }

            view.setExpandableBodyList(item.descriptionItems)
        }
    }

    /**
     * Toggles the tapped row against its own expanded state, so taps on other rows do not affect
     * it.
     */
    fun applyClickToExpandableViewList(view: ExpandableStatementCardView) {
        if (!expandedViews.add(view)) {
            expandedViews.remove(view)
            view.collapseBody()
            view.setHeaderIconContentDescription(collapsedContentDescRes)
            isViewExpanded = false
        } else {
            view.expandBody()
            view.setHeaderIconContentDescription(expandedContentDescRes)
            isViewExpanded = true
        }
    }

    fun setButtonStatementCardView(
        view: ButtonStatementCardViewHolder,
        item: StatementCardItem.ButtonItem
    ) {
        // Text colour and background both come from the button type; primary gives black text on a
        // white rounded background, secondary white text on the blue state list.
        themeModel?.let { theme ->
            val textColor: Int = getTextColorForButton(item.button.buttonType)
            val backgroundColor: Int = getBackgroundForButton(item.button.buttonType)

            view.setButtonTitle(item.button.text)

            view.setLineDividerColor(theme.lineDividerColor)
            view.setButtonColor(textColor, backgroundColor)

            // The id is read at tap time from the bound item; with a null callback the tap is
            // ignored.
            view.setOnButtonClickListener {
                callback?.onButtonClick(item.button.id)
            }
        }
    }

    /**
     * The when has no else, so a new ButtonType value fails to compile here until it is mapped.
     */
    @ColorRes
    fun getTextColorForButton(buttonType: ButtonType): Int {
        return when (buttonType) {
            ButtonType.PRIMARY -> primaryButtonTextColor
            ButtonType.SECONDARY -> secondaryButtonTextColor
        }
    }

    @DrawableRes
    fun getBackgroundForButton(buttonType: ButtonType): Int {
        return when (buttonType) {
            ButtonType.PRIMARY -> primaryButtonBackground
            ButtonType.SECONDARY -> secondaryButtonBackground
        }
    }
}
