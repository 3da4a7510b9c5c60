package com.belmenia.android.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;

/**
 * Shows the age restriction layout in an AlertDialog that can only be closed through its close
 * view.
 */
public class AgeRestrictionDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(
                R.layout.age_restriction_dialog, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        final View closeView = dialogView.findViewById(R.id.close);

        // The listener is registered through InstrumentationCallbacks so that the monitoring agent
        // records the click. The click itself only dismisses the dialog.
        InstrumentationCallbacks.setOnClickListenerCalled(closeView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }

    @Override
    public void onStart() {
        // The agent is notified before the framework lifecycle call, and the same order is used in
        // onStop.
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }
}
