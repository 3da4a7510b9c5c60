package com.belmenia.android.models.events

import android.content.ContentValues
import android.database.Cursor
import android.text.TextUtils
import com.belmenia.android.enums.ActivityTarget
import com.belmenia.android.models.EventItem
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.StringUtils
import com.google.gson.annotations.SerializedName

data class EventItemWithTags (

    @SerializedName("Action") val action: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("EndTime") val endTime: String? = null,
    @SerializedName("DiningAttireTitle") val diningAttireTitle: String? = null,
    @SerializedName("DiningReservationInstructions") val diningReservationInstructions: String? = null,
    @SerializedName("GroupingType") val groupingType: String? = null,
    @SerializedName("TriggerReminder") val triggerReminder: Boolean? = null,
    @SerializedName("CancelRule") val cancelRule: String? = null,
    @SerializedName("ChildTitle") val childTitle: String? = null,
    @SerializedName("Image") val image: String? = null,
    @SerializedName("PlannerSubHeader") val plannerSubHeader: String? = null,
    @SerializedName("DateTime") val dateTime: String? = null,
    @SerializedName("Target") val target: String? = null,
    @SerializedName("TargetType") val targetType: String? = null,
    @SerializedName("DisplayTime") val displayTime: String? = null,
    @SerializedName("DiningReservationMaxPartySize") val diningReservationMaxPartySize: Int? = null,
    @SerializedName("EventId") val eventId: String? = null,
    @SerializedName("IconImage") val iconImage: String? = null,
    @SerializedName("Children") val children: List<String>? = null,
    @SerializedName("Tags") val tags: List<TagsItem>? = null,
    @SerializedName("ReminderMinutesTimeOffset") val reminderMinutesTimeOffset: Int? = null,
    @SerializedName("Teaser") val teaser: String? = null,
    @SerializedName("Categories") val categories: List<String>? = null,
    @SerializedName("DiningCode") val diningCode: String? = null,
    @SerializedName("IsRemovable") val isRemovable: Boolean? = null,
    @SerializedName("Priority") val priority: Int? = null,
    @SerializedName("StartTime") val startTime: String? = null,
    @SerializedName("LocationId") val locationId: String? = null,
    @SerializedName("DiningPagedInstructions") val diningPagedInstructions: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("TelExtension") val telExtension: String? = null,
    @SerializedName("Ages") val ages: String? = null,
    @SerializedName("Offers") val offers: List<String>? = null,
    @SerializedName("ExtraFee") val extraFee: Boolean? = null,
    @SerializedName("Price") val price: String? = null,
    @SerializedName("CancelRuleDescription") val cancelRuleDescription: String? = null,
    @SerializedName("ReservationReq") val reservationReq: Boolean? = null,
    @SerializedName("DiningAttireMessage") val diningAttireMessage: String? = null,
    @SerializedName("Menus") val menus: List<String>? = null,
    @SerializedName("DiningType") val diningType: String? = null,
    @SerializedName("DepartmentName") val departmentName: String? = null,
    @SerializedName("DepartmentId") val departmentId: String? = null,
    @SerializedName("ReminderCustomText") val reminderCustomText: String? = null,
    @SerializedName("LoyaltyLevels") val loyaltyLevels: List<String>? = null,
    var expiryTime: String? = null,
    var locationName: String? = null,
    var locationText: String? = null,
    var active: Int? = null,
    var isFavourited: Boolean? = null,
    var numAttendees: Int? = null,

) {
    // Copies the shared fields from an EventItem. tags, offers and loyaltyLevels are always empty
    // lists here, not null, and isRemovable is always false. action, childTitle, targetType and
    // the other fields EventItem does not supply keep their null defaults. Categories is copied
    // into a new list.
    constructor(eventItem: EventItem) : this(
        description = eventItem.description,
        endTime = eventItem.endTime,
        diningAttireTitle = eventItem.diningAttireTitle,
        diningReservationInstructions = eventItem.diningReservationInstructions,
        groupingType = eventItem.groupingType,
        cancelRule = eventItem.cancelRule,
        image = eventItem.image,
        dateTime = eventItem.dateTime,
        target = eventItem.target,
        displayTime = eventItem.displayTime,
        diningReservationMaxPartySize = eventItem.diningReservationMaxPartySize,
        eventId = eventItem.eventId,
        tags = emptyList(),
        categories = eventItem.Categories.toMutableList(),
        isRemovable = false,
        priority = eventItem.priority,
        startTime = eventItem.startTime,
        locationId = eventItem.locationId,
        diningPagedInstructions = eventItem.diningPagedInstructions,
        title = eventItem.title,
        telExtension = eventItem.telephoneExtension,
        ages = eventItem.ages,
        offers = emptyList(),
        price = eventItem.price,
        diningAttireMessage = eventItem.diningAttireMessage,
        menus = eventItem.menus,
        cancelRuleDescription = eventItem.cancelRuleDescription,
        extraFee = eventItem.isExtraFee,
        reservationReq = eventItem.isReservationReq,
        loyaltyLevels = emptyList(),
        expiryTime = eventItem.expiryTime
    )

    // Builds an item from one row, read by column name. getColumnIndex returns -1 for a missing
    // column, and reading index -1 throws, so the query must select every column used here. Fields
    // with no column, such as locationId, priority, menus and tags, stay null. The row holds a
    // single category, so categories is always a one-element list. That element is null when the
    // column is null.
    constructor(cursor: Cursor) : this(
        description = cursor.getString(cursor.getColumnIndex("description")),
        endTime = cursor.getString(cursor.getColumnIndex("end_time")),
        groupingType = cursor.getString(cursor.getColumnIndex("grouping_type")),
        image = cursor.getString(cursor.getColumnIndex("image")),
        target = cursor.getString(cursor.getColumnIndex("target")),
        targetType = cursor.getString(cursor.getColumnIndex("target_type")),
        displayTime = cursor.getString(cursor.getColumnIndex("display_time")),
        eventId = cursor.getString(cursor.getColumnIndex("event_id")),
        categories = arrayListOf(cursor.getString(cursor.getColumnIndex("category"))),
        startTime = cursor.getString(cursor.getColumnIndex("start_time")),
        title = cursor.getString(cursor.getColumnIndex("title")),
        telExtension = cursor.getString(cursor.getColumnIndex("telephone_ext")),
        ages = cursor.getString(cursor.getColumnIndex("ages")),
        extraFee = cursor.getInt(cursor.getColumnIndex("extra_fee")) == 1,
        price = cursor.getString(cursor.getColumnIndex("price")),
        reservationReq = cursor.getInt(cursor.getColumnIndex("reservation_req")) == 1,
        locationName = cursor.getString(cursor.getColumnIndex("location_name")),
        locationText = cursor.getString(cursor.getColumnIndex("location_text")),
        active = cursor.getInt(cursor.getColumnIndex("active")),
        numAttendees = cursor.getInt(cursor.getColumnIndex("num_attendees_for_event")),

    )

    // Maps this item to the row columns. Not every column read by the cursor constructor is
    // written here. location_name, location_text, active, num_attendees_for_event and category are
    // absent, and location_id, priority and the dining columns are written but never read back. A
    // write followed by a read therefore loses fields.
    fun getContentValues(): ContentValues {
        return ContentValues().apply {
            put("event_id", eventId)
            put("title", title)
            put("location_id", locationId)
            put("display_time", displayTime)
            put("description", description)
            // The Boolean? is put as is, and null stays null. The cursor constructor reads the
            // column with getInt(...) == 1, so a stored true reads back as true and anything else
            // reads back as false.
            put("extra_fee", extraFee)
            put("reservation_req", reservationReq)
            put("price", price)
            put("telephone_ext", telExtension)
            put("ages", ages)
            put("grouping_type", groupingType)
            put("priority", priority)
            put("dining_reservation_max_party_size", diningReservationMaxPartySize)
            put("cancel_rule", cancelRule)
            put("cancel_rule_description", cancelRuleDescription)
            put("dining_attire_title", diningAttireTitle)
            put("dining_attire_message", diningAttireMessage)
            put("dining_reservation_instructions", diningReservationInstructions)
            // Start and end times are stored with the timezone taken off by
            // StringUtils.parseOutTimezone. The cursor constructor reads that stored form back as
            // it is.
            put("start_time", StringUtils.parseOutTimezone(startTime))
            put("end_time", StringUtils.parseOutTimezone(endTime))
            // day is derived from dateTime, not from startTime.
            put("day", DateUtils.stripOutTimeZoneAndHour(dateTime))
            put("image", image)
            // target is stored as the value of the ActivityTarget matched from the raw string, not
            // as the raw string. A row read back gives that stored value in target.
            put("target", ActivityTarget.getActivityTargetFromString(target).value)
            put("target_type", targetType)
            // Only the number of menus is kept. A null menus list is stored as 0, so a read gives
            // no menus.
            put("menu_count", menus?.size ?: 0)
            put("dining_paged_instructions", diningPagedInstructions)
            // A null or empty expiryTime is stored as DateUtils.getDefaultExpiryTime(). A
            // non-empty value is written unchanged, so the stored expiry_date is never empty.
            put("expiry_date", if(TextUtils.isEmpty(expiryTime)) DateUtils.getDefaultExpiryTime() else expiryTime )
        }
    }

}
