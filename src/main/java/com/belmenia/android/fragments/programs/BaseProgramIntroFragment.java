package com.belmenia.android.fragments.programs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.cursoradapter.widget.CursorAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.fragments.CarnivalItemFragment;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramStatus;
import com.belmenia.android.monitors.ProgramDetailMonitor;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.adapters.SupportItemAdapter;
import io.pivotal.arca.adapters.ViewBinder;
import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.monitor.ArcaDispatcher;

import java.util.Collection;

/**
 * Template for program intro screens. Subclasses supply the layout, bindings and program code, and
 * this class queries that program's row on every start.
 */
public abstract class BaseProgramIntroFragment extends CarnivalItemFragment implements View.OnClickListener, ViewBinder {

    protected Mode mMode;
    private View mContinueButton;

    protected abstract ProgramCode getProgramCode();
    protected abstract Collection<Binding> getBindings();
    protected abstract Bundle generateArgs(ProgramStatus programStatus);
    @LayoutRes
    protected abstract int getLayoutResId();
    @IdRes
    protected abstract int getContinueButtonResId();
    protected abstract void onContinueButtonPressed();

    /**
     * The ordinal is what travels in the arguments bundle, so reordering or inserting values
     * changes what existing argument bundles decode to.
     */
    protected enum Mode {
        NORMAL,
        SEE_GUEST_SERVICES
    }

    protected interface Args {
        String MODE = "mode";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getActivity().getLayoutInflater().inflate(getLayoutResId(), container, false);
    }

    @Override
    public CursorAdapter onCreateAdapter(View view, Bundle savedInstanceState) {
        SupportItemAdapter adapter = new SupportItemAdapter(getActivity(), getBindings());
        adapter.setViewBinder(this);
        return adapter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The MODE argument is required. A missing bundle throws, and a missing key reads 0, which
        // decodes to NORMAL.
        mMode = Mode.values()[getArguments().getInt(Args.MODE)];
        initializeContinueButton(view);
    }

    protected void initializeContinueButton(final View view) {
        mContinueButton = view.findViewById(getContinueButtonResId());

        // Only NORMAL wires the click listener. In SEE_GUEST_SERVICES the button is hidden and
        // never responds to clicks.
        switch (mMode) {
            case NORMAL:
                InstrumentationCallbacks.setOnClickListenerCalled(mContinueButton, this);
                mContinueButton.setVisibility(View.VISIBLE);
                break;
            case SEE_GUEST_SERVICES:
                mContinueButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View clickedView) {
        // Other views may route clicks here too, so only the continue button's id triggers the
        // action.
        if (clickedView.getId() == getContinueButtonResId()) {
            onContinueButtonPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The query runs again on each onStart, so the content refreshes whenever the fragment
        // becomes visible.
        loadData();
    }

    private void loadData() {
        Query query = new Query(CarnivalContentProvider.Uris.PROGRAM_INFO_TABLE);
        query.setWhere("program_code=?", getProgramCode().toString());
        execute(query);
    }

    @Override
    public ArcaDispatcher onCreateDispatcher(Bundle savedInstanceState) {
        ArcaDispatcher dispatcher = super.onCreateDispatcher(savedInstanceState);
        // The monitor is keyed by this program's code, so getProgramCode must already work before
        // the dispatcher is created.
        dispatcher.setRequestMonitor(new ProgramDetailMonitor(getProgramCode()));
        return dispatcher;
    }
}
