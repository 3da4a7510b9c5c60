package com.belmenia.android.interfaces;

/**
 * Returning true from onBackPressed means the invitation takeover consumed the back press.
 */
public interface OnInvitationTakeoverBackPressed
{
    /**
     * Simple confirmation that back button press should be intercepted.
     */
    boolean onBackPressed();
}
