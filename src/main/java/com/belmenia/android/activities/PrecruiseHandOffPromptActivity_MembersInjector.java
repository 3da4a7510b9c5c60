package com.belmenia.android.activities;

import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor;
import com.belmenia.android.modularization.integration.firebase.FirebaseAnalyticsIntegration;
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.MusterHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the three injectable fields of PrecruiseHandOffPromptActivity: the muster helper, the
 * Firebase analytics integration and the pre-cruise login analytics interactor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrecruiseHandOffPromptActivity_MembersInjector implements MembersInjector<PrecruiseHandOffPromptActivity> {
  private final Provider<MusterHelper> musterHelperProvider;

  private final Provider<FirebaseAnalyticsIntegration> firebaseAnalyticsIntegrationProvider;

  // Provides a PreCruiseLoginAnalyticsInteractor even though the target is the hand-off prompt;
  // the field name analyticsInteractor holds this login-flow type.
  private final Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider;

  public PrecruiseHandOffPromptActivity_MembersInjector(
      Provider<MusterHelper> musterHelperProvider,
      Provider<FirebaseAnalyticsIntegration> firebaseAnalyticsIntegrationProvider,
      Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider) {
    this.musterHelperProvider = musterHelperProvider;
    this.firebaseAnalyticsIntegrationProvider = firebaseAnalyticsIntegrationProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<PrecruiseHandOffPromptActivity> create(
      Provider<MusterHelper> musterHelperProvider,
      Provider<FirebaseAnalyticsIntegration> firebaseAnalyticsIntegrationProvider,
      Provider<PreCruiseLoginAnalyticsInteractor> analyticsInteractorProvider) {
    return new PrecruiseHandOffPromptActivity_MembersInjector(musterHelperProvider, firebaseAnalyticsIntegrationProvider, analyticsInteractorProvider);
  }

  // Fields are set in declaration order, and no step reads another field, so the order matters
  // only if a provider has side effects.
  @Override
  public void injectMembers(PrecruiseHandOffPromptActivity instance) {
    injectMusterHelper(instance, musterHelperProvider.get());
    injectFirebaseAnalyticsIntegration(instance, firebaseAnalyticsIntegrationProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseHandOffPromptActivity.musterHelper")
  public static void injectMusterHelper(PrecruiseHandOffPromptActivity instance,
      MusterHelper musterHelper) {
    instance.musterHelper = musterHelper;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseHandOffPromptActivity.firebaseAnalyticsIntegration")
  public static void injectFirebaseAnalyticsIntegration(PrecruiseHandOffPromptActivity instance,
      FirebaseAnalyticsIntegration firebaseAnalyticsIntegration) {
    instance.firebaseAnalyticsIntegration = firebaseAnalyticsIntegration;
  }

  // Target field is analyticsInteractor on the hand-off activity; renaming that field requires
  // this signature string and the generated assignment to change together.
  @InjectedFieldSignature("com.belmenia.android.activities.PrecruiseHandOffPromptActivity.analyticsInteractor")
  public static void injectAnalyticsInteractor(PrecruiseHandOffPromptActivity instance,
      PreCruiseLoginAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
