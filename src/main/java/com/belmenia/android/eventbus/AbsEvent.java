package com.belmenia.android.eventbus;

import android.os.Bundle;

/**
 * Base for bus events: an int action code plus an optional Bundle payload, both fixed at
 * construction.
 */
public abstract class AbsEvent {

    private final int mAction;
    private final Bundle mData;

    public AbsEvent(final int action) {
        this(action, null);
    }

    public AbsEvent(final int action, final Bundle data) {
        mAction = action;
        mData = data;
    }

    public final int getAction() {
        return mAction;
    }

    /**
     * Null when the event was built without data.
     */
    public final Bundle getData() {
        return mData;
    }
}
