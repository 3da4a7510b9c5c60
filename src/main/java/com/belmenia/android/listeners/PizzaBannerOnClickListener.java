package com.belmenia.android.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.fragments.HomePageFragment;
import com.belmenia.android.interactors.analytics.tileContainer.TileContainterInteractor;

/**
 * Logs an analytics select-content event with the upper-cased banner label, then notifies the
 * delegate.
 */
public class PizzaBannerOnClickListener implements View.OnClickListener
// ==============================================================================================
// Class implementation
// ==============================================================================================
{

	// ----------------------------------------------------------------------------
	// Class members
	// ----------------------------------------------------------------------------
	@NonNull private Delegate delegate;
	private TileContainterInteractor tileContainterInteractor;


	// ----------------------------------------------------------------------------
	// Constructor
	// ----------------------------------------------------------------------------
	public PizzaBannerOnClickListener(@NonNull final Delegate delegate, TileContainterInteractor tileContainterInteractor)
	{
		this.delegate = delegate;
		this.tileContainterInteractor = tileContainterInteractor;
	}


	// ----------------------------------------------------------------------------
	// Interface implementation: View.OnClickListener
	// ----------------------------------------------------------------------------
	@Override
	public void onClick(final View v)
	{
		// The analytics event is sent before the delegate call, so it is recorded even if the
		// delegate navigates away.
		tileContainterInteractor.loadSelectContentEvent(HomePageFragment.class,
				v.getContext().getString(R.string.food_delivery_banner_menu).toUpperCase());

		delegate.onPizzaBannerClicked();
	}


	// ----------------------------------------------------------------------------
	// Class functions
	// ----------------------------------------------------------------------------
	/**
	 * Call during onDestroyView() to avoid leak
	 */
	public void detach()
	{
		// Only the delegate is cleared, and a later click would throw a NullPointerException.
		delegate = null;
	}


	// ----------------------------------------------------------------------------
	// Delegate
	// ----------------------------------------------------------------------------
	public interface Delegate
	{
		void onPizzaBannerClicked();
	}
}
