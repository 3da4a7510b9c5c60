package com.belmenia.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.adapters.BetaOptionsAdapter;
import com.belmenia.android.contracts.BetaOptionsContract;
import com.belmenia.android.listeners.CancelButtonClickListener;
import com.belmenia.android.listeners.ContinueButtonClickListener;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.BetaPreference;
import com.belmenia.android.models.BetaPreferenceOption;
import com.belmenia.android.presenters.BetaOptionsPresenter;

import java.util.ArrayList;
import java.util.List;

public class BetaOptionsFragment extends Fragment implements BetaOptionsContract.View, CancelButtonClickListener.Delegate, ContinueButtonClickListener.Delegate {

    /**
     * These are created in onAttach and set to null in onDetach, so they are only usable while
     * attached.
     */
    @NonNull private CancelButtonClickListener cancelClickListener;
    @NonNull private BetaOptionsAdapter adapter;
    @NonNull private BetaOptionsContract.Presenter presenter;
    @NonNull private ContinueButtonClickListener continueButtonClickListener;

    public BetaOptionsFragment() {
        // empty constructor
    }

    public static Fragment newInstance() {
        return new BetaOptionsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built on attach rather than in onCreateView, so the adapter outlives view recreation
        // while attached.
        adapter = new BetaOptionsAdapter();
        cancelClickListener = new CancelButtonClickListener(this);
        continueButtonClickListener = new ContinueButtonClickListener(this);
        // The presenter calls back into this fragment through BetaOptionsContract.View.
        presenter = new BetaOptionsPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_beta_options, container, false);

        final RecyclerView recyclerView = view.findViewById(R.id.rv_beta_options);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        final Button buttonCancel = view.findViewById(R.id.button_cancel);
        InstrumentationCallbacks.setOnClickListenerCalled(buttonCancel, cancelClickListener);


        final Button buttonContinue = view.findViewById(R.id.button_continue);
        InstrumentationCallbacks.setOnClickListenerCalled(buttonContinue, continueButtonClickListener);

        // Continue is always enabled, with nothing selected first.
        buttonContinue.setEnabled(true);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        // One option is built per entry in BETA_KEYS, in that map's iteration order.
        final List<BetaPreferenceOption> betaPreferenceOptions = new ArrayList<>();
        for (BetaPreference betaPref : CarnivalPreferenceManager.BETA_KEYS.values()) {
            betaPreferenceOptions.add(new BetaPreferenceOption(betaPref));
        }
        adapter.setItems(betaPreferenceOptions);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Listeners and presenter are detached and dropped so they stop calling back once the
        // fragment leaves its activity.
        cancelClickListener.detach();
        cancelClickListener = null;
        continueButtonClickListener.detach();
        continueButtonClickListener = null;
        presenter.detach();
        presenter = null;
    }

    @Override
    public void onCancelButtonClick(int id) {
        presenter.onCancelButtonClick();
    }

    @Override
    public void onContinueButtonClick() {
        presenter.onContinueButtonClick();
    }

    @Override
    public void closeActivity() {
        // getActivity() is null after detach, so this must only run while attached.
        getActivity().finish();
    }

    @Override
    public void saveSettings() {
        // Each option's state is written back to its preference only here; toggling in the list
        // alone saves nothing.
        for (BetaPreferenceOption betaPrefOption : adapter.getItems()) {
            betaPrefOption.getPreference().setState(betaPrefOption.getState());
        }
    }

}
