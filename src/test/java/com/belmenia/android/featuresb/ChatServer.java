/*
 * Gives the chat tests a local XMPP server and accounts on it. ensureRunning probes the port and,
 * if nothing answers, finds the prosody config by walking up from the working directory, starts
 * prosody in the foreground with its output captured to a file, then polls until the port answers
 * or 15 seconds pass. newAccount registers a freshly named account over a throwaway connection,
 * and login opens a connection the caller keeps. Both build their connections through
 * connection(), which turns security off, so registration has to be allowed over an unencrypted
 * link.
 */
package com.belmenia.android.featuresb;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.jxmpp.jid.parts.Localpart;

/**
 * The ship's chat server for the chat tests: Debian's prosody on loopback with .ci/prosody.cfg.lua
 * (host "ship", port 15222). .ci/run starts it; a test run without it starts it here.
 */
final class ChatServer {

    /**
     * HOST is what both the port probe and every connection dial; DOMAIN is the XMPP domain the
     * connections name in their stream, separate from the address they reach.
     */
    static final String HOST = "localhost";
    static final String DOMAIN = "ship";
    static final int PORT = 15222;

    private ChatServer() {
    }

    /** Starts prosody unless it already answers. */
    static synchronized void ensureRunning() {
        // Synchronized, so callers in this JVM start at most one server; a server that already
        // answers, whether started by .ci/run or by an earlier call, is reused as is.
        if (answers()) return;
        File config = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (!new File(config, ".ci/prosody.cfg.lua").exists()) config = config.getParentFile();
        new File("/tmp/belmenia-prosody").mkdirs();
        try {
            // -F keeps prosody in the foreground, so the started process is the server itself;
            // stdout and stderr share one log file, and the process handle is not kept.
            new ProcessBuilder("prosody", "-F", "--config", new File(config, ".ci/prosody.cfg.lua").getPath())
                    .redirectErrorStream(true).redirectOutput(new File("/tmp/belmenia-prosody/prosody.out")).start();
        } catch (java.io.IOException e) {
            throw new AssertionError("prosody (Debian's package) is needed for the chat tests", e);
        }
        // Polls every 100 ms for up to 15 s after the start; an interrupt becomes a test failure
        // instead of being swallowed.
        long end = System.currentTimeMillis() + 15_000;
        while (!answers()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("prosody did not start");
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /**
     * The server counts as up once a TCP connect to the port succeeds within 500 ms; the socket is
     * closed at once by try-with-resources.
     */
    private static boolean answers() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(HOST, PORT), 500);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** A new guest account on the server (a fresh name each run, as the server keeps its data), as its chat id. */
    static String newAccount(String prefix, String password) {
        ensureRunning();
        // The nanosecond clock in base 36 makes the name differ between runs; e.g. prefix "kim"
        // with a clock reading of 36 gives "kim10".
        String id = prefix + Long.toString(System.nanoTime(), 36);
        XMPPTCPConnection connection = connection();
        try {
            connection.connect();
            AccountManager accounts = AccountManager.getInstance(connection);
            // Registration sends the password, and the connection is unencrypted, so Smack must be
            // told to allow that.
            accounts.sensitiveOperationOverInsecureConnection(true);
            accounts.createAccount(Localpart.from(id), password);
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            // The registration connection is closed on success and on failure alike; only the new
            // id goes back to the caller.
            connection.disconnect();
        }
        return id;
    }

    /** A second guest's own client, logged in (the other end of the app's chats). */
    static XMPPTCPConnection login(String id, String password) {
        XMPPTCPConnection connection = connection();
        try {
            // The id is used as the login name; the caller owns the returned connection and has to
            // disconnect it.
            connection.connect().login(id, password);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return connection;
    }

    private static XMPPTCPConnection connection() {
        try {
            // The address and port are set explicitly, so the client dials HOST instead of
            // resolving DOMAIN, and SecurityMode.disabled means no TLS is negotiated.
            return new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setHostAddress(java.net.InetAddress.getByName(HOST)).setPort(PORT).setXmppDomain(DOMAIN)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
