package com.belmenia.android.fragments.programs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.adapters.BubblesUserSelectionAdapter;
import com.belmenia.android.dialogs.ProgramRulesDialog;
import com.belmenia.android.eventbus.BubblesEvent;
import com.belmenia.android.exceptions.CarnivalError;
import com.belmenia.android.loaders.BubblesEligibilityLoader;
import com.belmenia.android.loaders.HttpLoaderResponseWrapper;
import com.belmenia.android.models.programs.Guest;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramEligibilityResponse;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Selection screen for Bubbles: guests are picked from the list, and Proceed is enabled only when
 * the rules box is ticked and at least one row is checked.
 */
public class BubblesUserSelectionFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, LoaderManager.LoaderCallbacks<HttpLoaderResponseWrapper<ProgramEligibilityResponse>>, AdapterView.OnItemClickListener {

    public static final String TAG = BubblesUserSelectionFragment.class.getSimpleName();

    private static final int LOADER_ID = TAG.hashCode();

    ListView mListView;

    View mLoadingSpinner;

    CheckBox mAcceptRulesCheckbox;

    TextView mProceedButton;

    private List<Guest> mGuestList;

    View mContentContainer;

    private BubblesUserSelectionAdapter mAdapter;

    private Picasso mPicasso;

    public static BubblesUserSelectionFragment newInstance() {
        return new BubblesUserSelectionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getActivity().getLayoutInflater().inflate(R.layout.fragment_bubbles_user_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPicasso = Picasso.with(getContext());
        mListView = view.findViewById(R.id.bubbles_user_selection_list);
        InstrumentationCallbacks.setOnItemClickListenerCalled(mListView, this);
        mAcceptRulesCheckbox = view.findViewById(R.id.accept_rules_checkbox);
        mAcceptRulesCheckbox.setChecked(false);
        mAcceptRulesCheckbox.setOnCheckedChangeListener(this);
        mProceedButton = view.findViewById(R.id.proceed_button);
        // Proceed starts disabled; updateProceedButtonState is the only code that enables it.
        mProceedButton.setEnabled(false);
        InstrumentationCallbacks.setOnClickListenerCalled(mProceedButton, this);
        mLoadingSpinner = view.findViewById(R.id.progress_spinner);
        mLoadingSpinner.setVisibility(View.VISIBLE);
        mContentContainer = view.findViewById(R.id.bubbles_user_selection_container);
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.view_program_rules), this);
        if (mGuestList == null) {
            LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);
        } else {
            drawListContainer();
            reselectPreviousItems();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.proceed_button:
                BubblesEvent proceedEvent = new BubblesEvent(1, getSelectedUserResultBundle());
                EventBus.getDefault().post(proceedEvent);
                break;

            case R.id.view_program_rules:
                ProgramRulesDialog.newInstance(ProgramCode.BUBBLES).show(getFragmentManager(), ProgramRulesDialog.TAG);
                break;

        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateProceedButtonState();
    }

    private void updateProceedButtonState() {
        boolean hasCheckedRules = mAcceptRulesCheckbox.isChecked();
        boolean hasSelectedUsers = mListView.getCheckedItemCount() > 0;
        mProceedButton.setEnabled(hasCheckedRules && hasSelectedUsers);
    }

    @Override
    public Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> onCreateLoader(int id, Bundle args) {

        // Only started while no guest list is held; a view recreated with the list kept redraws
        // it in onViewCreated instead.
        return BubblesEligibilityLoader.getInstanceForUserSelection(getActivity());

    }

    private void reselectPreviousItems() {

        // The ListView check state is rebuilt from each guest's isSelected flag, so list position
        // i must still match mGuestList index i.
        mListView.clearChoices();

        for (int i = 0; i < mGuestList.size(); i++) {
            mListView.setItemChecked(i, mGuestList.get(i).isSelected());
        }

    }

    @Override
    public void onLoadFinished(Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> loader, HttpLoaderResponseWrapper<ProgramEligibilityResponse> data) {

        CarnivalError error = data.getError();
        if (error != null) {
            BubblesEvent event = BubblesEvent.getErrorEvent(11, error);
            EventBus.getDefault().post(event);
        } else {
            // A fresh load clears every selected flag, so previous picks do not carry over; the
            // current user is then re-checked below.
            mGuestList = data.getResponse().getGuests();

            // deselect previous list items
            if (mGuestList != null) {
                for (Guest guest : mGuestList) {
                    guest.setSelected(false);
                }
            }

            drawListContainer();
            selectCurrentUserIfApplicable();
        }

        LoaderManager.getInstance(this).destroyLoader(loader.getId());

    }

    private void drawListContainer() {

        if (mGuestList != null && !mGuestList.isEmpty()) {

            boolean guestsAreEligible = false;
            // The loop stops at the first guest with status code 0; only one eligible guest is
            // needed to show the list.
            for (int i = 0; i < mGuestList.size() && !guestsAreEligible; i++) {
                guestsAreEligible = mGuestList.get(i).getProgramStatus().getCode() == 0;
            }

            if (guestsAreEligible) {

                mAdapter = new BubblesUserSelectionAdapter(mGuestList, mPicasso);
                mListView.setAdapter(mAdapter);
                mContentContainer.setVisibility(View.VISIBLE);
                Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
                mContentContainer.startAnimation(fadeIn);

            } else {
                BubblesEvent event = new BubblesEvent(14);
                EventBus.getDefault().post(event);
                // This return leaves the spinner visible while event 14 hands control elsewhere.
                return;
            }

        } else {
            BubblesEvent event = new BubblesEvent(13);
            EventBus.getDefault().post(event);
        }

        mLoadingSpinner.setVisibility(View.GONE);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This toggles the model flag; the ListView toggles its own checked state, and the two are
        // kept in step by index.
        mGuestList.get(position).setSelected(!mGuestList.get(position).isSelected());
        updateProceedButtonState();
    }

    private void selectCurrentUserIfApplicable() {
        // mAdapter is null when no guest was eligible, so nothing is pre-selected.
        if (mAdapter == null) {
            return;
        }
        int indexOfCurrentUser = mAdapter.getIndexOfCurrentUserIfEligible();
        // An index of -1 means the current user is not eligible or not in the list.
        if (indexOfCurrentUser > -1) {
            mListView.setItemChecked(indexOfCurrentUser, true);
            mGuestList.get(indexOfCurrentUser).setSelected(true);
        }
    }

    private Bundle getSelectedUserResultBundle() {
        Bundle resultBundle = new Bundle();

        if (mAdapter != null) {
            // getCheckedItemIds depends on the adapter's stable ids; each id is cast back to an
            // int to look up the folio.
            long[] ids = mListView.getCheckedItemIds();
            String[] folioNumbers = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                folioNumbers[i] = mAdapter.getFolioNumber((int)ids[i]);
            }
            resultBundle.putStringArray(ResultExtras.SELECTED_USER_FOLIOS, folioNumbers);
        }

        return resultBundle;
    }

    @Override
    public void onLoaderReset(Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> loader) {

    }

    public static final class ResultExtras {
        public static final String SELECTED_USER_FOLIOS = "selected_user_folios";
    }

}
