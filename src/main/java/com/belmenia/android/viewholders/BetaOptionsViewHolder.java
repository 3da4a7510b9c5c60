package com.belmenia.android.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.BetaPreference;
import com.belmenia.android.models.BetaPreferenceOption;

import java.util.Arrays;
import java.util.HashMap;

/**
 * One row per beta preference. A spinner maps the preference state to a display label and writes
 * the choice back to the bound option.
 */
public class BetaOptionsViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemSelectedListener {
    private static final float ALPHA_FULL = 1.0f;
    private static final float ALPHA_HALF = 0.5f;

    @NonNull
    private final TextView tvFeatureName;

    @NonNull
    private final TextView tvFeatureDescription;

    @NonNull
    private final Spinner spSpinner;

    @Nullable
    private BetaPreferenceOption option;

    public BetaOptionsViewHolder(@NonNull View itemView) {
        super(itemView);

        tvFeatureName = itemView.findViewById(R.id.tv_feature_name);
        tvFeatureDescription = itemView.findViewById(R.id.tv_feature_desc);
        spSpinner = itemView.findViewById(R.id.sp_beta_spinner);

        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(itemView.getContext(), R.array.beta_selection, R.layout.beta_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSpinner.setAdapter(spinnerAdapter);
        spSpinner.setOnItemSelectedListener(this);

        // Until bind runs, selection callbacks find no option and change nothing.
        option = null;
    }

    public void bind(@NonNull final BetaPreferenceOption option) {
        this.option = option;

        BetaPreference preference = option.getPreference();
        tvFeatureName.setText(preference.getSharedPrefKey());
        tvFeatureDescription.setText(preference.getDescription());

        // A non-editable row stays visible but is disabled and drawn at half alpha.
        boolean editable = preference.isEditable();
        itemView.setEnabled(editable);
        spSpinner.setEnabled(editable);

        Resources resources = CarnivalApplication.getContext().getResources();
        String displayName = resources.getString(CarnivalPreferenceManager.betaFeatureDisplayKeys.get(preference.getState()));
        // The state is turned into a label, then that label is looked up in the same string array
        // the spinner uses. If the label is not in the array, indexOf gives -1, and that is passed
        // to setSelection.
        int position = Arrays.asList(resources.getStringArray(R.array.beta_selection)).indexOf(displayName);
        spSpinner.setSelection(position);

        if (editable) {
            itemView.setAlpha(ALPHA_FULL);
        } else {
            itemView.setAlpha(ALPHA_HALF);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selections come in as labels. The state is found by matching each state's label text,
        // and the first match is written to the option.
        String selectedString = (String) parent.getItemAtPosition(position);

        Resources resources = CarnivalApplication.getContext().getResources();
        HashMap<String, Integer> displayKeys = CarnivalPreferenceManager.betaFeatureDisplayKeys;

        for (String stateName : displayKeys.keySet()) {
            String label = resources.getString(displayKeys.get(stateName));
            if (option != null && label.equals(selectedString)) {
                option.setState(stateName);
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
