package com.belmenia.android.di.module;

import com.belmenia.android.invitation.domain.helper.InvitationTakeoverInteractorHelper;
import com.belmenia.android.invitation.domain.mapper.InvitationTakeoverMapper;
import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclutil.time.TimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for InvitationTakeoverInteractorHelper. The helper is built from a mapper, a
 * ShipTimeManager and a TimeUtil, each looked up again on every get().
 */
@DaggerGenerated
public final class HubappDomainModule_ProvideInvitationTakeoverInteractorHelperImplFactory implements Factory<InvitationTakeoverInteractorHelper> {
  private final HubappDomainModule module;

  private final Provider<InvitationTakeoverMapper> mapperProvider;

  private final Provider<ShipTimeManager> shipTimeManagerProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  public HubappDomainModule_ProvideInvitationTakeoverInteractorHelperImplFactory(
      HubappDomainModule module, Provider<InvitationTakeoverMapper> mapperProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider, Provider<TimeUtil> timeUtilProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.shipTimeManagerProvider = shipTimeManagerProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public InvitationTakeoverInteractorHelper get() {
    // The arguments are resolved in the order of the module method's parameters. Changing that
    // signature changes this call and the create() argument list along with it.
    return provideInvitationTakeoverInteractorHelperImpl(module, mapperProvider.get(), shipTimeManagerProvider.get(), timeUtilProvider.get());
  }

  public static HubappDomainModule_ProvideInvitationTakeoverInteractorHelperImplFactory create(
      HubappDomainModule module, Provider<InvitationTakeoverMapper> mapperProvider,
      Provider<ShipTimeManager> shipTimeManagerProvider, Provider<TimeUtil> timeUtilProvider) {
    return new HubappDomainModule_ProvideInvitationTakeoverInteractorHelperImplFactory(module, mapperProvider, shipTimeManagerProvider, timeUtilProvider);
  }

  public static InvitationTakeoverInteractorHelper provideInvitationTakeoverInteractorHelperImpl(
      HubappDomainModule module, InvitationTakeoverMapper mapper,
      ShipTimeManager shipTimeManager, TimeUtil timeUtil) {
    // A null return from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideInvitationTakeoverInteractorHelperImpl(mapper, shipTimeManager, timeUtil));
  }
}
