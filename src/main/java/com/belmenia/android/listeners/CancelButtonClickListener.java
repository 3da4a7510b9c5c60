package com.belmenia.android.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult;

/**
 * Reports a cancel click to the delegate together with the CancelFlow result code.
 */
public class CancelButtonClickListener implements View.OnClickListener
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
    public CancelButtonClickListener(@NonNull final Delegate delegate)
    {
        this.delegate = delegate;
    }


    // ----------------------------------------------------------------------------
    // Interface implementation: View.OnClickListener
    // ----------------------------------------------------------------------------
    @Override
    public void onClick(final View v)
    {
        // The delegate receives the result code, not the raw enum, so it can pass the code
        // straight on as an activity result.
        delegate.onCancelButtonClick(NavigatorActivityResult.FoodResultCode.CancelFlow.getResultCode());
    }


    // ----------------------------------------------------------------------------
    // Class functions
    // ----------------------------------------------------------------------------

    /** Call during onDestroyView() to avoid leak */
    public void detach()
    {
        // After detach() a click would dereference null, so the view's listener must be removed or
        // the view torn down first.
        delegate = null;
    }


    // ----------------------------------------------------------------------------
    // Delegate
    // ----------------------------------------------------------------------------
    public interface Delegate
    {
        void onCancelButtonClick(int flowCode);
    }
}
