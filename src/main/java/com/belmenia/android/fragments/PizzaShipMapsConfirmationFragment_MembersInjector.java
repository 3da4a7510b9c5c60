package com.belmenia.android.fragments;

import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PizzaShipMapsConfirmationFragment_MembersInjector
		implements MembersInjector<PizzaShipMapsConfirmationFragment>
{
	private final Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider;

	public PizzaShipMapsConfirmationFragment_MembersInjector(Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider)
	{
		this.analyticsInteractorProvider = analyticsInteractorProvider;
	}

	public static MembersInjector<PizzaShipMapsConfirmationFragment> create(Provider<DeliveryAnalyticsInteractor> analyticsInteractorProvider)
	{
		return new PizzaShipMapsConfirmationFragment_MembersInjector(analyticsInteractorProvider);
	}

	@Override
	public void injectMembers(PizzaShipMapsConfirmationFragment instance)
	{
		// A new value is taken from the provider on every injection, so scoping decides whether it
		// is shared.
		injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
	}

	@InjectedFieldSignature("com.belmenia.android.fragments.PizzaShipMapsConfirmationFragment.analyticsInteractor")
	public static void injectAnalyticsInteractor(PizzaShipMapsConfirmationFragment instance, DeliveryAnalyticsInteractor analyticsInteractor)
	{
		// Writing the field directly requires it to be non-private and in this package.
		instance.analyticsInteractor = analyticsInteractor;
	}
}
