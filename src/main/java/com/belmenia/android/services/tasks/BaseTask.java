package com.belmenia.android.services.tasks;

import android.content.Context;

/**
 * Base for {@link Runnable} tasks that work with the application context.
 */
public abstract class BaseTask implements Runnable {

    private final Context mContext;

    public BaseTask(Context context) {
        // Holding the application context rather than the caller's keeps a task from retaining an
        // Activity after it ends.
        mContext = context.getApplicationContext();
    }

    protected Context getContext() {
        return mContext;
    }

}
