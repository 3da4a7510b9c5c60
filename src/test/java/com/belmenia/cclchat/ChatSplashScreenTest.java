/*
 * Drives the real splash dialog inside a bare injecting host activity. The injected parts are a
 * real helper and mapper, fake product feature texts, a fake repository and a plain image loader.
 * The fragment reads the user profile through the repository and renders each content entry as a
 * text row. Its action button starts the select-guests screen and closes the dialog. The main
 * looper is idled after showing and after clicking, because the repository answers only after
 * suspending once.
 */
package com.belmenia.cclchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmenia.cclchat.feature.selectguests.ui.activity.SelectGuestsActivity;
import com.belmenia.cclchat.feature.splash.domain.helper.ChatSplashInteractorHelperImpl;
import com.belmenia.cclchat.feature.splash.domain.mapper.SplashMapperImpl;
import com.belmenia.cclchat.feature.splash.ui.fragment.SplashFragment;
import com.belmenia.cclcore.local.model.chat.LinkedGuestsEntity;
import com.belmenia.cclcore.local.model.chat.UserChatProfileEntity;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.model.CoreResult;
import com.belmenia.featuretest.InjectingActivity;
import com.belmenia.featuretest.TestPreferences;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat splash dialog for a guest who can buy chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatSplashScreenTest {

    @Test
    public void splashListsTheOfferAndItsButtonGoesOnToChoosingGuests() {
        Context context = RuntimeEnvironment.getApplication();
        CclPreferencesManager preferences = TestPreferences.create();
        preferences.saveConfigurationItem("ChatPriceForAdult", "29.99");
        // The injector receives the fragment instance and fills its fields in place of the app's
        // dependency graph, so it is set before the dialog is created.
        InjectingActivity.setInjector(instance -> {
            SplashFragment fragment = (SplashFragment) instance;
            fragment.helper = new ChatSplashInteractorHelperImpl(new SplashMapperImpl(context), preferences);
            fragment.pfManager = new FakeChatProductFeatureManager(Arrays.asList("Chat on board", "Message your party"), "");
            // An empty linked-guests result and a profile that is neither provisioned nor a minor
            // make this guest an adult who can still buy chat.
            fragment.repository = new FakeChatRepository(new CoreResult<LinkedGuestsEntity>(),
                    new CoreResult<>(null, new UserChatProfileEntity("hero", "price", "group", false, false)));
            fragment.picasso = new Picasso.Builder(context).build();
            return Unit.INSTANCE;
        });
        InjectingActivity activity = Robolectric.buildActivity(InjectingActivity.class).setup().get();

        SplashFragment splash = SplashFragment.newInstance();
        splash.show(activity.getSupportFragmentManager(), null);
        // Idling lets the profile read, which suspends once in the fake repository, finish and the
        // content be laid out before the view is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        View view = splash.requireView();
        LinearLayout content = view.findViewById(R.id.chat_splash_content_container);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            // Every child of the content container must be a text view, or this cast fails.
            texts.add(((TextView) content.getChildAt(i)).getText().toString());
        }
        // Attribute rows render as label, colon and value, with any description on a new line. The
        // fake's price sentence is empty, so the longer sentence here comes from the app rather
        // than from the fake.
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
        // After the click, the dialog is either still being removed or already detached, depending
        // on how far the dismissal has run.
        assertTrue(splash.isRemoving() || !splash.isAdded());
    }
}
