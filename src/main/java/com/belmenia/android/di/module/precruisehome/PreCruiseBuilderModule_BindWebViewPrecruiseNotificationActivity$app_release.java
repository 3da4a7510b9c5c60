package com.belmenia.android.di.module.precruisehome;

import com.belmenia.android.precruise.inbox.ui.activity.WebViewPrecruiseNotificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for WebViewPrecruiseNotificationActivity. Without this
 * entry, injecting that activity finds no factory.
 */
@dagger.Module(
    subcomponents = PreCruiseBuilderModule_BindWebViewPrecruiseNotificationActivity$app_release.WebViewPrecruiseNotificationActivitySubcomponent.class
)
public abstract class PreCruiseBuilderModule_BindWebViewPrecruiseNotificationActivity$app_release {
  private PreCruiseBuilderModule_BindWebViewPrecruiseNotificationActivity$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(WebViewPrecruiseNotificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewPrecruiseNotificationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WebViewPrecruiseNotificationActivitySubcomponent extends AndroidInjector<WebViewPrecruiseNotificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewPrecruiseNotificationActivity> {}
  }
}
