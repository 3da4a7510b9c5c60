/*
 * Runs the landing and balances helpers against in-memory preferences and a product-feature
 * manager with no terms, and checks what they build for an unusable or missing profile. A guest
 * whose names are blank gets a landing made of the hero alone, with no player card. With no
 * profile saved, balances get an empty player name, an avatar whose fields are all empty with the
 * ring off, and no FAQ data.
 */
package com.belmenia.cclcasino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;


import com.belmenia.cclcasino.feature.balancesection.domain.helper.CasinoBalancesHelper;
import com.belmenia.cclcasino.feature.balancesection.model.CasinoBalancesData;
import com.belmenia.cclcasino.feature.common.domain.mapper.CasinoPlayerInfoMapperImpl;
import com.belmenia.cclcasino.feature.landing.domain.helper.CasinoLandingHelper;
import com.belmenia.cclcasino.feature.landing.model.CasinoLandingData;
import com.belmenia.cclcore.local.model.user.UserProfileEntity;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclstyle.component.avatar.model.AvatarItem;
import com.belmenia.featuretest.TestPreferences;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player name, avatar and FAQ rules behind the casino landing and balances screens. */
@RunWith(RobolectricTestRunner.class)
public class CasinoPlayerInfoRulesTest {

    /**
     * Created anew for each test instance; the balances test saves no profile into it.
     */
    private final CclPreferencesManager preferences = TestPreferences.create();
    private final CasinoPlayerInfoMapperImpl mapper = new CasinoPlayerInfoMapperImpl(RuntimeEnvironment.getApplication());

    private void signIn(String json) {
        // Parsed with Gson, so fields missing from the JSON stay at their defaults.
        preferences.setUserProfile(new Gson().fromJson(json, UserProfileEntity.class));
    }

    @Test
    public void landingWithoutTermsOrGuestNameIsTheHeroAlone() {
        // The first name is only whitespace and the last name is empty, so neither gives a usable
        // player name.
        signIn("{\"firstName\":\" \",\"lastName\":\"\"}");
        List<CasinoLandingData> rows = new CasinoLandingHelper(mapper, preferences)
                .getLandingData(new FakeCasinoProductFeatureManager(Collections.<String>emptyList()));

        assertEquals(1, rows.size());
        assertNull(((CasinoLandingData.CasinoLandingHeroData) rows.get(0)).getPlayerStatCardData());
    }

    @Test
    public void balancesWithoutProfileHaveAnEmptyPlayerAndNoFaq() {
        CasinoBalancesData data = new CasinoBalancesHelper(mapper, preferences)
                .getBalancesData(new FakeCasinoProductFeatureManager(Collections.<String>emptyList()));

        assertEquals("", data.getAvatarData().getPlayerName());
        AvatarItem avatar = data.getAvatarData().getAvatarItem();
        // The joined text is empty only when all four fields are empty strings; a null field would
        // appear in it as the text null and fail the check.
        assertEquals("", avatar.getId() + avatar.getAvatarUrl() + avatar.getFirstName() + avatar.getLastName());
        assertFalse(avatar.getShowAvatarRing());
        assertNull(data.getFaqData());
    }
}
