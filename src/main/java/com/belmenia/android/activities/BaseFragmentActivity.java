package com.belmenia.android.activities;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the onboard screens that show no action bar and no drawer (the session-expired dialog);
 * each subclass injects itself.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
}
