package com.belmenia.android.di.module;

import android.content.Context;

import com.belmenia.android.utils.ExactAlarmUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HubAppPresentationModule_ProvideExactAlarmUtil$app_releaseFactory implements Factory<ExactAlarmUtil> {
  private final HubAppPresentationModule module;

  private final Provider<Context> contextProvider;

  public HubAppPresentationModule_ProvideExactAlarmUtil$app_releaseFactory(
      HubAppPresentationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExactAlarmUtil get() {
    // The context comes from its provider on each call, so which Context is passed depends
    // entirely on that binding.
    return provideExactAlarmUtil$app_release(module, contextProvider.get());
  }

  public static HubAppPresentationModule_ProvideExactAlarmUtil$app_releaseFactory create(
      HubAppPresentationModule module, Provider<Context> contextProvider) {
    return new HubAppPresentationModule_ProvideExactAlarmUtil$app_releaseFactory(module, contextProvider);
  }

  public static ExactAlarmUtil provideExactAlarmUtil$app_release(HubAppPresentationModule instance,
      Context context) {
    // A null ExactAlarmUtil from the module is turned into an exception here rather than at alarm
    // scheduling time.
    return Preconditions.checkNotNullFromProvides(instance.provideExactAlarmUtil$app_release(context));
  }
}
