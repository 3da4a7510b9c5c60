package com.belmenia.android.models.notifications.inapp.local;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;

/**
 * Type 800, with an empty message; only the title carries text.
 */
public class GiftCardNotification extends CarnivalNotification {

    public GiftCardNotification(@NonNull Context context,
                                @NonNull String dateActive,
                                @NonNull String dateInactive,
                                @NonNull String id,
                                @NonNull String title) {
        super(Integer.toHexString(context.getResources().getColor(R.color.notification_default_background)),
                dateActive,
                dateInactive,
                R.drawable.avatar_funnel,
                "",
                id,
                false,
                "",
                Integer.toHexString(context.getResources().getColor(R.color.notification_default_text)),
                title,
                800);
    }

    @Override
    public int getMaxSize() {
        return 1;
    }

}
