package com.belmenia.cclcommonfeature.background.notification.manager.mqtt;

import android.content.Context;

import com.belmenia.cclcommonfeature.background.notification.manager.mqtt.helper.CclMqttManagerHelperImpl;
import com.belmenia.cclcommonfeature.background.util.SocketUtil;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;
import com.belmenia.cclcore.manager.repository.callback.GlobalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wires CclMqttManagerImpl from six dependencies; every get() builds a new manager, so a single
 * shared connection relies on the component scoping this binding.
 */
@DaggerGenerated
public final class CclMqttManagerImpl_Factory implements Factory<CclMqttManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CclPreferencesManager> cclPreferencesManagerProvider;

  private final Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider;

  /**
   * Bound to the concrete helper class rather than an interface, so that exact type must be
   * injectable in the graph.
   */
  private final Provider<CclMqttManagerHelperImpl> cclMqttManagerHelperImplProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<SocketUtil> socketUtilProvider;

  public CclMqttManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<CclMqttManagerHelperImpl> cclMqttManagerHelperImplProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<SocketUtil> socketUtilProvider) {
    this.contextProvider = contextProvider;
    this.cclPreferencesManagerProvider = cclPreferencesManagerProvider;
    this.cclCoreNotificationManagerProvider = cclCoreNotificationManagerProvider;
    this.cclMqttManagerHelperImplProvider = cclMqttManagerHelperImplProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.socketUtilProvider = socketUtilProvider;
  }

  @Override
  public CclMqttManagerImpl get() {
    // All six providers are called in declaration order on each get(); any provider that builds a
    // new object each time hands this manager its own copy.
    return newInstance(contextProvider.get(), cclPreferencesManagerProvider.get(), cclCoreNotificationManagerProvider.get(), cclMqttManagerHelperImplProvider.get(), globalRepositoryProvider.get(), socketUtilProvider.get());
  }

  public static CclMqttManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<CclPreferencesManager> cclPreferencesManagerProvider,
      Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider,
      Provider<CclMqttManagerHelperImpl> cclMqttManagerHelperImplProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<SocketUtil> socketUtilProvider) {
    return new CclMqttManagerImpl_Factory(contextProvider, cclPreferencesManagerProvider, cclCoreNotificationManagerProvider, cclMqttManagerHelperImplProvider, globalRepositoryProvider, socketUtilProvider);
  }

  /**
   * Parameter order here must track the CclMqttManagerImpl constructor exactly; adding or
   * reordering a dependency there means changing the fields, constructor, create and this method
   * together.
   */
  public static CclMqttManagerImpl newInstance(Context context,
      CclPreferencesManager cclPreferencesManager, CclCoreNotificationManager cclCoreNotificationManager,
      CclMqttManagerHelperImpl cclMqttManagerHelper, GlobalRepository globalRepository,
      SocketUtil socketUtil) {
    return new CclMqttManagerImpl(context, cclPreferencesManager, cclCoreNotificationManager, cclMqttManagerHelper, globalRepository, socketUtil);
  }
}
