package com.belmenia.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belmenia.android.managers.CarnivalPreferenceManager;

/**
 * Clears the stored last boot time when the device has been restarted.
 */
public class BootUpReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        long NO_TIME = -1;
        // The -1 value marks that no boot time is stored, so readers of "last_boot_time" must
        // treat a negative value as unset.
        CarnivalPreferenceManager.put("last_boot_time", NO_TIME);
    }
}
