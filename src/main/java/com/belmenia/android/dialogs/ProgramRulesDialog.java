package com.belmenia.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.interactors.analytics.dialog.DialogAnalyticsInteractor;
import com.belmenia.android.loaders.RequeryCursorLoader;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramStringItem;
import com.belmenia.android.services.operations.ProgramDetailsOperation;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import io.pivotal.arca.service.OperationService;

import javax.inject.Inject;

/**
 * Shows a program's rules from the local content provider, and requests them from the server when
 * none are stored.
 */
public class ProgramRulesDialog extends DialogFragment implements View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor>, HasAndroidInjector {

    public static final String TAG = ProgramRulesDialog.class.getSimpleName();
    /**
     * The loader id comes from the class name so it stays stable for every instance of this
     * dialog.
     */
    private static final int LOADER_ID = TAG.hashCode();
    private TextView mRules;
    private ProgramCode mProgramCode;

    @Inject
    DialogAnalyticsInteractor dialogAnalyticsInteractor;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach, so the injected fields are set before onCreate
        // uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    static class Args {
        public static final String PROGRAM_CODE = "program_code_arg";
    }

    public static ProgramRulesDialog newInstance(ProgramCode programCode) {
        Bundle args = new Bundle();
        // Stored as an ordinal, so reordering the ProgramCode constants breaks restored arguments.
        args.putInt(Args.PROGRAM_CODE, programCode.ordinal());
        ProgramRulesDialog rulesView = new ProgramRulesDialog();
        rulesView.setArguments(args);
        return rulesView;
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // Turns the stored ordinal back into the enum; an ordinal out of range throws
        // ArrayIndexOutOfBoundsException.
        mProgramCode = ProgramCode.values()[getArguments().getInt(Args.PROGRAM_CODE)];
        dialogAnalyticsInteractor.loadScreenViewEventDialogTermsAndConditionsCheersOrBubbles(ProgramRulesDialog.class, mProgramCode);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle args) {
        Dialog dialog = super.onCreateDialog(args);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_program_rules, container, false);
        InstrumentationCallbacks.setOnClickListenerCalled(v.findViewById(R.id.close_button), this);
        mRules = (TextView) v.findViewById(R.id.program_rules_text);
        return v;
    }

    @Override
    public void onViewCreated (View view, @Nullable Bundle args) {
        super.onViewCreated(view, args);
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.close_button){
            dismiss();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Builds "program_code=? AND key=?", matching both on this program and on the RULES string
        // key.
        String selection = String.format("%s=? AND %s=?", "program_code", "key");
        String[] selectionArgs = new String[] {mProgramCode.toString(), ProgramStringItem.StringKey.RULES.toString()};
        return new RequeryCursorLoader(getActivity(), CarnivalContentProvider.Uris.PROGRAM_STRINGS_TABLE, new String[]{"value"}, selection, selectionArgs, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Only the first matching row is shown, and its value is read as HTML.
        if (cursor != null && cursor.moveToFirst()) {
            int valueIndex = cursor.getColumnIndex("value");
            String rules = cursor.getString(valueIndex);
            mRules.setText(Html.fromHtml(rules));
        } else {
            // no rules in database, request them
            OperationService.start(getActivity(), new ProgramDetailsOperation(CarnivalContentProvider.Uris.PROGRAM_STRINGS_TABLE, mProgramCode));
            mRules.setText(R.string.program_rules_fetching);
            Logger.e(TAG, "No rules were found in database for Program: " + mProgramCode);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
