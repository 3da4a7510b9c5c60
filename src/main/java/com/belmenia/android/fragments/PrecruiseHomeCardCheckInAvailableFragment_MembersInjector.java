package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PrecruiseHomeCardCheckInAvailableFragment_MembersInjector
		implements MembersInjector<PrecruiseHomeCardCheckInAvailableFragment>
{
	private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
	private final Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider;

	public PrecruiseHomeCardCheckInAvailableFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider)
	{
		this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
		this.homeAnalyticsInteractorProvider = homeAnalyticsInteractorProvider;
	}

	public static MembersInjector<PrecruiseHomeCardCheckInAvailableFragment> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider)
	{
		return new PrecruiseHomeCardCheckInAvailableFragment_MembersInjector(dispatchingAndroidInjectorProvider, homeAnalyticsInteractorProvider);
	}

	@Override
	public void injectMembers(PrecruiseHomeCardCheckInAvailableFragment instance)
	{
		// The Android injector is set before the analytics interactor. Each provider is called
		// once per injectMembers, so it gives a fresh or scoped instance according to its binding.
		injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
		injectHomeAnalyticsInteractor(instance, homeAnalyticsInteractorProvider.get());
	}

	/**
	 * The annotation ties this setter to the exact field name. The field must stay non-private and
	 * in this package for the direct write to compile.
	 */
	@InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseHomeCardCheckInAvailableFragment.dispatchingAndroidInjector")
	public static void injectDispatchingAndroidInjector(PrecruiseHomeCardCheckInAvailableFragment instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector)
	{
		instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
	}

	@InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseHomeCardCheckInAvailableFragment.homeAnalyticsInteractor")
	public static void injectHomeAnalyticsInteractor(PrecruiseHomeCardCheckInAvailableFragment instance, PreCruiseHomeAnalyticsInteractor homeAnalyticsInteractor)
	{
		instance.homeAnalyticsInteractor = homeAnalyticsInteractor;
	}
}
