package com.belmenia.android.fragments.programs;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cursoradapter.widget.CursorAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.dialogs.ProgramRulesDialog;
import com.belmenia.android.eventbus.CheersEvent;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramStringItem;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.adapters.SupportItemAdapter;
import io.pivotal.arca.adapters.ViewBinder;
import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.fragments.ArcaItemSupportFragment;

import java.util.Arrays;
import java.util.Collection;

/**
 * Shows the program checklist as HTML and gates the proceed button on the accept-rules checkbox,
 * which starts unchecked on every view creation.
 */
public class CheersChecklistFragment extends ArcaItemSupportFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ViewBinder {

	private static final Collection<Binding> BINDINGS = Arrays.asList(new Binding(R.id.checklist, "value"));
	CheckBox mAcceptRulesCheckbox;
	TextView mProceedButton;

	public static CheersChecklistFragment newInstance() {
		return new CheersChecklistFragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return getActivity().getLayoutInflater().inflate(R.layout.fragment_cheers_checklist, container, false);
	}

	@Override
	public CursorAdapter onCreateAdapter(@Nullable View view, Bundle bundle) {
		SupportItemAdapter adapter = new SupportItemAdapter(getActivity(), BINDINGS);
		adapter.setViewBinder(this);

		return adapter;
	}

	@Override
	public void onViewCreated(@Nullable View view, @Nullable Bundle bundle) {
		super.onViewCreated(view, bundle);

		mAcceptRulesCheckbox = (CheckBox) view.findViewById(R.id.accept_rules_checkbox);
		// Reset on each view creation so proceeding always needs a fresh acceptance, even after
		// the view is rebuilt.
		mAcceptRulesCheckbox.setChecked(false);
		mAcceptRulesCheckbox.setOnCheckedChangeListener(this);

		mProceedButton = (TextView) view.findViewById(R.id.proceed_button);
		// Stays disabled until onCheckedChanged sees the checkbox ticked.
		mProceedButton.setEnabled(false);
		InstrumentationCallbacks.setOnClickListenerCalled(mProceedButton, this);

		InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.view_program_rules), this);

		loadData();
	}

	private void loadData() {
		Query query = new Query(CarnivalContentProvider.Uris.PROGRAM_STRINGS_TABLE);
		query.setProjection(new String[]{"_id", "value"});
		// Selects the single checklist string for this program: both program_code and key must
		// match.
		query.setWhere(String.format("%s=? AND %s=?", "program_code", "key"), ProgramCode.CHEERS.toString(), ProgramStringItem.StringKey.CHECKLIST.toString());
		execute(query);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.proceed_button:
				EventBus.getDefault().post(new CheersEvent(0));
				break;
			case R.id.view_program_rules:
				ProgramRulesDialog.newInstance(ProgramCode.CHEERS).show(getFragmentManager(), ProgramRulesDialog.TAG);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		mProceedButton.setEnabled(isChecked);
	}

	/**
	 * Only the checklist view is handled here; returning false for any other view leaves it to the
	 * adapter's default binding.
	 */
	@Override
	public boolean setViewValue(View view, Cursor cursor, Binding binding) {
		int viewId = view.getId();
		if (viewId != R.id.checklist) {
			return false;
		}

		// An empty or null value leaves the WebView untouched instead of loading a blank page.
		String result = cursor.getString(binding.getColumnIndex());
		if (!TextUtils.isEmpty(result)) {
			((WebView) view).loadData(result, "text/html", null);
		}

		return true;
	}
}
