/*
 * Wraps System.currentTimeMillis in an overridable instance method, so a subclass can supply other
 * times.
 */
package com.belmenia.android.utils;

/**
 * The wall clock, behind an object so that code timing itself can be given another clock.
 */
public class Clock {

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
