package com.belmenia.android.services.managers;

import android.content.Context;
import android.text.TextUtils;

import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.di.providers.CarnivalThreadFactory;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.SASLPlainMechanism;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.services.ConnectivityService;
import com.belmenia.android.services.providers.LegacyDelayInformationProvider;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SASLAuthentication;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.ping.PingManager;
import org.jxmpp.jid.parts.Resourcepart;
import org.jxmpp.stringprep.XmppStringprepException;

/**
 * Owns one TCP XMPP connection and its ping scheduler per Context, and listens to that connection
 * to report chat online or offline state.
 */
public class ConnectionManager implements ConnectionListener {
    private static String TAG = "ConnectionManager";
    /**
     * Keys are weak, so an instance goes away once its Context is no longer referenced. The map is
     * not synchronized, so callers must use it from one thread.
     */
    private static Map<Context, ConnectionManager> INSTANCE = new WeakHashMap<>();

    private final Context mContext;
    private XMPPTCPConnection mConnection;
    private ScheduledExecutorService mPingExecutor;

    private Context getContext() {
        return mContext;
    }

    public static ConnectionManager getInstanceFor(Context context) {
        ConnectionManager manager = INSTANCE.get(context);
        if (manager == null) {
            manager = new ConnectionManager(context);
            INSTANCE.put(context, manager);
        }

        return manager;
    }

    ConnectionManager(Context context) {
        mContext = context;
    }

    public AbstractXMPPConnection getConnection() {
        return mConnection;
    }

    /**
     * Any previous connection is torn down first, so only one connection and one ping executor
     * exist at a time. The returned connection is not yet connected.
     */
    AbstractXMPPConnection createConnection() {
        Logger.d(TAG, "Creating Connection");
        if (mConnection != null) {
            teardownConnection();
        }
        // Throws IllegalStateException when settings are missing, and yields null if the domain is
        // not a valid XMPP string.
        mConnection = (XMPPTCPConnection) getXMPPConnection();
        if (mConnection == null) {
            return null;
        }
        mConnection.addConnectionListener(this);

        mPingExecutor = Executors.newScheduledThreadPool(1, new CarnivalThreadFactory("PingService"));
        PingManager pingManager = PingManager.getInstanceFor(getConnection());
        // Turns off Smack's built-in periodic ping in favour of the executor below.
        pingManager.setPingInterval(-1);
        // Every 30 seconds, with the first run after 30 seconds, it pings the server. When the
        // server is unreachable and the user is logged in, it asks the service to rebuild the
        // connection.
        mPingExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                boolean reachable = false;
                try {
                    // A not-connected connection leaves reachable false, which triggers the
                    // reconnect.
                    reachable = PingManager.getInstanceFor(getConnection()).pingMyServer();
                } catch (SmackException.NotConnectedException e) { } catch (NullPointerException e) {
                    Logger.e(TAG, getConnection() == null? "Null connection" : "Null ping manager");
                    ShieldedExceptions.Log.w(TAG, "[CONNECT] -- Connection is null");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    ShieldedExceptions.Log.w(TAG, "[CONNECT] -- Connection is null");
                }

                Logger.d(TAG, "Pinged XMPP Server. Reachable: " + reachable);
                if (!reachable && CarnivalPreferenceManager.isUserLoggedIn()) {
                    XMPPChatService.forceConnectToServer(getContext());
                }
            }
        }, 30, 30, TimeUnit.SECONDS);

        return mConnection;
    }

    /**
     * Reads host, service and port from preferences. The empty and 0 defaults mean "not
     * configured" and fail fast with IllegalStateException.
     */
    public XMPPConnection getXMPPConnection() {
        String host = CarnivalPreferenceManager.get("xmpp_host", "");
        String service = CarnivalPreferenceManager.get("xmpp_service", "");
        int port = CarnivalPreferenceManager.get("xmpp_port", Integer.valueOf(0)).intValue();

        ShieldedExceptions.Log.w("XMPPConnectio", String.format("Connecting Chat service with configuration: host is %s, port is %s, service is %s", host, port, service));

        if (TextUtils.isEmpty(host) || port == 0 || TextUtils.isEmpty(service)) {
            throw new IllegalStateException("XMPP connection was setup without a host, port or service");
        }

        InetAddress inetAddress = null;
        try {
            // An unresolvable host leaves the address null and continues.
            inetAddress = InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

        XMPPTCPConnectionConfiguration config = null;
        try {
            XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder()
                    .setHostAddress(inetAddress)
                    .setPort(port)
                    .setXmppDomain(service)
                    .setSendPresence(true);
            if (SmackConfiguration.DEBUG) {
                builder.enableDefaultDebugger();
            }
            config = builder.build();
        } catch (XmppStringprepException e) {
            ShieldedExceptions.Log.ce(TAG, "[CONNECT] -- Failed to establish a connection", e.getMessage());
            e.printStackTrace();
            return null;
        }
        XMPPTCPConnection connection = new XMPPTCPConnection(config);
        connection.setFromMode(XMPPConnection.FromMode.USER);
        connection.setUseStreamManagement(true);
        connection.setUseStreamManagementResumption(true);

        // Registers a parser for the "x" / "jabber:x:delay" extension. This is global to Smack and
        // runs again on every build.
        ProviderManager.addExtensionProvider("x", "jabber:x:delay", new LegacyDelayInformationProvider());

        return connection;
    }

    /**
     * Opens the socket only. Every failure is logged and returns false instead of throwing.
     */
    boolean connect() {
        if (mConnection == null) {
            ShieldedExceptions.Log.w(TAG, "[CONNECT] -- Connection is null");
            return false;
        }

        try {
            mConnection.connect();
            ShieldedExceptions.Log.i(TAG, "[CONNECT] -- Connection success.");
            return true;
        } catch (SmackException | XMPPException | IOException e) {
            ShieldedExceptions.Log.ce(TAG, "[CONNECT] -- Failed to connect", e.getMessage());
        } catch (InterruptedException e) {
            ShieldedExceptions.Log.ce(TAG, "[CONNECT] -- Failed to connect", e.getMessage());
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Needs an open socket and stored username and password. An empty resource string is passed
     * through to Resourcepart.from as it is.
     */
    boolean authenticate() {
        if (mConnection == null || !mConnection.isConnected()) {
            return false;
        }

        String serverUsername = CarnivalPreferenceManager.get("user_xmpp_chat_id", "");
        String serverPassword = CarnivalPreferenceManager.get("user_xmpp_password", "");
        String serverResource = CarnivalPreferenceManager.get("user_xmpp_resource_id", "");

        if (TextUtils.isEmpty(serverUsername) || TextUtils.isEmpty(serverPassword)) {
            return false;
        }

        ShieldedExceptions.Log.ce(TAG, "[AUTHENTICATE] -- Attempting to login.", "");
        try {
            // Registers the PLAIN mechanism before each login attempt.
            SASLAuthentication.registerSASLMechanism(new SASLPlainMechanism());
            try {
                // Waits 2 seconds before logging in. An interrupt only shortens the wait.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
            }
            mConnection.login(serverUsername, serverPassword, Resourcepart.from(serverResource));
            return true;
        } catch (XMPPException | IOException | SmackException | InterruptedException e) {
            ShieldedExceptions.Log.ce(TAG, "[AUTHENTICATE] -- Failed to log in", String.format("Exception Message: [%s]", e.getMessage()));
        }

        return false;
    }

    /**
     * Build, then register the managers on the new connection, then connect, then log in. Login is
     * attempted only when connect succeeds.
     */
    public void initialize() {
        if (createConnection() != null) {
            ContactManager.getInstanceFor(getContext(), getConnection());
            ConversationManager.getInstanceFor(getContext(), getConnection());
            GroupChatManager.getInstanceFor(getContext(), getConnection());
            MessageManager.getInstanceFor(getContext(), getConnection());

            if (connect()) {
                authenticate();
            }
        }
    }

    public void disconnect() {
        if (mConnection != null) {
            Logger.d(TAG, "Disconnect called");
            teardownConnection();
        } else {
            Logger.d(TAG, "Disconnect called when mConnection is null");
        }
    }

    /**
     * The ping executor stops first so it cannot trigger a reconnect during teardown. Manager
     * cleanup runs while mConnection is still set, because the lookups use it.
     */
    private void teardownConnection() {
        Logger.d(TAG, "Tearing down connection");

        if (mPingExecutor != null) {
            mPingExecutor.shutdownNow();
            mPingExecutor = null;
        }

        ContactManager cm = ContactManager.getInstanceFor(getContext(), mConnection);
        if (cm != null) cm.cleanup();

        MessageManager mm = MessageManager.getInstanceFor(getContext(), mConnection);
        if (mm != null) mm.cleanup();

        mConnection.disconnect();

        // After the graceful disconnect, instantShutdown drops anything still open.
        mConnection.instantShutdown();

        mConnection.unregisterIQRequestHandler("ping", "urn:xmpp:ping", IQ.Type.get);

        mConnection = null;
    }

    @Override
    public void connected(XMPPConnection connection) {
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        // Chat state is reported only for a logged-in user, for logins, closes and error closes
        // alike.
        if (CarnivalPreferenceManager.isUserLoggedIn()) {
            ConnectivityService.updateChatState(getContext(), true);
        }
    }

    @Override
    public void connectionClosed() {
        if (CarnivalPreferenceManager.isUserLoggedIn()) {
            ConnectivityService.updateChatState(getContext(), false);
        }
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        if (CarnivalPreferenceManager.isUserLoggedIn()) {
            ConnectivityService.updateChatState(getContext(), false);
        }
    }

}
