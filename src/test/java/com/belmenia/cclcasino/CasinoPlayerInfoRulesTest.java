package com.belmenia.cclcasino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.belmenia.cclcasino.feature.balancesection.domain.helper.CasinoBalancesHelper;
import com.belmenia.cclcasino.feature.balancesection.model.CasinoBalancesData;
import com.belmenia.cclcasino.feature.common.domain.mapper.CasinoPlayerInfoMapperImpl;
import com.belmenia.cclcasino.feature.landing.domain.helper.CasinoLandingHelper;
import com.belmenia.cclcasino.feature.landing.model.CasinoLandingData;
import com.belmenia.cclcasino.manager.CasinoTermsAndConditions;
import com.belmenia.cclcasino.manager.ProductFeatureManager;
import com.belmenia.cclcore.local.model.user.UserProfileEntity;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.local.sharedpref.SharedPreferencesHelper;
import com.belmenia.cclstyle.component.avatar.model.AvatarItem;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player name, avatar and FAQ rules behind the casino landing and balances screens. */
@RunWith(RobolectricTestRunner.class)
public class CasinoPlayerInfoRulesTest {

    private CclPreferencesManager preferences;
    private CasinoPlayerInfoMapperImpl mapper;
    private List<CasinoTermsAndConditions> terms = Collections.emptyList();

    private final ProductFeatureManager pfManager = new ProductFeatureManager() {
        @Override public Object loadProductFeature(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }
        @Override public String getCasinoProductFeatureId() { return "casino-pf"; }
        @Override public String getLandingCasinoFaqLinkTitle() { return "Casino rules"; }
        @Override public String getLandingCasinoHeroText() { return "Feeling lucky?"; }
        @Override public String getLandingCasinoHeroImage() { return ""; }
        @Override public List<CasinoTermsAndConditions> getCasinoTermAndConditions() { return terms; }
    };

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        preferences = new CclPreferencesManager(
                context,
                PreferenceManager.getDefaultSharedPreferences(context),
                context.getSharedPreferences(CclPreferencesManager.CORE_PREFERENCES_NAME, Context.MODE_PRIVATE),
                new SharedPreferencesHelper(new Gson()),
                new Gson());
        mapper = new CasinoPlayerInfoMapperImpl(context);
    }

    private void signIn(String json) {
        preferences.setUserProfile(new Gson().fromJson(json, UserProfileEntity.class));
    }

    private static List<CasinoTermsAndConditions> termsOf(List<String> termsList) {
        return Collections.singletonList(new CasinoTermsAndConditions(
                Collections.singletonList(new CasinoTermsAndConditions.TermsGroup(termsList))));
    }

    @Test
    public void landingShowsThePlayerCardAndTheFaqLinkWhenTheCasinoHasTerms() {
        signIn("{\"chatId\":\"42\",\"avatarUrl\":\"http://img/me.png\",\"firstName\":\"JOHN PAUL\",\"lastName\":\"o'neil\"}");
        terms = termsOf(Collections.singletonList("Guests must be 18 or older."));

        List<CasinoLandingData> rows = new CasinoLandingHelper(mapper, preferences).getLandingData(pfManager);

        assertEquals(2, rows.size());
        CasinoLandingData.CasinoLandingHeroData hero = (CasinoLandingData.CasinoLandingHeroData) rows.get(0);
        assertEquals("Feeling lucky?", hero.getHeroText());
        assertEquals("John Paul O'neil", hero.getPlayerStatCardData().getPlayerName());
        AvatarItem avatar = hero.getPlayerStatCardData().getAvatarItem();
        assertEquals("42", avatar.getId());
        assertTrue(avatar.getShowAvatarRing());
        assertEquals(R.color.ccl_active_blue, avatar.getAvatarRingColor());
        assertEquals(new CasinoLandingData.CasinoLandingFaqData("Casino rules", "casino-pf", "FAQ_Page_Title", "Casino FAQ"), rows.get(1));
    }

    @Test
    public void landingWithoutTermsOrGuestNameIsTheHeroAlone() {
        signIn("{\"firstName\":\" \",\"lastName\":\"\"}");
        terms = termsOf(Collections.<String>emptyList());

        List<CasinoLandingData> rows = new CasinoLandingHelper(mapper, preferences).getLandingData(pfManager);

        assertEquals(1, rows.size());
        assertNull(((CasinoLandingData.CasinoLandingHeroData) rows.get(0)).getPlayerStatCardData());
    }

    @Test
    public void balancesWithoutProfileHaveAnEmptyPlayerAndNoFaq() {
        CasinoBalancesData data = new CasinoBalancesHelper(mapper, preferences).getBalancesData(pfManager);

        assertEquals("", data.getAvatarData().getPlayerName());
        AvatarItem avatar = data.getAvatarData().getAvatarItem();
        assertEquals("", avatar.getId() + avatar.getAvatarUrl() + avatar.getFirstName() + avatar.getLastName());
        assertFalse(avatar.getShowAvatarRing());
        assertNull(data.getFaqData());
    }
}
