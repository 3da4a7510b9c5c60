package com.belmenia.android.ui.transactiondetails;

import com.belmenia.android.activities.CarnivalActivity_MembersInjector;
import com.belmenia.android.interactors.analytics.accountSummary.AccountSummaryAnalyticsInteractor;
import com.belmenia.android.modularization.integration.chat.ChatIntegration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger-generated injector; parent CarnivalActivity fields are set first, then this activity's
 * analytics field.
 */
@DaggerGenerated
public final class TransactionDetailsActivity_MembersInjector implements MembersInjector<TransactionDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ChatIntegration> chatIntegrationProvider;

  private final Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider;

  public TransactionDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ChatIntegration> chatIntegrationProvider,
      Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.chatIntegrationProvider = chatIntegrationProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<TransactionDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ChatIntegration> chatIntegrationProvider,
      Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider) {
    return new TransactionDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, chatIntegrationProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsActivity instance) {
    // Each Provider.get() runs on every injection, so scoping is left to the providers.
    CarnivalActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    CarnivalActivity_MembersInjector.injectChatIntegration(instance, chatIntegrationProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  /**
   * The signature string must name the field exactly, and the field must stay non-private for
   * direct assignment.
   */
  @InjectedFieldSignature("com.belmenia.android.ui.transactiondetails.TransactionDetailsActivity.analyticsInteractor")
  public static void injectAnalyticsInteractor(TransactionDetailsActivity instance,
      AccountSummaryAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
