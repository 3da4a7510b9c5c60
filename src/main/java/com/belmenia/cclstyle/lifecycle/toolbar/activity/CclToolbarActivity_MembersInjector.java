package com.belmenia.cclstyle.lifecycle.toolbar.activity;

import com.belmenia.cclcore.helper.ConnectionStateMonitor;
import com.belmenia.cclnavigator.helper.NavigatorHelper;
import com.belmenia.cclstyle.lifecycle.util.CclStyleLifeCycleObserver;
import com.belmenia.cclutil.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected fields of a CclToolbarActivity. The activity must already exist, so these
 * fields are still unset while its constructor runs.
 */
public final class CclToolbarActivity_MembersInjector implements MembersInjector<CclToolbarActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ConnectionStateMonitor> connectionStateMonitorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  private final Provider<CclStyleLifeCycleObserver> lifeCycleObserverProvider;

  public CclToolbarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ConnectionStateMonitor> connectionStateMonitorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<CclStyleLifeCycleObserver> lifeCycleObserverProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.connectionStateMonitorProvider = connectionStateMonitorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.lifeCycleObserverProvider = lifeCycleObserverProvider;
  }

  public static MembersInjector<CclToolbarActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ConnectionStateMonitor> connectionStateMonitorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NavigatorHelper> navigatorHelperProvider,
      Provider<CclStyleLifeCycleObserver> lifeCycleObserverProvider) {
    return new CclToolbarActivity_MembersInjector(dispatchingAndroidInjectorProvider, connectionStateMonitorProvider, viewModelFactoryProvider, navigatorHelperProvider, lifeCycleObserverProvider);
  }

  /**
   * Sets the fields in a fixed order, dispatching injector first and lifecycle observer last.
   * Activity code that reads a field before this call finishes will see null.
   */
  @Override
  public void injectMembers(CclToolbarActivity instance) {
    // Each provider is asked once per injectMembers call. Injecting the same activity again
    // replaces every field with whatever the providers return then.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectConnectionStateMonitor(instance, connectionStateMonitorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigatorHelper(instance, navigatorHelperProvider.get());
    injectLifeCycleObserver(instance, lifeCycleObserverProvider.get());
  }

  /**
   * The annotation records which field this setter writes. It must stay in line with the field
   * name in CclToolbarActivity.
   */
  @InjectedFieldSignature("com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(CclToolbarActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Writes the field directly, so the field must not be private.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity.connectionStateMonitor")
  public static void injectConnectionStateMonitor(CclToolbarActivity instance,
      ConnectionStateMonitor connectionStateMonitor) {
    instance.connectionStateMonitor = connectionStateMonitor;
  }

  @InjectedFieldSignature("com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity.viewModelFactory")
  public static void injectViewModelFactory(CclToolbarActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity.navigatorHelper")
  public static void injectNavigatorHelper(CclToolbarActivity instance,
      NavigatorHelper navigatorHelper) {
    instance.navigatorHelper = navigatorHelper;
  }

  @InjectedFieldSignature("com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity.lifeCycleObserver")
  public static void injectLifeCycleObserver(CclToolbarActivity instance,
      CclStyleLifeCycleObserver lifeCycleObserver) {
    instance.lifeCycleObserver = lifeCycleObserver;
  }
}
