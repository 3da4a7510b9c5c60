package com.belmenia.cclcore.local.dao

import android.content.Context
import com.belmenia.cclcore.local.model.chat.LinkedGuestsEntity
import com.belmenia.cclcore.local.model.debarkation.DebarkationStatusEntity
import com.belmenia.cclcore.local.model.safety.SafetyBriefingInformationEntity
import javax.inject.Inject

/** A data set that is a single record (the guest's current status of something). */
open class SingleRecordDao<T>(context: Context, collection: String, type: Class<T>) :
    JsonStoreDao<T>(context, collection, type) {

    fun insert(record: T) = put(NO_GROUP, RECORD_KEY, record)

    fun getRecord(): T? = get(NO_GROUP, RECORD_KEY)

    private companion object {
        const val RECORD_KEY = "record"
    }
}

/** The guest's safety briefing (muster) status. */
class SafetyBriefingInformationDao @Inject constructor(context: Context) :
    SingleRecordDao<SafetyBriefingInformationEntity>(context, "safety_briefing", SafetyBriefingInformationEntity::class.java)

/** Whether the guest has booked a debarkation time. */
class DebarkationDao @Inject constructor(context: Context) :
    SingleRecordDao<DebarkationStatusEntity>(context, "debarkation_status", DebarkationStatusEntity::class.java)

/** The guests linked to the guest's booking, for chat. */
class ChatDao @Inject constructor(context: Context) :
    SingleRecordDao<LinkedGuestsEntity>(context, "linked_guests", LinkedGuestsEntity::class.java)
