package com.belmenia.android.services.synctasks;

import android.content.Context;

/**
 * Runnable base that keeps the application context, never the caller's.
 */
public abstract class BaseTask implements Runnable
{
    private final Context mContext;

    public BaseTask(Context context)
    {
        // Keeping the application context stops a long-lived task from holding an Activity.
        mContext = context.getApplicationContext();
    }

    protected Context getContext()
    {
        return mContext;
    }

}
