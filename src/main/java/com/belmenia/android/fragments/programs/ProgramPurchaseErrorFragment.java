package com.belmenia.android.fragments.programs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;

/**
 * Base for purchase error screens: subclasses supply the layout, message and close behaviour, and
 * the layout must contain the error text and close button ids used below.
 */
public abstract class ProgramPurchaseErrorFragment extends Fragment implements View.OnClickListener {

    private View mCloseButton;
    private TextView mErrorText;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getActivity().getLayoutInflater().inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mErrorText = view.findViewById(R.id.program_purchase_error_text);
        // getErrorText is called only once the view exists, so subclasses may depend on fragment
        // state set up by then.
        mErrorText.setText(getErrorText());

        mCloseButton = view.findViewById(R.id.program_purchase_error_close_button);
        // Registers the click listener through the instrumentation helper so clicks are recorded
        // as well as delivered to onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(mCloseButton, this);
    }

    @Override
    public void onClick(View v) {
        onCloseClicked();
    }

    @LayoutRes
    protected abstract int getLayoutResId();
    protected abstract String getErrorText();
    protected abstract void onCloseClicked();
}
