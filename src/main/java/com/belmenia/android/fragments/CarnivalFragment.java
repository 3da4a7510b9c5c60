package com.belmenia.android.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class CarnivalFragment extends Fragment {

    /**
     * Uses the child manager, so containerId must be inside this fragment's own view.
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
