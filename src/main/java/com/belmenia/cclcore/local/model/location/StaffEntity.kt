package com.belmenia.cclcore.local.model.location

/** One staff member of a youth club. */
data class StaffEntity(
    val target: String,
    val staffPositionName: String,
    val staffMemberName: String
)
