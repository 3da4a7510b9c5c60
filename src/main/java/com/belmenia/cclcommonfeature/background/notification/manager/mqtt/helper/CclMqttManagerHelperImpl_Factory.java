package com.belmenia.cclcommonfeature.background.notification.manager.mqtt.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Stateless factory: every get() builds a fresh CclMqttManagerHelperImpl, so the factory itself
 * can be one shared instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CclMqttManagerHelperImpl_Factory implements Factory<CclMqttManagerHelperImpl> {
  @Override
  public CclMqttManagerHelperImpl get() {
    return newInstance();
  }

  public static CclMqttManagerHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CclMqttManagerHelperImpl newInstance() {
    return new CclMqttManagerHelperImpl();
  }

  // Holder class defers creating the shared factory until create() is first called; class
  // initialisation makes that one-time and thread-safe.
  private static final class InstanceHolder {
    private static final CclMqttManagerHelperImpl_Factory INSTANCE = new CclMqttManagerHelperImpl_Factory();
  }
}
