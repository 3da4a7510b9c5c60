package com.belmenia.android.ui.accountsummary;

import com.belmenia.android.activities.CarnivalActivity_MembersInjector;
import com.belmenia.android.interactors.analytics.accountSummary.AccountSummaryAnalyticsInteractor;
import com.belmenia.android.modularization.integration.chat.ChatIntegration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseAccountSummaryActivity_MembersInjector implements MembersInjector<BaseAccountSummaryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ChatIntegration> chatIntegrationProvider;

  private final Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider;

  public BaseAccountSummaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ChatIntegration> chatIntegrationProvider,
      Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.chatIntegrationProvider = chatIntegrationProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  public static MembersInjector<BaseAccountSummaryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ChatIntegration> chatIntegrationProvider,
      Provider<AccountSummaryAnalyticsInteractor> analyticsInteractorProvider) {
    return new BaseAccountSummaryActivity_MembersInjector(dispatchingAndroidInjectorProvider, chatIntegrationProvider, analyticsInteractorProvider);
  }

  @Override
  public void injectMembers(BaseAccountSummaryActivity instance) {
    // Superclass fields are filled first through CarnivalActivity's injector, then this class's
    // field, mirroring the class hierarchy; the three assignments are independent, so the order
    // changes no result.
    CarnivalActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    CarnivalActivity_MembersInjector.injectChatIntegration(instance, chatIntegrationProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  /**
   * Only the field declared in BaseAccountSummaryActivity is written here; the inherited fields
   * are set through CarnivalActivity_MembersInjector's static methods, not duplicated in this
   * class.
   */
  @InjectedFieldSignature("com.belmenia.android.ui.accountsummary.BaseAccountSummaryActivity.analyticsInteractor")
  public static void injectAnalyticsInteractor(BaseAccountSummaryActivity instance,
      AccountSummaryAnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
