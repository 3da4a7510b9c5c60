package com.belmenia.cclcore.di.module;

import android.content.Context;

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provides an OkHttpClient.Builder rather than a built client. Consumers such as the Retrofit
 * factory receive the builder and can still change it before building.
 */
public final class CoreNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final CoreNetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CclPreferencesManager> preferencesManagerProvider;

  public CoreNetworkModule_ProvideOkHttpClientFactory(CoreNetworkModule module,
      Provider<Context> contextProvider, Provider<CclPreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each get() resolves context and preferences afresh and returns whatever builder the module
    // method produces, so nothing here is cached.
    return provideOkHttpClient(module, contextProvider.get(), preferencesManagerProvider.get());
  }

  public static CoreNetworkModule_ProvideOkHttpClientFactory create(CoreNetworkModule module,
      Provider<Context> contextProvider, Provider<CclPreferencesManager> preferencesManagerProvider) {
    return new CoreNetworkModule_ProvideOkHttpClientFactory(module, contextProvider, preferencesManagerProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClient(CoreNetworkModule instance,
      Context context, CclPreferencesManager preferencesManager) {
    // A null from the module method throws NullPointerException with this message instead of
    // injecting null into dependents.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(context, preferencesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
