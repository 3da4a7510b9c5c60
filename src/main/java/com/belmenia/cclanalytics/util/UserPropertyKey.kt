/*
 * The value strings are the property names handed to setUserProperty, and renaming one changes
 * where that data is recorded. The longest, such as folio_account_number, have 20 characters.
 */
package com.belmenia.cclanalytics.util

/** Names of the user properties (at most 24 characters each). */
enum class UserPropertyKey(val value: String) {
    VIFP("vifp"),
    TIER_CODE("tier_code"),
    AGE("age"),
    GENDER("gender"),
    STAGE_CHANNEL("stage_channel"),
    OPT_IN_STATUS("opt_in_status"),
    APP_ALARM_PERMISSION("app_alarm_permission"),
    FOLIO_TYPE("folio_type"),
    FOLIO_ACCOUNT_NUMBER("folio_account_number"),
    ACCOUNT_HOLDER("account_holder"),
    CHARGING_PRIVILEGE("charging_privilege"),
    BOOKING_ID("booking_id"),
    PAX_SEQ("pax_seq"),
    VOYAGE_ID("voyage_id"),
    CABIN_NUMBER("cabin_number"),
    SHIP("ship"),
    ITINERARY_NAME("itinerary_name"),
    EMBARK_PORT("embark_port"),
    SAIL_DATE("sail_date"),
    RETURN_DATE("return_date"),
    DURATION("duration"),
    SEA_DAYS_COUNT("sea_days_count"),
    PORT_DAYS_COUNT("port_days_count"),
}
