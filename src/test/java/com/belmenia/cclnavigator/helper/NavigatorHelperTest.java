/*
 * Checks that NavigatorHelper turns a navigation key into an intent or fragment by looking up the
 * resolver registered for the key's class, and rejects keys without one. helper builds a new
 * NavigatorHelper on each call from a map of intent resolver providers and a map of fragment
 * resolver providers. The resolvers themselves are static and shared.
 */
package com.belmenia.cclnavigator.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belmenia.cclnavigator.navigation.NavigatorFragmentKey;
import com.belmenia.cclnavigator.navigation.NavigatorFragmentResolver;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigatorHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Resolves to an explicit intent for Activity that carries the key's event id as the event_id
     * extra.
     */
    private static final NavigatorIntentResolver<NavigatorIntentKey.EventDetails> EVENT_DETAILS =
            (context, key) -> new Intent(context, Activity.class).putExtra("event_id", key.getEventId());

    /**
     * One shared instance that the resolver below gives arguments and returns, so assertSame shows
     * the helper passes the resolver's fragment through instead of making another; each resolution
     * overwrites its arguments.
     */
    private static final Fragment DETAIL_FRAGMENT = new Fragment();

    private static final NavigatorFragmentResolver<NavigatorFragmentKey.EventDetail> EVENT_DETAIL_FRAGMENT = key -> {
        Bundle arguments = new Bundle();
        arguments.putString("event_id", key.getEventId());
        DETAIL_FRAGMENT.setArguments(arguments);
        return DETAIL_FRAGMENT;
    };

    private NavigatorHelper helper() {
        Map<Class<? extends NavigatorIntentKey>, Provider<NavigatorIntentResolver<?>>> intents = new HashMap<>();
        intents.put(NavigatorIntentKey.EventDetails.class, () -> EVENT_DETAILS);
        Map<Class<? extends NavigatorFragmentKey>, Provider<NavigatorFragmentResolver<?>>> fragments =
                Collections.singletonMap(NavigatorFragmentKey.EventDetail.class, () -> EVENT_DETAIL_FRAGMENT);
        return new NavigatorHelper(intents, fragments);
    }

    @Test
    public void keyIsResolvedByTheResolverRegisteredForItsClass() {
        Intent intent = helper().createIntent(context, new NavigatorIntentKey.EventDetails("E42"));
        assertEquals(Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("E42", intent.getStringExtra("event_id"));

        Fragment fragment = helper().createFragment(new NavigatorFragmentKey.EventDetail("E7"));
        assertSame(DETAIL_FRAGMENT, fragment);
        assertEquals("E7", fragment.getArguments().getString("event_id"));
    }

    @Test
    public void keyWithNoResolverIsRefused() {
        // fail throws an AssertionError, which the IllegalArgumentException catch does not take,
        // so a missing exception fails the test.
        try {
            helper().createIntent(context, NavigatorIntentKey.MusterTakeOver.INSTANCE);
            fail("no resolver is registered for MusterTakeOver");
        } catch (IllegalArgumentException expected) {
            // expected
        }
        try {
            helper().createFragment(new NavigatorFragmentKey.DiningEventDetail("E1"));
            fail("no resolver is registered for DiningEventDetail");
        } catch (IllegalArgumentException expected) {
            // expected
        }
    }
}
