package com.belmenia.cclutil.accessibility;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AccessibilityUtil from a Context provider. No instance is kept, so each get() makes a
 * new one.
 */
public final class AccessibilityUtil_Factory implements Factory<AccessibilityUtil> {
  private final Provider<Context> contextProvider;

  public AccessibilityUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityUtil get() {
    // Which Context arrives here, application or activity, depends on the provider binding.
    return newInstance(contextProvider.get());
  }

  public static AccessibilityUtil_Factory create(Provider<Context> contextProvider) {
    return new AccessibilityUtil_Factory(contextProvider);
  }

  public static AccessibilityUtil newInstance(Context context) {
    return new AccessibilityUtil(context);
  }
}
