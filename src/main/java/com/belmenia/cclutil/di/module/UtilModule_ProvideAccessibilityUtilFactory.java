package com.belmenia.cclutil.di.module;

import android.content.Context;

import com.belmenia.cclutil.accessibility.AccessibilityUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps UtilModule.provideAccessibilityUtil. This is a module binding, separate from
 * AccessibilityUtil_Factory, which calls the constructor directly.
 */
public final class UtilModule_ProvideAccessibilityUtilFactory implements Factory<AccessibilityUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideAccessibilityUtilFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityUtil get() {
    // The Context is fetched on each call. The module decides how the util is built from it.
    return provideAccessibilityUtil(module, contextProvider.get());
  }

  public static UtilModule_ProvideAccessibilityUtilFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideAccessibilityUtilFactory(module, contextProvider);
  }

  public static AccessibilityUtil provideAccessibilityUtil(UtilModule instance, Context context) {
    // The module method may not return null. If it does, this throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(instance.provideAccessibilityUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
