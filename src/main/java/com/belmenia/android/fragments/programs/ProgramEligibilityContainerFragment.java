package com.belmenia.android.fragments.programs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.belmenia.android.R;
import com.belmenia.android.eventbus.RetryEvent;
import com.belmenia.android.eventbus.interfaces.IHandleRetryEvents;
import com.belmenia.android.exceptions.CarnivalError;
import com.belmenia.android.fragments.CarnivalFragment;
import com.belmenia.android.loaders.HttpLoaderResponseWrapper;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramEligibilityResponse;
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * Implementation of {@link CarnivalFragment} which runs a loader supplied by subclasses to determine eligibility.
 * <p/>
 * Shows a loading spinner when the loader is called.
 * Any resulting error is handled by the RetryErrorFragment by extending {link IHandleRetryEvents}.
 */
public abstract class ProgramEligibilityContainerFragment extends CarnivalFragment implements IHandleRetryEvents, LoaderManager.LoaderCallbacks<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> {

    /**
     * Child fragments from loadFragment replace whatever is in this container inside the
     * fragment_program_container layout.
     */
    private static final int CONTAINER_RESID = R.id.content_frame;
    private FullscreenLoadingSpinner mLoadingSpinner;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the activity's inflater rather than the supplied one, with attachToRoot
        // false as the fragment manager attaches the view.
        return getActivity().getLayoutInflater().inflate(R.layout.fragment_program_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLoadingSpinner = view.findViewById(R.id.loading_spinner);
        // The spinner must be looked up before the loader starts, since a finished load hides it
        // through hideLoadingSpinner.
        LoaderManager.getInstance(this).initLoader(getLoaderId(), null, this);
    }

    @Override
    public Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> onCreateLoader(int id, Bundle args) {
        return generateLoader(id, args);
    }

    protected void loadFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(CONTAINER_RESID, fragment);
        // State loss is allowed because this can run from a loader callback after the host has
        // saved its state, where a plain commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onLoadFinished(Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> loader, HttpLoaderResponseWrapper<ProgramEligibilityResponse> wrapper) {
        CarnivalError error = wrapper.getError();

        if (error != null) {
            handleError(error);
        } else {
            initializeContentView(wrapper.getResponse());
        }
        // The loader is destroyed once its result is handled, so a later initLoader call for the
        // same id creates a fresh loader and fetches again instead of redelivering this cached
        // result.
        LoaderManager.getInstance(this).destroyLoader(getLoaderId());
    }

    @Override
    public void onLoaderReset(Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> loader) {
    }

    protected void handleError(CarnivalError error) {
        hideLoadingSpinner();

        if (error != null) {
            // Only the listed error types show a retry screen; any other type hides the spinner
            // and replaces nothing, leaving the current child content in place.
            switch (error.getType()) {
                case NETWORK:
                case HTTP:
                case IO:
                case OTHER:
                    loadFragment(RetryErrorFragment.newInstance(getRetryEventRequestId(), error.getCode()));
                    break;
                default:
                    break;
            }
        } else {
            // A null error shows the plain ErrorFragment without a retry button, although
            // onLoadFinished never passes null here.
            loadFragment(ErrorFragment.newInstance(getRetryEventRequestId()));
        }
    }

    /**
     * Hides the full screen loading spinner
     */
    protected void hideLoadingSpinner() {
        mLoadingSpinner.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
        // The fade-out plays on the view even as it is set to GONE in the same call.
        mLoadingSpinner.setVisibility(View.GONE);
    }

    /**
     * Shows the full screen loading spinner
     */
    protected void showLoadingSpinner() {
        mLoadingSpinner.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        mLoadingSpinner.setVisibility(View.VISIBLE);
    }

    /**
     *  RetryEvent event bus handler so that the Loader can be automatically re-requested on a user-initiated retry event
     *  @param event RetryEvent indicating a retry event has occurred.
     */
    @Override
    public void onEventMainThread(RetryEvent event) {
        // Only retry events carrying this container's request id restart the load, so several
        // containers can share the event bus without reacting to each other's retry buttons.
        if (event.getRequestId() == getRetryEventRequestId()) {
            showLoadingSpinner();
            // This works as a fresh request only because onLoadFinished destroyed the previous
            // loader with this id.
            LoaderManager.getInstance(this).initLoader(getLoaderId(), null, this);
        }
    }

    protected abstract void initializeContentView(ProgramEligibilityResponse response);
    protected abstract int getLoaderId();
    protected abstract Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> generateLoader(int id, Bundle args);
    protected abstract ProgramCode getProgramCode();
}
