package com.belmenia.android.ui.statement;

import com.belmenia.android.activities.CarnivalActivity_MembersInjector;
import com.belmenia.android.interactors.analytics.accountSummary.AccountSummaryAnalyticsInteractor;
import com.belmenia.android.modularization.integration.chat.ChatIntegration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the activity's injected fields: the two inherited from CarnivalActivity, then this class's
 * analytics interactor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementActivity_MembersInjector implements MembersInjector<StatementActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ChatIntegration> chatIntegrationProvider;

  private final Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider;

  public StatementActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ChatIntegration> chatIntegrationProvider,
      Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.chatIntegrationProvider = chatIntegrationProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<StatementActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ChatIntegration> chatIntegrationProvider,
      Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider) {
    return new StatementActivity_MembersInjector(dispatchingAndroidInjectorProvider, chatIntegrationProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(StatementActivity instance) {
    // Base class fields are injected before the subclass field, matching the class hierarchy.
    CarnivalActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    CarnivalActivity_MembersInjector.injectChatIntegration(instance, chatIntegrationProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  // Writes the package-visible field directly, so analyticsInteractor must stay non-private for
  // this to compile.
  @InjectedFieldSignature("com.belmenia.android.ui.statement.StatementActivity.analyticsInteractor")
  public static void injectAnalyticsInteractor(StatementActivity instance,
      AccountSummaryAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
