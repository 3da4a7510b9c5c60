package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger-built injector with the same shape as the check-in-available card. It sets the Android
 * injector and the pre-cruise analytics interactor on the fragment.
 */
@DaggerGenerated
public final class PrecruiseHomeCardCheckInNotAvailableFragment_MembersInjector
		implements MembersInjector<PrecruiseHomeCardCheckInNotAvailableFragment>
{
	private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
	private final Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider;

	public PrecruiseHomeCardCheckInNotAvailableFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider)
	{
		this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
		this.homeAnalyticsInteractorProvider = homeAnalyticsInteractorProvider;
	}

	public static MembersInjector<PrecruiseHomeCardCheckInNotAvailableFragment> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider)
	{
		return new PrecruiseHomeCardCheckInNotAvailableFragment_MembersInjector(dispatchingAndroidInjectorProvider, homeAnalyticsInteractorProvider);
	}

	@Override
	public void injectMembers(PrecruiseHomeCardCheckInNotAvailableFragment instance)
	{
		// The providers are called in field order, each once per injection. Whether the interactor
		// is shared across fragments depends on how it is scoped in the graph.
		injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
		injectHomeAnalyticsInteractor(instance, homeAnalyticsInteractorProvider.get());
	}

	/**
	 * The field named in the annotation must exist with this exact name and be reachable from this
	 * package, or the generated write fails to compile.
	 */
	@InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseHomeCardCheckInNotAvailableFragment.dispatchingAndroidInjector")
	public static void injectDispatchingAndroidInjector(PrecruiseHomeCardCheckInNotAvailableFragment instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector)
	{
		instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
	}

	@InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseHomeCardCheckInNotAvailableFragment.homeAnalyticsInteractor")
	public static void injectHomeAnalyticsInteractor(PrecruiseHomeCardCheckInNotAvailableFragment instance, PreCruiseHomeAnalyticsInteractor homeAnalyticsInteractor)
	{
		instance.homeAnalyticsInteractor = homeAnalyticsInteractor;
	}
}
