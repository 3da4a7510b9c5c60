package com.belmenia.android.interfaces;

/**
 * Interface implemented by <code>Activity</code> and <code>Fragment</code> which grants the developer the option
 * to intercept the back press event.
 */

public interface IAllowOnBackPressedInterception
{

    /**
     * Registers a {@code <IInterceptOnBackPressed>} <code>Object</code> which will receive opportunity to receive
     * a chance to intercept the back button press event.
     *
     * @param onBackPressedInterceptor Delegate which will get checked for interest to intercept the back press.
     */
    void registerOnBackPressedInterceptor(IInterceptOnBackPressed onBackPressedInterceptor);

    /**
     * Removes the {@code <IInterceptOnBackPressed>} <code>Object</code> from receiving opportunity to intercept
     * the back button press event.
     * <p>
     *     <b>Note:</b> This does not release the <code>OnBackPressedInterceptor</code> an will only remove it from
     *     receiving back button press events.  The <code>OnBackPressedInterceptor</code> should be released outside
     *     of this interface.
     *
     * @param onBackPressedInterceptor Delegate which will get checked for interest to intercept the back press.
     */
    void unregisterOnBackPressedInterceptor(IInterceptOnBackPressed onBackPressedInterceptor);
}
