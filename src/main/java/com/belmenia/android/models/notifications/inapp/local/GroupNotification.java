package com.belmenia.android.models.notifications.inapp.local;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;

/**
 * Base for notifications that stand for several items at once. The group id and title are always
 * empty, and the member ids are held in ids.
 */
abstract public class GroupNotification extends CarnivalNotification {

    @NonNull
    private final String[] ids;

    public GroupNotification(@NonNull Context context,
                                       @NonNull String dateActive,
                                       @NonNull String dateInactive,
                                       int type,
                                       @NonNull String message,
                                       @NonNull String[] ids) {
        // The empty id passed here means every group of the same type has the same id.
        super(Integer.toHexString(context.getResources().getColor(R.color.notification_default_background)),
                dateActive,
                dateInactive,
                R.drawable.avatar_funnel,
                "",
                "",
                false,
                message,
                Integer.toHexString(context.getResources().getColor(R.color.notification_default_text)),
                "",
                type);

        // The array is stored as passed, so later changes made by the caller show through getIds.
        this.ids = ids;
    }

    @NonNull
    public String[] getIds() {
        return ids;
    }
}
