package com.belmenia.android.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import io.pivotal.arca.fragments.ArcaItemSupportFragment;
import io.pivotal.arca.utils.Logger;

public abstract class CarnivalItemFragment extends ArcaItemSupportFragment {

    /**
     * Child fragment replaced in containerId; commit is asynchronous and not allowed after state
     * save.
     */
    protected void startFragment(Fragment fragment, int containerId) {
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        tx.replace(containerId, fragment);
        tx.commit();
    }

    /**
     * Updates View with content from the currently set model object. The View can be recycled and
     * reused, without reason to have to rebind the UI to a new model object.
     *
     * @param position The position within the adapter which requires updating.
     */
    @Override
    public void bindViewAtPosition(int position) {
        // Binding can be requested after the view is destroyed or before it exists, so it is
        // skipped and logged.
        if (getView() == null) {
            Logger.d("BindViewAtPosition - getView() was null");
            return;
        }
        super.bindViewAtPosition(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
