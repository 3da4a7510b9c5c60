package com.belmenia.android.models.planner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Set;

/**
 * The base class for every card shown in the planner. Subclasses must return non-null strings from
 * the card getters so the UI can show them without null checks.
 */
@SuppressWarnings({"unused", "RedundantIfStatement"})
public abstract class PlannerEvent {

    // Colours are hex strings without '#'. Subclasses add the '#' themselves in getColor.
    public static final String DEFAULT_TEXT_COLOR = "000000";
    public static final String DEFAULT_BACKGROUND_COLOR = "000000";

    // These integer codes are the stored and serialised values for Type, so changing one would
    // break how existing data is read. The numbers do not follow the declaration order of the
    // enum.
    public static final int TYPE_INVALID = -1;

    public static final int TYPE_MANDATORY = 0;
    public static final int TYPE_FAVOURITE = 1;
    public static final int TYPE_SHORE_EXCURSION = 2;
    public static final int TYPE_DINNER_ATTIRE = 3;
    public static final int TYPE_SPECIALTY_DINING = 4;
    public static final int TYPE_DISEMBARK = 5;
    public static final int TYPE_NON_EMPTY = 6;
    public static final int TYPE_TARGETED_MARKETING = 7;
    public static final int TYPE_INVITATION = 8;
    public static final int TYPE_EMPTY = 9;
    public static final int TYPE_SPA_RESERVATION = 10;
    public static final int TYPE_SKYZONE = 11;
    public static final int TYPE_VENUE_RESERVATION = 12;
    public static final int TYPE_BOLT_RESERVATION = 13;

    /**
     * Cursor values can be null, so the fields marked non-null fall back to empty strings.
     */
    @NonNull
    static String emptyIfNull(@Nullable String value) {
        return value == null ? "" : value;
    }

    /**
     * Returns the type of this event.
     *
     * @return Non-null type of event
     */
    @NonNull
    public abstract Type getType();

    @NonNull
    public abstract String getCardSubheader();

    @NonNull
    public abstract String getContentPrimary();

    @NonNull
    public abstract String getContentSecondary();

    @NonNull
    public abstract String getPreCardHeader();

    @NonNull
    public abstract String getIconUrl();

    @NonNull
    public abstract String getCardHeader();

    @NonNull
    public abstract String getColor();

    @NonNull
    public abstract String getId();

    public abstract boolean isEventOver();

    @Nullable
    public abstract List<Attendee> getAttendees();

    public abstract void addAttendee(@NonNull Attendee attendee);

    @NonNull
    public abstract String getAttendeesLabel();

    @Nullable
    public abstract Set<String> getAttendeeIdSet();

    public enum Type {
        Invalid(TYPE_INVALID),
        Mandatory(TYPE_MANDATORY),
        Planner(TYPE_FAVOURITE),
        ShoreExcursion(TYPE_SHORE_EXCURSION),
        DinnerAttire(TYPE_DINNER_ATTIRE),
        TargetedMarketing(TYPE_TARGETED_MARKETING),
        Invitation(TYPE_INVITATION),
        Empty(TYPE_EMPTY),
        /**
         * PurchasedAttractions uses the SKYZONE code. TYPE_SPECIALTY_DINING, code 4, is used by
         * SpecialtyDining.
         */
        PurchasedAttractions(TYPE_SKYZONE),
        NonEmpty(TYPE_NON_EMPTY),
        Disembark(TYPE_DISEMBARK),
        SpecialtyDining(TYPE_SPECIALTY_DINING),
        SpaReservation(TYPE_SPA_RESERVATION),
        VenueReservation(TYPE_VENUE_RESERVATION),
        BoltReservation(TYPE_BOLT_RESERVATION);

        int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Use this code for persistence rather than ordinal(), because the declaration order
         * differs from the codes.
         */
        public int getValue() {
            return value;
        }
    }
}
