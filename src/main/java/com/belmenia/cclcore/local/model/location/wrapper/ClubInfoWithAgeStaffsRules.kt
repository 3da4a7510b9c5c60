/*
 * Bundles one youth club with its single age group, its staff members and its rule set.
 */
package com.belmenia.cclcore.local.model.location.wrapper

import com.belmenia.cclcore.local.model.location.AgeEntity
import com.belmenia.cclcore.local.model.location.ClubInfoEntity
import com.belmenia.cclcore.local.model.location.RuleEntity
import com.belmenia.cclcore.local.model.location.StaffEntity

/**
 * Only the age group is single; the staff and rule lists can be empty.
 */
data class ClubInfoWithAgeStaffsRules(
    val clubInfo: ClubInfoEntity,
    val age: AgeEntity,
    val staffList: List<StaffEntity>,
    val ruleList: List<RuleEntity>
)
