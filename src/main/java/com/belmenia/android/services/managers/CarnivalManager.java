package com.belmenia.android.services.managers;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.Manager;
import org.jivesoftware.smack.XMPPConnection;

/**
 * Base for managers that need the concrete connection type.
 */
public abstract class CarnivalManager extends Manager {
    public CarnivalManager(XMPPConnection xmppConnection) {
        super(xmppConnection);
    }

    /**
     * Casts the Smack connection. A connection that is not an AbstractXMPPConnection will throw
     * ClassCastException.
     */
    public final AbstractXMPPConnection getConnection() {
        return (AbstractXMPPConnection) connection();
    }
}
