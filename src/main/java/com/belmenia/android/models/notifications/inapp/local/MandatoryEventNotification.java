package com.belmenia.android.models.notifications.inapp.local;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;

/**
 * Type 700, built locally with a caller-supplied window and capped at one entry.
 */
public class MandatoryEventNotification extends CarnivalNotification {

    public MandatoryEventNotification(@NonNull Context context,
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
                700);
    }

    @Override
    public int getMaxSize(){
        return 1;
    }

}
