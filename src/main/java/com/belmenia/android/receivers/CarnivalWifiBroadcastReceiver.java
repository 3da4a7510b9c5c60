package com.belmenia.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belmenia.android.utils.ServiceUtil;

/**
 * BroadCastReceiver to capture the Wifi state change and schedule a network state update.
 */

public class CarnivalWifiBroadcastReceiver extends BroadcastReceiver {

    private static String TAG = CarnivalWifiBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Schedule the connectivity network state update.
        ServiceUtil.scheduleConnnectivityUpdateNetworkState(context);
    }
}
