package com.belmenia.android.services.network;

import android.content.Context;
import android.database.Cursor;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.notifications.inapp.local.DisasterNotification;
import com.belmenia.android.services.NotificationService2;

import io.pivotal.arca.service.Task;
import io.pivotal.arca.threading.Identifier;

/**
 * Shows or removes the disaster relief notification based on a configuration flag; makes no
 * network call.
 */
public class DisasterReliefNotificationTask extends Task<Void>{

    private static final String SELECTION = String.format("%s = ?", "key");
    private final static String[] PROJECTION = new String[]{"value"};
    private final static String[] SELECTION_ARGS = new String[]{ConfigType.ConfigKey.ReliefHomescreenEnabled.name()};

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>(DisasterReliefNotificationTask.class.getCanonicalName());
    }

    @Override
    public void onExecuteProcessing(Context context, Void networkResponse) throws Exception {
        // Either branch runs on every execution, so the notification follows the current flag
        // state.
        if(shouldShowBanner(context)){
            NotificationService2.addNotification(context, new DisasterNotification(), false);
        }
        else{
            NotificationService2.removeNotification(context, "disaster_relief");
        }
    }

    /**
     * True only when the configuration row exists and reads "true" and the banner has not been
     * shown yet.
     */
    private boolean shouldShowBanner(Context context){

        boolean shouldShowBanner = false;
        boolean reliefNotificationsEnabled;

        Cursor cursor = context.getContentResolver().query(CarnivalContentProvider.Uris.CONFIGURATION_TABLE,
                PROJECTION,
                SELECTION,
                SELECTION_ARGS,
                null);

        // A missing row or a null cursor means disabled; the cursor is closed on both paths.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            int index = cursor.getColumnIndex("value");
            // Boolean.valueOf returns true only for "true" ignoring case, so null or any other
            // text means false.
            reliefNotificationsEnabled = Boolean.valueOf(cursor.getString(index));
            cursor.close();
        }
        else{
            if (cursor != null) {
                cursor.close();
            }
            reliefNotificationsEnabled = false;
        }

        if(reliefNotificationsEnabled && !CarnivalPreferenceManager.get("hasShownDisasterRelief", Boolean.FALSE)){
            shouldShowBanner = true;
        }


        return shouldShowBanner;
    }

    @Override
    public Void onExecuteNetworking(Context context) throws Exception {
        return null;
    }
}
