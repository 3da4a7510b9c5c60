/*
 * Checks that CclPreferencesManager writes values to its shared preferences, not just to memory.
 * Each test writes through one manager and reads through a newly built one over the same default
 * and core preference files.
 */
package com.belmenia.cclcore.local.sharedpref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belmenia.cclcore.local.model.user.UserProfileEntity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CclPreferencesManagerTest {

    private Context context;
    private CclPreferencesManager preferences;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        preferences = newManager();
    }

    /**
     * Builds a manager over the default preferences and the CORE_PREFERENCES_NAME file. Every new
     * instance reads the same stored data.
     */
    private CclPreferencesManager newManager() {
        SharedPreferences core = context.getSharedPreferences(CclPreferencesManager.CORE_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return new CclPreferencesManager(context, PreferenceManager.getDefaultSharedPreferences(context), core,
                new SharedPreferencesHelper(new Gson()), new Gson());
    }

    /**
     * Only voyageId, avatarUrl and folioType vary. Every other constructor argument is fixed.
     */
    private static UserProfileEntity profile(String voyageId, String avatarUrl, String folioType) {
        return new UserProfileEntity(voyageId, "2026-01-01", "2026-01-08", "F1", "1990-01-01", "36", "chat1", "pw",
                avatarUrl, "Ann", "Lee", true, true, "A", "0", "0", true, "8001", "B", "Gold", "N", folioType, "N",
                "7", "L1", "01", "FA1", null, "100", "Y", "BK1", "1", "G1", "Room", "12", "18:00", "3", null);
    }

    @Test
    public void userProfileIsStoredAndReadBackByANewManager() {
        // Before anything is stored, no profile is returned.
        assertNull(preferences.getUserProfile());
        preferences.setUserProfile(profile("V1", "https://a/1.png", "C"));
        // Changes only the avatar of the stored profile; the reread profile carries the second
        // URL.
        preferences.updateAvatarUser("https://a/2.png");

        CclPreferencesManager reread = newManager();
        UserProfileEntity stored = reread.getUserProfile();
        assertEquals("Ann", stored.getFirstName());
        assertEquals("https://a/2.png", stored.getAvatarUrl());
        assertEquals("V1", reread.getVoyageId());
        assertTrue(stored.isCrewMember());
    }

    @Test
    public void configurationItemsAndVoyageStateAreReadBack() {
        assertFalse(preferences.isPlannerEnabled());
        // Configuration items are stored as strings, and "True" is expected to read back as an
        // enabled planner.
        preferences.saveConfigurationItem("PlannerEnabled", "True");
        preferences.saveConfigurationItem("SafetyProductFeatureId", "safety-7");
        assertTrue(newManager().isPlannerEnabled());
        assertEquals("safety-7", newManager().getSafetyProductFeatureId());

        // Muster completion belongs to the voyage: a new voyage starts without it.
        preferences.setUserProfile(profile("V1", null, "G"));
        preferences.setTheGuestCompletedMusterStation(true);
        // A new manager sees the completion flag for voyage V1.
        assertTrue(newManager().isTheGuestCompletedMusterStation());
        preferences.setUserProfile(profile("V2", null, "G"));
        assertFalse(preferences.isTheGuestCompletedMusterStation());
    }
}
