package com.belmenia.cclcore.di.module;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.remote.RetrofitManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Depends on the OkHttpClient.Builder binding, so the OkHttp factory's get() runs before
 * provideRetrofitManager whenever this resolves.
 */
public final class CoreNetworkModule_ProvideRetrofitManagerFactory implements Factory<RetrofitManager> {
  private final CoreNetworkModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  public CoreNetworkModule_ProvideRetrofitManagerFactory(CoreNetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
  }

  @Override
  public RetrofitManager get() {
    // The builder comes from its own provider on every call, so the scope of the
    // OkHttpClient.Builder binding decides whether RetrofitManager instances share one builder.
    return provideRetrofitManager(module, builderProvider.get(), cclPreferencesManagerProvider.get());
  }

  public static CoreNetworkModule_ProvideRetrofitManagerFactory create(CoreNetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider) {
    return new CoreNetworkModule_ProvideRetrofitManagerFactory(module, builderProvider, cclPreferencesManagerProvider);
  }

  public static RetrofitManager provideRetrofitManager(CoreNetworkModule instance,
      OkHttpClient.Builder builder, CclPreferencesManager cclPreferencesManager) {
    // The module must not return null. A null result fails fast here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideRetrofitManager(builder, cclPreferencesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
