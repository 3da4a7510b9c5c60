package com.belmenia.cclcore.local.model.location

/** One rule of a youth club's rule set. */
data class RuleEntity(
    val target: String,
    val ruleSetName: String,
    val name: String?,
    val description: String?
)
