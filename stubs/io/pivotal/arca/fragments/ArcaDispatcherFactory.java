// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.fragments;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

import io.pivotal.arca.monitor.ArcaDispatcher;

/** Dispatchers whose loaders live as long as the given fragment. */
public final class ArcaDispatcherFactory {

    private ArcaDispatcherFactory() {
    }

    public static ArcaDispatcher generateDispatcher(Fragment fragment) {
        return new SupportLoaderDispatcher(fragment.requireContext(), LoaderManager.getInstance(fragment));
    }
}
