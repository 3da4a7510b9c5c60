/*
 * Reads the purpose extra, asks screenFor for the matching DrawerFragment, takes the action bar
 * title from it and shows its fragment in single_purpose_fragment_container. The two navigator
 * classes resolve their navigator keys to intents built by intentFor, so callers reach this screen
 * without knowing the extra. An unknown purpose leaves the frame empty and the title unset.
 */
package com.belmenia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.belmenia.android.R;
import com.belmenia.android.fragments.OfferCardsFragment;
import com.belmenia.android.fragments.PeopleFragment;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import org.jetbrains.annotations.NotNull;

/**
 * Shows one screen outside the drawer, in the frame of single_purpose_activity, with an up arrow.
 * The "purpose" extra names the screen: the guest's profile and the chat list are shown here;
 * the subclasses (food delivery cabin, order status) add their own fragment.
 */
public class SinglePurposeActivity extends CarnivalActivity {

    /**
     * The extra holds one of the PURPOSE_ values. 0, the default when the extra is missing,
     * matches none of them.
     */
    public static final String EXTRA_PURPOSE = "purpose";
    public static final int PURPOSE_PROFILE = 1;
    public static final int PURPOSE_CHAT = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_purpose_activity);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // A missing or unknown purpose gives null, so no title is set and no fragment is shown.
        DrawerFragment screen = screenFor(getIntent().getIntExtra(EXTRA_PURPOSE, 0));
        if (screen != null) {
            setActionBarTitle(screen.getTitleString(this));
            // The title is set again on every creation. The fragment is added only the first time;
            // after that the fragment manager restores it.
            if (savedInstanceState == null) {
                startFragment(screen.getFragment(), R.id.single_purpose_fragment_container);
            }
        }
    }

    /**
     * Builds a new screen on each call. PURPOSE_PROFILE gives OfferCardsFragment, PURPOSE_CHAT
     * gives PeopleFragment, and any other value gives null.
     */
    private static DrawerFragment screenFor(int purpose) {
        switch (purpose) {
            case PURPOSE_PROFILE:
                return OfferCardsFragment.newInstance();
            case PURPOSE_CHAT:
                return PeopleFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This is the one place the purpose extra is written for the navigators below.
     */
    private static Intent intentFor(Context context, int purpose) {
        Intent intent = new Intent(context, SinglePurposeActivity.class);
        intent.putExtra(EXTRA_PURPOSE, purpose);
        return intent;
    }

    /** Opens the guest's profile (NavigatorIntentKey.HubAppSinglePurposeProfile). */
    public static class SinglePurposeActivityProfileNavigator implements NavigatorIntentResolver<NavigatorIntentKey.HubAppSinglePurposeProfile> {
        @NotNull
        @Override
        public Intent getIntent(@NotNull Context context, @NonNull NavigatorIntentKey.HubAppSinglePurposeProfile key) {
            // The key's contents are not read; only its type selects the profile purpose.
            return intentFor(context, PURPOSE_PROFILE);
        }
    }

    /** Opens the chat list (NavigatorIntentKey.HubAppSinglePurposeChat). */
    public static class SinglePurposeActivityChatNavigator implements NavigatorIntentResolver<NavigatorIntentKey.HubAppSinglePurposeChat> {
        @NotNull
        @Override
        public Intent getIntent(@NotNull Context context, @NonNull NavigatorIntentKey.HubAppSinglePurposeChat key) {
            // Here too only the key's type matters; it selects the chat purpose.
            return intentFor(context, PURPOSE_CHAT);
        }
    }
}
