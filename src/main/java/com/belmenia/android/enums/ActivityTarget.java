package com.belmenia.android.enums;

import java.util.HashMap;

/**
 * Maps display strings to targets; lookup ignores case, and anything unmatched becomes UNKNOWN.
 */
public enum ActivityTarget {
    ACTIVITIES("activities"),
    FOOD("dining"),
    DRINKS("bar"),
    PROMOTIONS("promotions"),

    HOMEPAGE("homepage"),
    TARGETED_MARKETING("Targeted Marketing"),
    KIDS_TEENS("Kids & Teens"),

    COMMUNICATIONS("communications"),
    INVITATIONS("invitations"),

    UNDER2("under 2"),
    SHARKS("sharks"),
    PENGUINS("penguins"),
    STINGRAYS("stingrays"),
    CIRCLEC("circle c"),
    CLUBO2("club o2"),
    UNKNOWN("");

    private String mValue;

    private static HashMap<String, ActivityTarget> LOOKUP_MAP = new HashMap<>();

    static {
        for(ActivityTarget target : ActivityTarget.values()) {
            LOOKUP_MAP.put(target.getValue().toLowerCase(), target);
        }
    }

    private ActivityTarget(String value) {
        mValue = value;
    }

    public String getValue(){
        return mValue;
    }

    /**
     * Returns UNKNOWN for null or unmatched input, never null; an empty string also yields
     * UNKNOWN.
     */
    public static ActivityTarget getActivityTargetFromString(String target){
        if (target != null && LOOKUP_MAP.containsKey(target.toLowerCase())) {
            return LOOKUP_MAP.get(target.toLowerCase());
        }

        return UNKNOWN;
    }
}
