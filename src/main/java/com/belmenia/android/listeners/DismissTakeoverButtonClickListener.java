package com.belmenia.android.listeners;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Forwards clicks on the takeover dismiss button to the delegate until detach() is called.
 */
public class DismissTakeoverButtonClickListener implements View.OnClickListener
// ==============================================================================================
// Class implementation
// ==============================================================================================
{
    // ----------------------------------------------------------------------------
    // Class members
    // ----------------------------------------------------------------------------
    @NonNull private Delegate delegate;


    // ----------------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------------
    public DismissTakeoverButtonClickListener(@NonNull final Delegate delegate)
    {
        this.delegate = delegate;
    }


    // ----------------------------------------------------------------------------
    // Interface implementation: View.OnClickListener
    // ----------------------------------------------------------------------------
    @Override
    public void onClick(final View v)
    {
        delegate.onDismissButtonClicked();
    }


    // ----------------------------------------------------------------------------
    // Class functions
    // ----------------------------------------------------------------------------

    /** Call during onDestroyView() to avoid leak */
    public void detach()
    {
        // Releases the delegate; any click after this point throws a NullPointerException.
        delegate = null;
    }


    // ----------------------------------------------------------------------------
    // Delegate
    // ----------------------------------------------------------------------------
    public interface Delegate
    {
        void onDismissButtonClicked();
    }
}
