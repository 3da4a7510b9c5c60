package com.belmenia.android.modularization.integration.firebase;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FirebaseAnalyticsIntegration from six providers. The order of the constructor arguments
 * has to match the FirebaseAnalyticsIntegration constructor exactly.
 */
@DaggerGenerated
public final class FirebaseAnalyticsIntegration_Factory implements Factory<FirebaseAnalyticsIntegration> {
  private final Provider<LifecycleOwner> lifeCycleOwnerProvider;

  private final Provider<AnalyticsManager> analyticsManagerFirebaseProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  private final Provider<VoyageInformationRepository> voyageInformationRepositoryProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsIntegration_Factory(Provider<LifecycleOwner> lifeCycleOwnerProvider,
      Provider<AnalyticsManager> analyticsManagerFirebaseProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<TimeUtil> timeUtilProvider, Provider<Context> contextProvider) {
    this.lifeCycleOwnerProvider = lifeCycleOwnerProvider;
    this.analyticsManagerFirebaseProvider = analyticsManagerFirebaseProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
    this.voyageInformationRepositoryProvider = voyageInformationRepositoryProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsIntegration get() {
    // All six providers are resolved again on every call, in declaration order. A provider that
    // throws stops construction before the constructor runs. Two adjacent parameters of the same
    // type could be swapped without a compile error, so reorder with care.
    return newInstance(lifeCycleOwnerProvider.get(), analyticsManagerFirebaseProvider.get(), cclPreferencesManagerProvider.get(), voyageInformationRepositoryProvider.get(), timeUtilProvider.get(), contextProvider.get());
  }

  public static FirebaseAnalyticsIntegration_Factory create(
      Provider<LifecycleOwner> lifeCycleOwnerProvider,
      Provider<AnalyticsManager> analyticsManagerFirebaseProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<VoyageInformationRepository> voyageInformationRepositoryProvider,
      Provider<TimeUtil> timeUtilProvider, Provider<Context> contextProvider) {
    return new FirebaseAnalyticsIntegration_Factory(lifeCycleOwnerProvider, analyticsManagerFirebaseProvider, cclPreferencesManagerProvider, voyageInformationRepositoryProvider, timeUtilProvider, contextProvider);
  }

  /**
   * Static entry point for constructing the integration with explicit dependencies, bypassing the
   * providers. The argument order matches the constructor's parameter order.
   */
  public static FirebaseAnalyticsIntegration newInstance(LifecycleOwner lifeCycleOwner,
      AnalyticsManager analyticsManagerFirebase, CclPreferencesManager cclPreferencesManager,
      VoyageInformationRepository voyageInformationRepository, TimeUtil timeUtil, Context context) {
    return new FirebaseAnalyticsIntegration(lifeCycleOwner, analyticsManagerFirebase, cclPreferencesManager, voyageInformationRepository, timeUtil, context);
  }
}
