package com.belmenia.cclstyle.component.cardviewstatement.model

import com.belmenia.cclstyle.model.ThemeButtonStyleType
import com.belmenia.cclstyle.model.textmodel.TextWithColor

/**
 * Closed set of row types for a statement card; a when over it can be exhaustive without an else
 * branch.
 */
sealed class StatementCardItem {

    data class HeaderItem(
        val title: TextWithColor,
        val firstSubtitle: Attribute,
        val secondSubtitle: Attribute
    ) : StatementCardItem()

    data class VariantItem(
        val mainLabel: Attribute,
        val description: TextWithColor? = null,
        val contentDescription: String? = null
    ) : StatementCardItem()

    /**
     * Pairs a value title with a list of description attributes, which may be empty.
     */
    data class ExpandableItem(
        val valueTitle: Attribute,
        val descriptionItems: List<Attribute>
    ) : StatementCardItem()

    data class ButtonItem(
        val button: ThemeButtonStyleType
    ) : StatementCardItem()

    /**
     * Title and value pair used by the other items; contentDescription is optional and defaults to
     * null.
     */
    data class Attribute(
        val title: TextWithColor,
        val value: TextWithColor,
        val contentDescription: String? = null
    )
}
