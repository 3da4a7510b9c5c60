package com.belmenia.android.listeners;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Forwards clear-search clicks to the delegate until detach() is called.
 */
public class SearchButtonClearOnClickListener  implements View.OnClickListener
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
    public SearchButtonClearOnClickListener(@NonNull final Delegate delegate)
    {
        this.delegate = delegate;
    }


    // ----------------------------------------------------------------------------
    // Interface implementation: View.OnClickListener
    // ----------------------------------------------------------------------------

    @Override
    public void onClick(final View v)
    {
        delegate.searchDidClear();
    }


    // ----------------------------------------------------------------------------
    // Class functions
    // ----------------------------------------------------------------------------
    /** Call during onDestroyView to avoid the risk of leaking */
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
        void searchDidClear();
    }
}
