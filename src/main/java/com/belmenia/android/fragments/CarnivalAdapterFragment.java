package com.belmenia.android.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import io.pivotal.arca.fragments.ArcaAdapterSupportFragment;

public abstract class CarnivalAdapterFragment extends ArcaAdapterSupportFragment {
    /**
     * Replace swaps out whatever fragment is in containerId; commit runs asynchronously and throws
     * if state is already saved.
     */
    protected final void startFragment(Fragment fragment, int containerId) {
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        tx.replace(containerId, fragment);
        tx.commit();
    }

    protected Fragment findFragmentById(int id) {
        return getChildFragmentManager().findFragmentById(id);
    }
}
