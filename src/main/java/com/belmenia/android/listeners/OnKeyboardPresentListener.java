package com.belmenia.android.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.belmenia.android.R;

/**
 * Detects the soft keyboard by comparing the window root height with this view's height, and
 * reports the result on every global layout pass, including repeated identical states.
 */
public class OnKeyboardPresentListener implements ViewTreeObserver.OnGlobalLayoutListener
// ==============================================================================================
// Class implementation
// ==============================================================================================
{
	// ----------------------------------------------------------------------------
	// Class members
	// ----------------------------------------------------------------------------
	private Delegate delegate;
	private View rootView;
	private int keyboardThresholdSize;


	// ----------------------------------------------------------------------------
	// Constructors
	// ----------------------------------------------------------------------------
	public OnKeyboardPresentListener(@NonNull final Delegate delegate, @NonNull final View rootView)
	{
		this.delegate = delegate;
		this.rootView = rootView;
		// The threshold separates the keyboard from smaller height differences; a difference must
		// be strictly greater than it to count as the keyboard.
		this.keyboardThresholdSize = (int)rootView.getResources().getDimension((R.dimen.contact_list_keyboard_threshold));
	}

	@Override
	public void onGlobalLayout()
	{
		// When the view shrinks because of the keyboard, this difference grows. For example, a
		// 2000px root with a 1200px view gives 800.
		final int rootViewHeightDifference = rootView.getRootView().getHeight() - rootView.getHeight();

		final boolean keyboardIsPresent = (rootViewHeightDifference > keyboardThresholdSize);
		delegate.onKeyboardStateChange(keyboardIsPresent);
	}

	// ----------------------------------------------------------------------------
	// Delegate
	// ----------------------------------------------------------------------------
	public interface Delegate
	{
		void onKeyboardStateChange(boolean isPresent);
	}
}
