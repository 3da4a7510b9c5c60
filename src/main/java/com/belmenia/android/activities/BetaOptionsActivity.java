/*
 * Hosts BetaOptionsFragment in the shared single-fragment layout and reports a screen view through
 * the injected analytics interactor.
 */
package com.belmenia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belmenia.android.R;
import com.belmenia.android.fragments.BetaOptionsFragment;
import com.belmenia.android.interactors.analytics.betaOption.BetaOptionsAnalyticsInteractor;

import javax.inject.Inject;

/**
 * The hidden beta options screen (reached by a two-finger hold on the settings list): each beta
 * feature is forced off, forced on or left to the server's setting.
 */
public class BetaOptionsActivity extends CarnivalActivity {

    @Inject
    BetaOptionsAnalyticsInteractor analyticsInteractor;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BetaOptionsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        setActionBarTitle(R.string.beta_options_title);
        // Adding the fragment only on a fresh start avoids a second copy on top of the one the
        // fragment manager restores after recreation.
        if (savedInstanceState == null) {
            startFragment(BetaOptionsFragment.newInstance(), R.id.fragment_frame);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, so returning from another screen counts as a new view.
        analyticsInteractor.loadScreenViewEvent(BetaOptionsActivity.class);
    }
}
