package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.homePage.HomePageAnalyticsInteractor;
import com.belmenia.android.interactors.analytics.tileContainer.TileContainterInteractor;
import com.belmenia.android.modularization.integration.chat.ChatIntegration;
import com.belmenia.android.utils.HomePageUtil;
import com.belmenia.android.utils.WhatsNewUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger member injector that fills HomePageFragment's injected fields, one from each provider.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
    private final Provider<WhatsNewUtil> whatsNewUtilProvider;

    private final Provider<HomePageUtil> homePageUtilProvider;

    private final Provider<HomePageAnalyticsInteractor> homeAnalyticsInteractorProvider;

    private final Provider<TileContainterInteractor> tileContainterInteractorProvider;

    private final Provider<ChatIntegration> chatIntegrationProvider;

    public HomePageFragment_MembersInjector(Provider<WhatsNewUtil> whatsNewUtilProvider,
            Provider<HomePageUtil> homePageUtilProvider,
            Provider<HomePageAnalyticsInteractor> homeAnalyticsInteractorProvider,
            Provider<TileContainterInteractor> tileContainterInteractorProvider,
            Provider<ChatIntegration> chatIntegrationProvider) {
        this.whatsNewUtilProvider = whatsNewUtilProvider;
        this.homePageUtilProvider = homePageUtilProvider;
        this.homeAnalyticsInteractorProvider = homeAnalyticsInteractorProvider;
        this.tileContainterInteractorProvider = tileContainterInteractorProvider;
        this.chatIntegrationProvider = chatIntegrationProvider;
    }

    public static MembersInjector<HomePageFragment> create(
            Provider<WhatsNewUtil> whatsNewUtilProvider,
            Provider<HomePageUtil> homePageUtilProvider,
            Provider<HomePageAnalyticsInteractor> homeAnalyticsInteractorProvider,
            Provider<TileContainterInteractor> tileContainterInteractorProvider,
            Provider<ChatIntegration> chatIntegrationProvider) {
        return new HomePageFragment_MembersInjector(whatsNewUtilProvider, homePageUtilProvider, homeAnalyticsInteractorProvider, tileContainterInteractorProvider, chatIntegrationProvider); 
    }

    @Override
    public void injectMembers(HomePageFragment instance) {
        injectWhatsNewUtil(instance, whatsNewUtilProvider.get());
        injectHomePageUtil(instance, homePageUtilProvider.get());
        injectHomeAnalyticsInteractor(instance, homeAnalyticsInteractorProvider.get());
        injectTileContainterInteractor(instance, tileContainterInteractorProvider.get());
        injectChatIntegration(instance, chatIntegrationProvider.get());
    }

    // The static setters let an injector write a single field directly, and the annotation records
    // which field each setter targets.
    @InjectedFieldSignature("com.belmenia.android.fragments.HomePageFragment.whatsNewUtil")
    public static void injectWhatsNewUtil(HomePageFragment instance, WhatsNewUtil whatsNewUtil) {
        instance.whatsNewUtil = whatsNewUtil;
    }

    @InjectedFieldSignature("com.belmenia.android.fragments.HomePageFragment.homePageUtil")
    public static void injectHomePageUtil(HomePageFragment instance, HomePageUtil homePageUtil) {
        instance.homePageUtil = homePageUtil;
    }

    @InjectedFieldSignature("com.belmenia.android.fragments.HomePageFragment.homeAnalyticsInteractor")
    public static void injectHomeAnalyticsInteractor(HomePageFragment instance,
            HomePageAnalyticsInteractor homeAnalyticsInteractor) {
        instance.homeAnalyticsInteractor = homeAnalyticsInteractor;
    }

    @InjectedFieldSignature("com.belmenia.android.fragments.HomePageFragment.tileContainterInteractor")
    public static void injectTileContainterInteractor(HomePageFragment instance,
            TileContainterInteractor tileContainterInteractor) {
        instance.tileContainterInteractor = tileContainterInteractor;
    }

    @InjectedFieldSignature("com.belmenia.android.fragments.HomePageFragment.chatIntegration")
    public static void injectChatIntegration(HomePageFragment instance,
            ChatIntegration chatIntegration) {
        instance.chatIntegration = chatIntegration;
    }
}
