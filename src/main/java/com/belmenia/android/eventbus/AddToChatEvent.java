package com.belmenia.android.eventbus;

import android.os.Bundle;

/**
 * Carries the result of room creation; the only action defined is CREATE_ROOM_COMPLETED.
 */
public class AddToChatEvent extends AbsEvent {

    public AddToChatEvent(int action, Bundle data) {
        super(action, data);
    }

    public static final class Actions {
        public static final int CREATE_ROOM_COMPLETED = 1;
    }
}
