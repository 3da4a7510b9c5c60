package com.belmenia.android.ui.whatsnew;

import com.belmenia.cclutil.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the two injected fields of WhatsNewTakeoverActivity from providers held at construction, so
 * each injection pulls a fresh value from each provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WhatsNewTakeoverActivity_MembersInjector implements MembersInjector<WhatsNewTakeoverActivity> {
  // Provider is read only inside injectMembers, never in the constructor, so building this
  // injector resolves nothing yet.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> whatsNewViewModelFactoryProvider;

  public WhatsNewTakeoverActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> whatsNewViewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.whatsNewViewModelFactoryProvider = whatsNewViewModelFactoryProvider;
  }

  public static MembersInjector<WhatsNewTakeoverActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> whatsNewViewModelFactoryProvider) {
    return new WhatsNewTakeoverActivity_MembersInjector(dispatchingAndroidInjectorProvider, whatsNewViewModelFactoryProvider);
  }

  // Fields are assigned in declaration order; a provider that throws leaves the fields set before
  // it in place and the later ones untouched.
  @Override
  public void injectMembers(WhatsNewTakeoverActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectWhatsNewViewModelFactory(instance, whatsNewViewModelFactoryProvider.get());
  }

  // The annotation names the target field by its full path, so renaming that field in the activity
  // must keep this string matching.
  @InjectedFieldSignature("com.belmenia.android.ui.whatsnew.WhatsNewTakeoverActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(WhatsNewTakeoverActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Writes the field directly, so the field must not be private in the activity.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.android.ui.whatsnew.WhatsNewTakeoverActivity.whatsNewViewModelFactory")
  public static void injectWhatsNewViewModelFactory(WhatsNewTakeoverActivity instance,
      ViewModelFactory whatsNewViewModelFactory) {
    instance.whatsNewViewModelFactory = whatsNewViewModelFactory;
  }
}
