/*
 * Plain values; equals, hashCode and copy come from the data classes.
 */
package com.belmenia.cclcasino.manager

/**
 * Casino terms and conditions, in groups of terms.
 */
data class CasinoTermsAndConditions(
    val termsGroups: List<TermsGroup>
) {
    data class TermsGroup(
        val termsList: List<String>
    )
}
