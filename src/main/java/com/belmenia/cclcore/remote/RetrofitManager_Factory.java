package com.belmenia.cclcore.remote;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each get() builds a new RetrofitManager from freshly fetched builders and preferences manager.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "ALL"
})
public final class RetrofitManager_Factory implements Factory<RetrofitManager> {
    private final Provider<OkHttpClient.Builder> builderProvider;

    // Same type as builderProvider, so the two are told apart only by position; swapping the
    // arguments in create() or newInstance() compiles but hands each builder to the wrong slot.
    private final Provider<OkHttpClient.Builder> preCruiseBuilderProvider;

    private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

    public RetrofitManager_Factory(Provider<OkHttpClient.Builder> builderProvider,
                                   Provider<OkHttpClient.Builder> preCruiseBuilderProvider,
                                   Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
        this.builderProvider = builderProvider;
        this.preCruiseBuilderProvider = preCruiseBuilderProvider;
        this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
    }

    @Override
    public RetrofitManager get() {
        // Both builders are fetched on every get(); if the providers return one shared
        // OkHttpClient.Builder, changes made through one are seen through the other.
        return newInstance(
                builderProvider.get(),
                preCruiseBuilderProvider.get(),
                cclPreferencesManagerProvider.get()
        );
    }

    public static RetrofitManager_Factory create(
            Provider<OkHttpClient.Builder> builderProvider,
            Provider<OkHttpClient.Builder> preCruiseBuilderProvider,
            Provider<CclPreferencesManager> cclPreferencesManagerProvider
    ) {
        return new RetrofitManager_Factory(
                builderProvider,
                preCruiseBuilderProvider,
                cclPreferencesManagerProvider
        );
    }

    public static RetrofitManager newInstance(
            OkHttpClient.Builder builder,
            OkHttpClient.Builder preCruiseBuilder,
            CclPreferencesManager cclPreferencesManager
    ) {
        return new RetrofitManager(
                builder,
                preCruiseBuilder,
                cclPreferencesManager
        );
    }
}
