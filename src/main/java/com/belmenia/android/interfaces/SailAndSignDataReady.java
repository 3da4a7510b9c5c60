package com.belmenia.android.interfaces;

import com.belmenia.android.activities.CarnivalActivity;

/**
 * Called once the sail-and-sign drawer fragment is ready to be used.
 */
public interface SailAndSignDataReady {
    void onSailAndSignFragmentReady(CarnivalActivity.DrawerFragment fragment);
}
