package com.belmenia.android.di.module;

import android.content.Context;

import com.belmenia.android.modularization.integration.firebase.FirebaseAnalyticsIntegration;
import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for FirebaseAnalyticsIntegration; it needs five dependencies, all passed through
 * unchanged to the module method.
 */
@DaggerGenerated
public final class HubappAnalyticsDomainModule_ProvideFirebaseAnalyticsIntegration$app_releaseFactory implements Factory<FirebaseAnalyticsIntegration> {
  private final HubappAnalyticsDomainModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerFirebaseProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  private final Provider<VoyageInformationRepository> voyageInformationRepositoryProvider;

  private final Provider<TimeUtil> timeUtilsProvider;

  public HubappAnalyticsDomainModule_ProvideFirebaseAnalyticsIntegration$app_releaseFactory(
      HubappAnalyticsDomainModule module, Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerFirebaseProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<TimeUtil> timeUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsManagerFirebaseProvider = analyticsManagerFirebaseProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
    this.voyageInformationRepositoryProvider = voyageInformationRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public FirebaseAnalyticsIntegration get() {
    // Providers are resolved left to right in parameter order, so a failure in an earlier provider
    // stops the later ones from being resolved. The argument order must match the module method's
    // signature exactly, because several of the parameters could be swapped without a type error
    // only if their types matched; here every type differs.
    return provideFirebaseAnalyticsIntegration$app_release(module, contextProvider.get(), analyticsManagerFirebaseProvider.get(), cclPreferencesManagerProvider.get(), voyageInformationRepositoryProvider.get(), timeUtilsProvider.get());
  }

  public static HubappAnalyticsDomainModule_ProvideFirebaseAnalyticsIntegration$app_releaseFactory create(
      HubappAnalyticsDomainModule module, Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerFirebaseProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<TimeUtil> timeUtilsProvider) {
    return new HubappAnalyticsDomainModule_ProvideFirebaseAnalyticsIntegration$app_releaseFactory(module, contextProvider, analyticsManagerFirebaseProvider, cclPreferencesManagerProvider, voyageInformationRepositoryProvider, timeUtilsProvider);
  }

  /**
   * Static entry point that lets generated components call the module directly, without going
   * through a factory instance.
   */
  public static FirebaseAnalyticsIntegration provideFirebaseAnalyticsIntegration$app_release(
      HubappAnalyticsDomainModule instance, Context context,
      AnalyticsManager analyticsManagerFirebase,
      CclPreferencesManager cclPreferencesManager,
      VoyageInformationRepository voyageInformationRepository, TimeUtil timeUtils) {
    // A null result from the module method fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsIntegration$app_release(context, analyticsManagerFirebase, cclPreferencesManager, voyageInformationRepository, timeUtils));
  }
}
