package com.belmenia.android.models;

import com.belmenia.android.CarnivalApplication;

/**
 * Snapshot of a connectivity change: the previous and current state for both the network and the
 * chat connection.
 */
public class NetworkState {
    private final boolean mPreviousConnectedToNetwork;
    private final boolean mPreviousConnectedToChat;
    private final boolean mConnectedToNetwork;
    private final boolean mConnectedToChat;

    /**
     * Creating an instance also saves the current chat state to preferences as a side effect. The
     * argument order mixes network and chat pairs, which differs from the field order.
     */
    public NetworkState(boolean prevToNetwork, boolean currToNetwork, boolean prevToChat, boolean currToChat) {
        CarnivalApplication.getContext().cclPreferencesManager.setIsChatConnected(currToChat);
        mPreviousConnectedToNetwork = prevToNetwork;
        mPreviousConnectedToChat = prevToChat;
        mConnectedToNetwork = currToNetwork;
        mConnectedToChat = currToChat;
    }

    public boolean isConnectedToNetwork() {
        return mConnectedToNetwork;
    }

    public boolean isConnectedToChat() {
        return mConnectedToChat;
    }

    public boolean wasConnectedToNetwork() {
        return mPreviousConnectedToNetwork;
    }

    public boolean wasConnectedToChat() {
        return mPreviousConnectedToChat;
    }

    /**
     * True only on a connected-to-disconnected transition. The four network methods cover every
     * combination, and exactly one of them is true.
     */
    public boolean hasNetworkToggledOff() {
        return mPreviousConnectedToNetwork && !mConnectedToNetwork;
    }

    public boolean hasNetworkToggledOn() {
        return !mPreviousConnectedToNetwork && mConnectedToNetwork;
    }

    public boolean hasNetworkRemainedConnected() {
        return mPreviousConnectedToNetwork && mConnectedToNetwork;
    }

    public boolean hasNetworkRemainedDisconnected() {
        return !mPreviousConnectedToNetwork && !mConnectedToNetwork;
    }

    @Override
    public String toString() {
        return String.format("PrevNetwork:[%s] | CurrNetwork:[%s] | PrevChat:[%s] | CurrChat:[%s]",
                mPreviousConnectedToNetwork, mConnectedToNetwork, mPreviousConnectedToChat, mConnectedToChat);
    }
}
