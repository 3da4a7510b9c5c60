package com.belmenia.android.fragments;

import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger-built injector for the pre-cruise FAQ fragment. It sets the Android injector and the
 * analytics interactor.
 */
@DaggerGenerated
public final class PrecruiseHomeFAQFragment_MembersInjector implements MembersInjector<PrecruiseHomeFAQFragment>
{
	private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
	private final Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider;

	public PrecruiseHomeFAQFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider)
	{
		this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
		this.homeAnalyticsInteractorProvider = homeAnalyticsInteractorProvider;
	}

	public static MembersInjector<PrecruiseHomeFAQFragment> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<PreCruiseHomeAnalyticsInteractor> homeAnalyticsInteractorProvider)
	{
		return new PrecruiseHomeFAQFragment_MembersInjector(dispatchingAndroidInjectorProvider, homeAnalyticsInteractorProvider);
	}

	@Override
	public void injectMembers(PrecruiseHomeFAQFragment instance)
	{
		// Both providers are asked once per injectMembers call, in field order. Scoping in the
		// graph decides whether instances are reused.
		injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
		injectHomeAnalyticsInteractor(instance, homeAnalyticsInteractorProvider.get());
	}

	/**
	 * The signature string has to match the real field. The field must be non-private and in this
	 * package for the assignment to compile.
	 */
	@InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseHomeFAQFragment.dispatchingAndroidInjector")
	public static void injectDispatchingAndroidInjector(PrecruiseHomeFAQFragment instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector)
	{
		instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
	}

	@InjectedFieldSignature("com.belmenia.android.fragments.PrecruiseHomeFAQFragment.homeAnalyticsInteractor")
	public static void injectHomeAnalyticsInteractor(PrecruiseHomeFAQFragment instance, PreCruiseHomeAnalyticsInteractor homeAnalyticsInteractor)
	{
		instance.homeAnalyticsInteractor = homeAnalyticsInteractor;
	}
}
