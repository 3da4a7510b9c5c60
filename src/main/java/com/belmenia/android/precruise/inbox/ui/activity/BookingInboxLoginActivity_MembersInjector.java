package com.belmenia.android.precruise.inbox.ui.activity;

import com.belmenia.cclutil.di.module.ViewModelFactory;
import com.belmenia.cclcommonfeature.lifecycle.toolbar.activity.CclToolbarActivity_MembersInjector;
import com.belmenia.cclcommonfeature.lifecycle.toolbar.util.CclLifeCycleObserver;
import com.belmenia.cclcommonfeature.lifecycle.toolbar.util.ToolbarShipTimeCounter;
import com.belmenia.cclcore.helper.ConnectionStateMonitor;
import com.belmenia.cclnavigator.helper.NavigatorHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injectable fields of BookingInboxLoginActivity, including those declared by its
 * CclToolbarActivity base.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingInboxLoginActivity_MembersInjector implements MembersInjector<BookingInboxLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ConnectionStateMonitor> connectionStateMonitorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<CclLifeCycleObserver> lifeCycleObserverProvider;

  private final Provider<ToolbarShipTimeCounter> shipTimeCounterProvider;

  // Separate from viewModelFactoryProvider: that one feeds the base class field, this one feeds
  // the activity's own vmFactory field. Both may resolve to the same binding, but they are
  // injected independently.
  private final Provider<ViewModelFactory> vmFactoryProvider;

  public BookingInboxLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ConnectionStateMonitor> connectionStateMonitorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<CclLifeCycleObserver> lifeCycleObserverProvider,
      Provider<ToolbarShipTimeCounter> shipTimeCounterProvider,
      Provider<ViewModelFactory> vmFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.connectionStateMonitorProvider = connectionStateMonitorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.lifeCycleObserverProvider = lifeCycleObserverProvider;
    this.shipTimeCounterProvider = shipTimeCounterProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BookingInboxLoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ConnectionStateMonitor> connectionStateMonitorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<CclLifeCycleObserver> lifeCycleObserverProvider,
      Provider<ToolbarShipTimeCounter> shipTimeCounterProvider,
      Provider<ViewModelFactory> vmFactoryProvider) {
    return new BookingInboxLoginActivity_MembersInjector(dispatchingAndroidInjectorProvider, connectionStateMonitorProvider, viewModelFactoryProvider, navigatorHelperProvider, lifeCycleObserverProvider, shipTimeCounterProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(BookingInboxLoginActivity instance) {
    // Base class fields are set first, through the base injector's static methods, before the
    // subclass's own field. Each provider is resolved once per injectMembers call.
    CclToolbarActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    CclToolbarActivity_MembersInjector.injectConnectionStateMonitor(instance, connectionStateMonitorProvider.get());
    CclToolbarActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CclToolbarActivity_MembersInjector.injectNavigatorHelper(instance, navigatorHelperProvider.get());
    CclToolbarActivity_MembersInjector.injectLifeCycleObserver(instance, lifeCycleObserverProvider.get());
    CclToolbarActivity_MembersInjector.injectShipTimeCounter(instance, shipTimeCounterProvider.get());
    // The subclass field is injected last. An activity must not read vmFactory until injection has
    // run, or it sees null.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  // The annotation records the fully qualified target field. Renaming or moving vmFactory requires
  // regenerating this injector.
  @InjectedFieldSignature("com.belmenia.android.precruise.inbox.ui.activity.BookingInboxLoginActivity.vmFactory")
  public static void injectVmFactory(BookingInboxLoginActivity instance, ViewModelFactory vmFactory) {
    // Direct field write, so vmFactory must be visible to this package and not private.
    instance.vmFactory = vmFactory;
  }
}
