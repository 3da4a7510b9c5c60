package com.belmenia.android.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.debug.ExecutionTimerUtils;
import com.belmenia.android.di.providers.CarnivalThreadFactory;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.NetworkState;
import com.belmenia.android.utils.ServiceNotificationUtil;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConnectivityService extends Service {
    private static final String TAG = ConnectivityService.class.getSimpleName();

    /**
     * Reachability is a TCP connect to port 443 that gives up after 300 ms; it only opens and
     * closes the connection.
     */
    private static final int PING_TIMEOUT_MS = 300;
    private static final int PING_PORT = 443;

    private boolean mConnectedToNetwork = false;
    private boolean mConnectedToChat = false;
    private ExecutorService mExecutor;

    public static void updateChatState(Context context, boolean connected) {
        Intent intent = new Intent(context, ConnectivityService.class);
        intent.setAction(Action.ACTION_UPDATE_CHAT_STATE);
        intent.putExtra(Extra.EXTRA_STATE, connected);

        // From Android O the service must be started in the foreground, which onCreate satisfies
        // by calling startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void updateNetworkState(final Context context) {
        // Network checks run only for a logged-in user; otherwise no intent is sent.
        if(CarnivalPreferenceManager.isUserLoggedIn()) {
            final Intent intent = new Intent(context, ConnectivityService.class);
            intent.setAction(Action.ACTION_UPDATE_NETWORK_STATE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // startForeground comes first in onCreate so a service started with startForegroundService
        // meets the foreground requirement.
        startForeground(ServiceNotificationUtil.getServiceNotificationId(), ServiceNotificationUtil.getNotification(this));

        // One worker thread, so state updates are applied in the order their intents arrive.
        mExecutor = Executors.newSingleThreadExecutor(new CarnivalThreadFactory("ConnectivityServiceThread"));
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (intent != null) {
            final String action = intent.getAction();
            if (Action.ACTION_UPDATE_CHAT_STATE.equals(action)) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // A chat update keeps the last known network state and changes only the
                        // chat flag.
                        updateAndPostNetworkState(mConnectedToNetwork,
                                intent.getBooleanExtra(Extra.EXTRA_STATE, false));
                    }
                });
            } else if (Action.ACTION_UPDATE_NETWORK_STATE.equals(action)) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        boolean connectedToWifi = checkIfConnectedToWifi();

                        // Without WiFi the network is marked down without a ping; the chat flag is
                        // kept.
                        if (!connectedToWifi) {
                            Logger.d(TAG, "WiFi state is disconnected,not pinging server.");

                            updateAndPostNetworkState(false, mConnectedToChat);

                        } else if (connectedToWifi && !mConnectedToNetwork) {
                            Logger.d(TAG, "Previously marked disconnected, pinging server.");

                            // The server is pinged only after a down-to-up WiFi change; if the
                            // socket throws on close, no state is posted.
                            try {
                                updateAndPostNetworkState(
                                        checkReachabilityToCarnival(),
                                        mConnectedToChat
                                );
                            } catch (IOException ioe) {
                                ioe.printStackTrace();
                            }
                        } else {
                            Logger.d(TAG, "WiFi state has not changed, not pinging server.");
                            updateAndPostNetworkState(true, mConnectedToChat);
                        }
                    }
                });
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Synchronized so the previous/current pair in each posted NetworkState comes from one
     * consistent swap.
     */
    private synchronized void updateAndPostNetworkState(final boolean connectedNetwork,
                                                        final boolean connectedChat) {
        boolean previousConnectedNetwork = mConnectedToNetwork;
        boolean previousConnectedChat = mConnectedToChat;
        mConnectedToNetwork = connectedNetwork;
        mConnectedToChat = connectedChat;

        final NetworkState networkWrapper = new NetworkState(
                previousConnectedNetwork,
                mConnectedToNetwork,
                previousConnectedChat,
                mConnectedToChat);

        Logger.d(TAG, networkWrapper.toString());
        // Sticky, so late subscribers get the latest state with its previous values for
        // comparison.
        EventBus.getDefault().postSticky(networkWrapper);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private boolean checkIfConnectedToWifi() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only the WiFi network counts; a mobile data connection is reported as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    private boolean checkReachabilityToCarnival() throws IOException {
        // A missing or empty base endpoint, or one with no host, counts as unreachable without
        // opening a socket.
        final String endpointBase = CarnivalPreferenceManager.get("endpoint_base", null);

        if (TextUtils.isEmpty(endpointBase)) {
            return false;
        }

        final Uri uri = Uri.parse(endpointBase);
        final String host = uri.getHost();

        if (TextUtils.isEmpty(host)) {
            return false;
        }

        Socket socket = null;
        boolean result = false;

        try {
            final InetSocketAddress socketAddress = new InetSocketAddress(host, PING_PORT);
            socket = new Socket();
            ExecutionTimerUtils.startTiming("PING");
            socket.connect(socketAddress, PING_TIMEOUT_MS);
            ExecutionTimerUtils.endTiming("PING");
            result = true;
        } catch (Exception e) {
            Logger.d(TAG, "Socket timed out or failed to connect. " + e.getMessage());
        } finally {
            if (socket != null) {
                socket.close();
            }
        }

        return result;
    }

    private static class Action {
        public static final String ACTION_UPDATE_CHAT_STATE = "action_update_chat_state";
        public static final String ACTION_UPDATE_NETWORK_STATE = "action_update_network_state";
    }

    private static class Extra {
        public static final String EXTRA_STATE = "extra_state";
    }
}
