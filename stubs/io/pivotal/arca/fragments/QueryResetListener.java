// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.fragments;

/** Told when the cursor last delivered to it is about to be closed. */
interface QueryResetListener {
    void onQueryReset();
}
