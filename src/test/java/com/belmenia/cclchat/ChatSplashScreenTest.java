package com.belmenia.cclchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmenia.cclchat.feature.selectguests.ui.activity.SelectGuestsActivity;
import com.belmenia.cclchat.feature.splash.domain.helper.ChatSplashInteractorHelperImpl;
import com.belmenia.cclchat.feature.splash.domain.mapper.SplashMapperImpl;
import com.belmenia.cclchat.feature.splash.ui.fragment.SplashFragment;
import com.belmenia.cclchat.manager.ContentGroupItem;
import com.belmenia.cclchat.manager.ProductFeatureManager;
import com.belmenia.cclcore.local.model.chat.LinkedGuestsEntity;
import com.belmenia.cclcore.local.model.chat.UserChatProfileEntity;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.local.sharedpref.SharedPreferencesHelper;
import com.belmenia.cclcore.manager.repository.model.CoreResult;
import com.belmenia.featuretest.InjectingActivity;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat splash dialog for a guest who can buy chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatSplashScreenTest {

    private final ProductFeatureManager pfManager = new ProductFeatureManager() {
        @Override public Object loadProductFeature(Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public String getSelectGuestsTextTitle() { return ""; }
        @Override public String getSelectGuestsTextSubtitle() { return ""; }
        @Override public String getSplashHeroImage(String imageKey) { return ""; }
        @Override public List<ContentGroupItem> getContentGroup(String groupKey) {
            return new ArrayList<>(Arrays.asList(new ContentGroupItem("Chat on board"), new ContentGroupItem("Message your party")));
        }
        @Override public String getSplashPriceLabel() { return "Price"; }
        @Override public String getSplashPriceDescription(String descriptionKey) { return ""; }
        @Override public String getSplashDurationLabel() { return "Duration"; }
        @Override public String getSplashDurationDescription() { return "Whole cruise"; }
        @Override public String getSplashButtonTextForDefault() { return "Get chat"; }
        @Override public String getSplashButtonTextForMinor() { return "Ask a parent"; }
    };

    @Test
    public void splashListsTheOfferAndItsButtonGoesOnToChoosingGuests() {
        Context context = RuntimeEnvironment.getApplication();
        CclPreferencesManager preferences = new CclPreferencesManager(context,
                PreferenceManager.getDefaultSharedPreferences(context),
                context.getSharedPreferences(CclPreferencesManager.CORE_PREFERENCES_NAME, Context.MODE_PRIVATE),
                new SharedPreferencesHelper(new Gson()), new Gson());
        preferences.saveConfigurationItem("ChatPriceForAdult", "29.99");
        InjectingActivity.setInjector(instance -> {
            SplashFragment fragment = (SplashFragment) instance;
            fragment.helper = new ChatSplashInteractorHelperImpl(new SplashMapperImpl(context), preferences);
            fragment.pfManager = pfManager;
            fragment.repository = new FakeChatRepository(new CoreResult<LinkedGuestsEntity>(),
                    new CoreResult<>(null, new UserChatProfileEntity("hero", "price", "group", false, false)));
            fragment.picasso = new Picasso.Builder(context).build();
            return Unit.INSTANCE;
        });
        InjectingActivity activity = Robolectric.buildActivity(InjectingActivity.class).setup().get();

        SplashFragment splash = SplashFragment.newInstance();
        splash.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();

        View view = splash.requireView();
        LinearLayout content = view.findViewById(R.id.chat_splash_content_container);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            texts.add(((TextView) content.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("Chat on board", "Message your party",
                "Price: $29.99\nChat with your party for the whole cruise for $29.99 per guest.",
                "Duration: Whole cruise"), texts);
        assertEquals(View.GONE, view.findViewById(R.id.chat_splash_terms_text).getVisibility());

        Button action = view.findViewById(R.id.chat_splash_action_button);
        assertEquals("Get chat", action.getText().toString());
        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectGuestsActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isRemoving() || !splash.isAdded());
    }
}
