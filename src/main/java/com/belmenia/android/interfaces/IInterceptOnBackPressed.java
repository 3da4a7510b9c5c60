package com.belmenia.android.interfaces;

/**
 * Implemented by objects that want a chance to consume a back press; returning true means the
 * press was intercepted.
 */
public interface IInterceptOnBackPressed
{
    /**
     * Simple confirmation that back button press should be intercepted.
     */
    boolean onBackPressed();
}
