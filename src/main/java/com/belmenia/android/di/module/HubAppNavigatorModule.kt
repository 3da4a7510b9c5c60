package com.belmenia.android.di.module

import android.content.Context
import android.content.Intent
import com.belmenia.android.activities.BoltActivity
import com.belmenia.android.activities.ChatActivity
import com.belmenia.android.activities.ChatPaywallActivity
import com.belmenia.android.activities.CheersAndBubblesActivity
import com.belmenia.android.activities.HomeActivity
import com.belmenia.android.activities.MapActivity
import com.belmenia.android.activities.PizzaMapActivity
import com.belmenia.android.activities.PizzaShipAreaActivity
import com.belmenia.android.activities.ShoreExDetailsActivity
import com.belmenia.android.activities.SinglePurposeActivity
import com.belmenia.android.celebration.CelebrationTakeoverActivity
import com.belmenia.android.invitation.activity.InvitationTakeoverActivity
import com.belmenia.android.precruise.inbox.ui.activity.WebViewPrecruiseNotificationActivity
import com.belmenia.android.ui.pizzacabin.PizzaCabinActivity
import com.belmenia.android.ui.pizzaorderstatus.PizzaOrderStatusActivity
import com.belmenia.android.ui.tip.TipActivity
import com.belmenia.cclcasino.feature.playerinfo.ui.activity.CasinoPlayerInfoActivity
import com.belmenia.cclspa.ui.activities.SpaDetailsActivity
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.ui.accountsummary.AccountSummaryFragment
import com.belmenia.cclnavigator.di.module.NavigatorModule
import com.belmenia.cclnavigator.navigation.NavigatorFragmentKey
import com.belmenia.cclnavigator.navigation.NavigatorFragmentResolver
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * Each entry maps a NavigatorIntentKey to the resolver that builds its intent; a key with no entry
 * here has nothing to resolve it in this module.
 */
@Module
class HubAppNavigatorModule {

    /**
     * Keys must stay unique across every module contributing to this map, or the Dagger build
     * fails on a duplicate key.
     */
    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.HubAppShorexDetail::class)
    @Provides
    @IntoMap
    fun provideShoreExDetailsActivityNavigator(): NavigatorIntentResolver<*> {
        return ShoreExDetailsActivity.ShoreExDetailsActivityNavigator()
    }

    /**
     * SinglePurposeActivity serves two keys through two distinct resolvers, one for profile and
     * one for chat.
     */
    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.HubAppSinglePurposeProfile::class)
    @Provides
    @IntoMap
    fun provideSinglePurposeActivityProfileNavigator(): NavigatorIntentResolver<*> {
        return SinglePurposeActivity.SinglePurposeActivityProfileNavigator()
    }

    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.HubAppSinglePurposeChat::class)
    @Provides
    @IntoMap
    fun provideSinglePurposeActivityChatNavigator(): NavigatorIntentResolver<*> {
        return SinglePurposeActivity.SinglePurposeActivityChatNavigator()
    }

    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.ChatPaywall::class)
    @Provides
    @IntoMap
    fun provideChatPaywallActivityNavigator(): NavigatorIntentResolver<*> {
        return ChatPaywallActivity.ChatPaywallActivityNavigator()
    }

    /**
     * HubAppChat and ChatPaywall are separate keys with separate activities, so both entries are
     * needed.
     */
    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.HubAppChat::class)
    @Provides
    @IntoMap
    fun provideChatActivityNavigator(): NavigatorIntentResolver<*> {
        return ChatActivity.ChatActivityNavigator()
    }

    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.HubAppMap::class)
    @Provides
    @IntoMap
    fun provideMapActivityNavigator(): NavigatorIntentResolver<*> {
        return MapActivity.MapActivityNavigator()
    }

    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.HubAppHomeActivity::class)
    @Provides
    @IntoMap
    fun provideHomeActivityNavigator(): NavigatorIntentResolver<*> {
        return HomeActivity.HomeActivityNavigator()
    }

    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.PizzaOrderStatus::class)
    @Provides
    @IntoMap
    fun providePizzaOrderStatusActivityNavigator(): NavigatorIntentResolver<*> {
        return PizzaOrderStatusActivity.PizzaOrderStatusActivityNavigator()
    }

    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.PizzaTip::class)
    @Provides
    @IntoMap
    fun providePizzaTipActivityNavigator(): NavigatorIntentResolver<*> {
        return TipActivity.PizzaTipActivityNavigator()
    }

    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.CheersAndBubbles::class)
    @Provides
    @IntoMap
    fun provideCheersAndBubblesActivityNavigator(): NavigatorIntentResolver<*> {
        return CheersAndBubblesActivity.CheersAndBubblesActivityNavigator()
    }

    /**
     * The HubAppStateRoom key resolves to the cabin screen; the key name and the activity name
     * differ, so search by key when tracing this route.
     */
    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.HubAppStateRoom::class)
    @Provides
    @IntoMap
    fun providePizzaCabinActivityNavigator(): NavigatorIntentResolver<*> {
        return PizzaCabinActivity.PizzaCabinActivityNavigator()
    }

    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.HubAppShipArea::class)
    @Provides
    @IntoMap
    fun providePizzaShipAreaActivityNavigator(): NavigatorIntentResolver<*> {
        return PizzaShipAreaActivity.PizzaShipAreaActivityNavigator()
    }

    /**
     * The HubAppPickupLocation key resolves to PizzaMapActivity, not to MapActivity, which serves
     * HubAppMap.
     */
    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.HubAppPickupLocation::class)
    @Provides
    @IntoMap
    fun provideHubAppMapsActivityNavigator(): NavigatorIntentResolver<*> {
        return PizzaMapActivity.PizzaMapActivityNavigator()
    }

    /**
     * The companion object itself acts as the resolver, so each lookup returns the same instance
     * instead of a new one.
     */
    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.InvitationTakeOver::class)
    @Provides
    @IntoMap
    fun provideInvitationTakeOverActivityNavigator(): NavigatorIntentResolver<*> {
        return InvitationTakeoverActivity.Companion
    }

    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.CelebrationTakeOver::class)
    @Provides
    @IntoMap
    fun provideCelebrationTakeoverActivityNavigator(): NavigatorIntentResolver<*> {
        return CelebrationTakeoverActivity.Companion
    }

    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.HubAppBoltZoneHomePage::class)
    @Provides
    @IntoMap
    fun provideBoltActivityNavigator(): NavigatorIntentResolver<*> {
        return BoltActivity.BoltActivityNavigator()
    }

    /**
     * Internal, unlike its neighbours here, while still feeding the same map.
     */
    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.CasinoPlayerInfo::class)
    @Provides
    @IntoMap
    internal fun provideCasinoPlayerInfoActivity(): NavigatorIntentResolver<*> {
        return CasinoPlayerInfoActivity.Companion
    }

    /**
     * The planner's spa reservation: the treatment's details, the service id standing for both the
     * merchant and the pre-sale id (as the spa notifications pass their one id).
     */
    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.SpaDetail::class)
    @Provides
    @IntoMap
    fun provideSpaDetailsActivityNavigator(): NavigatorIntentResolver<*> {
        return object : NavigatorIntentResolver<NavigatorIntentKey.SpaDetail> {
            override fun getIntent(context: Context, key: NavigatorIntentKey.SpaDetail): Intent =
                SpaDetailsActivity.newInstance(context, key.serviceId, key.serviceId, false)
        }
    }

    /**
     * A notification's web page, on the web view notification screen, at the address as the key
     * gives it (a push's link comes signed in already where it needs to be). The screen has its
     * toolbar's back arrow, and neither a close button nor analytics of its own.
     */
    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.WebViewNotificationActivity::class)
    @Provides
    @IntoMap
    fun provideWebViewNotificationActivityNavigator(): NavigatorIntentResolver<*> {
        return object : NavigatorIntentResolver<NavigatorIntentKey.WebViewNotificationActivity> {
            override fun getIntent(context: Context, key: NavigatorIntentKey.WebViewNotificationActivity): Intent =
                WebViewPrecruiseNotificationActivity.getIntent(context, key.url.orEmpty(), false, isFinalUrl = true)
        }
    }

    /**
     * The account landing page's account summary: the signed-in guest's whole summary (with the
     * other folios of the booking for a responsible party).
     */
    @NavigatorModule.NavigatorFragmentResolverKey(NavigatorFragmentKey.AccountSummary::class)
    @Provides
    @IntoMap
    fun provideAccountSummaryFragmentResolver(): NavigatorFragmentResolver<*> {
        return object : NavigatorFragmentResolver<NavigatorFragmentKey.AccountSummary> {
            override fun newInstance(key: NavigatorFragmentKey.AccountSummary) =
                AccountSummaryFragment.newInstance(
                    CarnivalPreferenceManager.get("folio_number", ""),
                    (CarnivalPreferenceManager.get("first_name", "") + " " +
                        CarnivalPreferenceManager.get("last_name", "")).trim(),
                    false,
                    false
                )
        }
    }
}
