package com.belmenia.android.models.notifications.inapp.local;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;

/**
 * Type 600, built locally with a caller-supplied window; getMaxSize caps it at one entry.
 */
public class FavoriteNotification extends CarnivalNotification {

    /**
     * Returned by getMaxSize, so changing it changes how many of these may be held at once.
     */
    public static final int MAX_SIZE = 1;

    public FavoriteNotification(@NonNull Context context,
                                              @NonNull String dateActive,
                                              @NonNull String dateInactive,
                                              @NonNull String id,
                                              @NonNull String message,
                                              @NonNull String title) {
        super(Integer.toHexString(context.getResources().getColor(R.color.notification_default_background)),
                dateActive,
                dateInactive,
                R.drawable.avatar_funnel,
                "",
                id,
                false,
                message,
                Integer.toHexString(context.getResources().getColor(R.color.notification_default_text)),
                title,
                600);
    }

    @Override
    public int getMaxSize(){
        return MAX_SIZE;
    }

}
