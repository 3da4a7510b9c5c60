package com.belmenia.android.messaging;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.sasl.SASLMechanism;

import javax.security.auth.callback.CallbackHandler;

/**
 * SASL PLAIN (RFC 4616) for the chat server's login: the credentials are sent as
 * authorization id, NUL, user name, NUL, password (the connection itself is TLS).
 */
public class SASLPlainMechanism extends SASLMechanism {

    public static final String NAME = "PLAIN";

    private static final int PRIORITY = 410;

    @Override
    protected void authenticateInternal(CallbackHandler callbackHandler) throws SmackException {
        throw new UnsupportedOperationException("PLAIN needs the user name and password");
    }

    @Override
    protected byte[] getAuthenticationText() throws SmackException {
        String authorization = authorizationId != null ? authorizationId.toString() : "";
        return toBytes(authorization + '\u0000' + authenticationId + '\u0000' + password);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public int getPriority() {
        return PRIORITY;
    }

    @Override
    public void checkIfSuccessfulOrThrow() throws SmackException {
        // PLAIN has no server challenge to verify.
    }

    @Override
    protected SASLMechanism newInstance() {
        return new SASLPlainMechanism();
    }
}
