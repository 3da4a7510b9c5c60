/*
 * Fills CarnivalActivity's package-private fields dispatchingAndroidInjector and chatIntegration
 * from two providers. It writes these fields directly, which is why it sits in the same package.
 */
package com.belmenia.android.activities;

import com.belmenia.android.modularization.integration.chat.ChatIntegration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets CarnivalActivity's two injected fields; the injectors of its subclasses call the static
 * setters for the inherited fields.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarnivalActivity_MembersInjector implements MembersInjector<CarnivalActivity> {
  // Each provider is asked on every injectMembers call, so the binding's scope decides whether
  // instances are shared between activities.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ChatIntegration> chatIntegrationProvider;

  public CarnivalActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ChatIntegration> chatIntegrationProvider) {
    // The providers are stored, not resolved, so nothing is created until injectMembers runs.
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.chatIntegrationProvider = chatIntegrationProvider;
  }

  // Does the same as the constructor, offered as a static factory.
  public static MembersInjector<CarnivalActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ChatIntegration> chatIntegrationProvider) {
    return new CarnivalActivity_MembersInjector(dispatchingAndroidInjectorProvider, chatIntegrationProvider);
  }

  @Override
  public void injectMembers(CarnivalActivity instance) {
    // Both fields are written on every call, replacing earlier values if the same activity is
    // injected twice.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectChatIntegration(instance, chatIntegrationProvider.get());
  }

  @InjectedFieldSignature("com.belmenia.android.activities.CarnivalActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(CarnivalActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.activities.CarnivalActivity.chatIntegration")
  public static void injectChatIntegration(CarnivalActivity instance,
      ChatIntegration chatIntegration) {
    instance.chatIntegration = chatIntegration;
  }
}
