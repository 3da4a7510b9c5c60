package com.belmenia.android.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.util.Calendar;

public class PlannerUtils {
    public interface Priority {
        int GROUP_FAVORITE = 5_000;
        int GROUP_GIFT_CARD = 7_000;
        int ASSIGNED_DINING = 400;
        int BOLT = 650;
        int VENUE_RESERVATION = 450;
        int DISASTER = 900;
        int FAVORITE = 500;
        int GIFT_CARD = 800;
        int INVITATION = 1_000;
        int MANDATORY = 600;
        int SHOREX = 100;
        int SKYZONE = 700;
        int SPA = 200;
        int SPECIALTY_DINING = 300;

        int API_YTD_TABLE_REQUESTED = 4;
        int API_YTD_TABLE_CANCELLED = 5;
        int API_DINING_RESERVATION_MADE = 2;
        int API_DINING_RESERVATION_CANCELLED = 3;
        int API_YTD_TABLE_READY = 1;

        int API_PIZZA_OUT_FOR_DELIVERY = 9;
        int API_PIZZA_ORDER_NOT_DELIVERED = 11;
        int API_PIZZA_ORDER_EXPIRED = 12;
    }

    @NonNull
    public static String getDeleteForDateSelection(@NonNull String column) {
        // Both bounds are exclusive, so rows exactly at 3am on either day are kept. %1$s inserts
        // the column name twice and it is quoted as an identifier.
        return String.format(
                "Datetime(\"%1$s\") > Datetime(?) AND Datetime(\"%1$s\") < Datetime(?)",
                column
        );
    }

    /**
     * Builds the bounds for deleting planner events of a selected date: from 3am on that date
     * until 3am the next day.
     *
     * @param selectedDate Selected date we are deleting for
     * @return The selected date at 3am and a day later, or null if the date can't be parsed
     */
    @Nullable
    public static String[] getDeleteForDateSelectionArgs(@NonNull String selectedDate) {
        Calendar threeAM;
        try {
            Calendar selected = DateUtils.getCalendarFromString(
                    selectedDate,
                    "yyyy-MM-dd"
            );
            threeAM = DateUtils.setCalendarToMidnight(selected);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
        // Applied after midnight, so the range starts at 03:00 on the selected date.
        threeAM.add(Calendar.HOUR, 3);

        // Cloned so that adding a day does not move the start bound. With 2024-05-10 the bounds
        // are the 10th at 03:00 and the 11th at 03:00.
        Calendar oneDayLater = (Calendar) threeAM.clone();
        oneDayLater.add(Calendar.DAY_OF_MONTH, 1);
        String threeAMStr = DateUtils.calendarToServerDateFormat(
                threeAM
        );
        String oneDayLaterStr = DateUtils.calendarToServerDateFormat(
                oneDayLater
        );
        return new String[]{threeAMStr, oneDayLaterStr};
    }
}
