package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger-built injector for the no-bookings card. It fills the Android injector and the analytics
 * interactor fields directly.
 */
@DaggerGenerated
public final class PrecruiseHomeCardNoBookingsFragment_MembersInjector
		implements MembersInjector<PrecruiseHomeCardNoBookingsFragment>
{
	private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
	private final Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider;

	public PrecruiseHomeCardNoBookingsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider)
	{
		this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
		this.homeAnalyticsInteractorProvider = homeAnalyticsInteractorProvider;
	}

	public static MembersInjector<PrecruiseHomeCardNoBookingsFragment> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider)
	{
		return new PrecruiseHomeCardNoBookingsFragment_MembersInjector(dispatchingAndroidInjectorProvider, homeAnalyticsInteractorProvider);
	}

	@Override
	public void injectMembers(PrecruiseHomeCardNoBookingsFragment instance)
	{
		// Each call takes a value from its provider. Unscoped bindings therefore give a new
		// instance every time the fragment is injected.
		injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
		injectHomeAnalyticsInteractor(instance, homeAnalyticsInteractorProvider.get());
	}

	/**
	 * The direct field write means the field must stay non-private. Renaming it requires
	 * generating this class again, to match the signature in the annotation.
	 */
	@InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseHomeCardNoBookingsFragment.dispatchingAndroidInjector")
	public static void injectDispatchingAndroidInjector(PrecruiseHomeCardNoBookingsFragment instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector)
	{
		instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
	}

	@InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseHomeCardNoBookingsFragment.homeAnalyticsInteractor")
	public static void injectHomeAnalyticsInteractor(PrecruiseHomeCardNoBookingsFragment instance, PreCruiseHomeAnalyticsInteractor homeAnalyticsInteractor)
	{
		instance.homeAnalyticsInteractor = homeAnalyticsInteractor;
	}
}
