/*
 * Starts the casino screens under Robolectric for a signed-in guest and checks what they show and
 * which screen a tap starts. setUp saves the profile, then installs a string table and one action
 * per screen class into FeatureScreenInjection. Each action sets the fields its screen needs:
 * Picasso and a view-model factory, or the product-feature manager. Those view models share the
 * same preferences, mapper and feature manager, which answers with one rule text. show builds an
 * activity, idles the looper and returns the view of the fragment in the toolbar container; taps
 * are read back from the next started intent.
 */
package com.belmenia.cclcasino;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.cclcasino.feature.balancesection.domain.helper.CasinoBalancesHelper;
import com.belmenia.cclcasino.feature.balancesection.ui.fragment.CasinoBalancesFragment;
import com.belmenia.cclcasino.feature.balancesection.viewmodel.CasinoBalancesViewModel;
import com.belmenia.cclcasino.feature.common.domain.mapper.CasinoPlayerInfoMapperImpl;
import com.belmenia.cclcasino.feature.faq.ui.activity.CasinoFaqActivity;
import com.belmenia.cclcasino.feature.landing.domain.helper.CasinoLandingHelper;
import com.belmenia.cclcasino.feature.landing.ui.fragment.CasinoLandingFragment;
import com.belmenia.cclcasino.feature.landing.viewmodel.CasinoLandingViewModel;
import com.belmenia.cclcasino.feature.playerinfo.ui.activity.CasinoPlayerInfoActivity;
import com.belmenia.cclcasino.manager.ProductFeatureManager;
import com.belmenia.cclcore.local.model.user.UserProfileEntity;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclutil.di.module.ViewModelFactory;
import com.belmenia.android.FeatureScreenInjection;
import com.belmenia.cclcasino.feature.landing.ui.activity.CasinoLandingActivity;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.belmenia.featuretest.TestPreferences;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The casino landing list and the player's balances section, for a signed-in guest. */
@RunWith(RobolectricTestRunner.class)
public class CasinoScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private CclPreferencesManager preferences;
    private CasinoPlayerInfoMapperImpl mapper;
    private AppCompatActivity activity;

    /**
     * Shared by the landing and balances view models and the FAQ screen; its single text is what
     * the FAQ screen lists.
     */
    private final ProductFeatureManager pfManager =
            new FakeCasinoProductFeatureManager(Collections.singletonList("Guests must be 18 or older."));

    @Before
    public void setUp() {
        preferences = TestPreferences.create();
        // The names are saved in upper case; the screens are expected to show them with only the
        // first letter capitalised.
        preferences.setUserProfile(new Gson().fromJson("{\"chatId\":\"42\",\"firstName\":\"PAT\",\"lastName\":\"LEE\"}", UserProfileEntity.class));
        mapper = new CasinoPlayerInfoMapperImpl(context);
        Picasso picasso = new Picasso.Builder(context).build();
        // Keyed by exact class. The landing and player-info activities need nothing set, so their
        // actions do nothing.
        Map<Class<?>, Function1<Object, Unit>> screens = new HashMap<>();
        screens.put(CasinoLandingActivity.class, instance -> Unit.INSTANCE);
        screens.put(CasinoPlayerInfoActivity.class, instance -> Unit.INSTANCE);
        // Sets the fragment's injected fields directly; the factory creates a new view model over
        // the shared preferences and mapper each time it is asked.
        screens.put(CasinoLandingFragment.class, instance -> {
            ((CasinoLandingFragment) instance).picasso = picasso;
            ((CasinoLandingFragment) instance).viewModelFactory = factory(CasinoLandingViewModel.class,
                    () -> new CasinoLandingViewModel(pfManager, new CasinoLandingHelper(mapper, preferences)));
            return Unit.INSTANCE;
        });
        screens.put(CasinoBalancesFragment.class, instance -> {
            ((CasinoBalancesFragment) instance).picasso = picasso;
            ((CasinoBalancesFragment) instance).viewModelFactory = factory(CasinoBalancesViewModel.class,
                    () -> new CasinoBalancesViewModel(pfManager, new CasinoBalancesHelper(mapper, preferences)));
            return Unit.INSTANCE;
        });
        screens.put(CasinoFaqActivity.class, instance -> {
            ((CasinoFaqActivity) instance).pfManager = pfManager;
            return Unit.INSTANCE;
        });
        // Installed before any screen is built. The table's one key, the group and the key joined
        // by a slash, supplies the FAQ title.
        FeatureScreenInjection.install(Collections.singletonMap("casino-pf/FAQ_Page_Title", "Casino Rules & FAQ"), screens);
    }

    private static ViewModelFactory factory(Class<? extends ViewModel> type, Provider<ViewModel> provider) {
        // A factory that knows only the one given view-model type.
        return new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(type, provider));
    }

    private View show(Class<? extends AppCompatActivity> screen, Intent intent) {
        activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idles the looper so posted work, such as fragment transactions, has run before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(com.belmenia.cclstyle.R.id.activity_toolbar_container);
        // Null when no fragment sits in the toolbar container.
        return fragment == null ? null : fragment.requireView();
    }

    private String toolbarTitle() {
        return ((TextView) activity.findViewById(com.belmenia.cclstyle.R.id.ccl_toolbar_title)).getText().toString();
    }

    private String nextStartedActivity() {
        // Consumes the recorded intent; if nothing was started it is null and the next line
        // throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A missing extra reads as the text null, so the player-info case compares against its
        // class name followed by " null".
        return intent.getComponent().getClassName() + " " + intent.getStringExtra("EXTRA_GROUP_ID");
    }

    @Test
    public void landingShowsHeroWithPlayerCardThenTheFaqLink() {
        RecyclerView list = (RecyclerView) show(CasinoLandingActivity.class, null);
        // The list is measured and laid out at a fixed size so that its rows exist as children to
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // Two rows: the hero and the FAQ link.
        assertEquals(2, list.getChildCount());
        View hero = list.getChildAt(0);
        assertEquals("Feeling lucky?", ((TextView) hero.findViewById(R.id.casino_landing_hero_text)).getText().toString());
        assertEquals("Pat Lee", ((TextView) hero.findViewById(R.id.casino_landing_player_name)).getText().toString());
        assertEquals("Casino rules", ((TextView) list.getChildAt(1).findViewById(R.id.casino_landing_faq_text)).getText().toString());

        hero.findViewById(R.id.casino_landing_player_card_button).performClick();
        // The player card button starts player info without a group id.
        assertEquals(CasinoPlayerInfoActivity.class.getName() + " null", nextStartedActivity());
        list.getChildAt(1).performClick();
        // The FAQ row passes the product-feature group id.
        assertEquals(CasinoFaqActivity.class.getName() + " casino-pf", nextStartedActivity());
    }

    @Test
    public void playerInfoFromItsNavigatorKeyShowsThePlayerAndTheFaqLink() {
        View screen = show(CasinoPlayerInfoActivity.class,
                CasinoPlayerInfoActivity.Companion.getIntent(context, new NavigatorIntentKey.CasinoPlayerInfo()));

        assertEquals(context.getString(R.string.ccl_casino_player_info_title), toolbarTitle());
        assertEquals("Pat Lee", ((TextView) screen.findViewById(R.id.casino_balances_player_name)).getText().toString());
        assertEquals(context.getString(R.string.ccl_casino_balances_title), ((TextView) screen.findViewById(R.id.balances_header_title)).getText().toString());
        assertEquals("Casino rules", ((TextView) screen.findViewById(R.id.balances_header_link)).getText().toString());

        // Tapping the header container, not only its link text, starts the FAQ screen for the same
        // group.
        screen.findViewById(R.id.balances_casino_header_container).performClick();
        assertEquals(CasinoFaqActivity.class.getName() + " casino-pf", nextStartedActivity());
    }

    @Test
    public void faqPageTakesItsTitleFromTheProductFeatureAndListsTheTerms() {
        // A plain activity acting as caller; the intent it records is what the FAQ screen is built
        // from.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Passes the group id, the title key and a default title, which must lose to the table's
        // title.
        CasinoFaqActivity.startActivity(caller, "casino-pf", "FAQ_Page_Title", "Casino FAQ");
        // The product feature answers before the screen has finished starting (the activity's
        // label, given to its action bar then, must not replace the title).
        ActivityController<CasinoFaqActivity> faq = Robolectric.buildActivity(CasinoFaqActivity.class,
                shadowOf(caller).getNextStartedActivity()).create();
        activity = faq.get();
        // Runs the product-feature answer while the activity has only been created.
        shadowOf(Looper.getMainLooper()).idle();
        faq.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();

        // The title comes from the string table entry for the group and key joined by a slash, not
        // from the default or the activity's label.
        assertEquals("Casino Rules & FAQ", toolbarTitle());
        assertEquals("Guests must be 18 or older.", ((TextView) activity.findViewById(R.id.casino_faq_text)).getText().toString());
    }
}
