package com.belmenia.android.fragments.programs;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.eventbus.CheersEvent;
import com.belmenia.android.exceptions.CarnivalError;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramStatus;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.utils.StringUtils;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.dispatcher.QueryResult;

import java.util.Arrays;
import java.util.Collection;

public class CheersIntroFragment extends BaseProgramIntroFragment {

	/**
	 * Each view binds to one column; the tagline reads adult_price but may show guest-services
	 * text instead, depending on mode.
	 */
	protected Collection<Binding> BINDINGS = Arrays.asList(
			new Binding(R.id.program_intro_primary_image_blurb, "availability"),
			new Binding(R.id.program_intro_sales_pitch, "details"),
			new Binding(R.id.program_intro_tagline, "adult_price")
	);

	public static CheersIntroFragment newInstance(final ProgramStatus status) {
		CheersIntroFragment fragment = new CheersIntroFragment();
		fragment.setArguments(fragment.generateArgs(status));
		return fragment;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		CarnivalApplication app = (CarnivalApplication) getActivity().getApplication();

		int cheersDrinksResId = R.drawable.cheers_drinks_coke;
		// Chooses which drinks banner to show from an app-level preference; the default is the
		// coke image.
		if (app.cclPreferencesManager.isPepsiBannerCheersAndBubblesEnabled()) {
			cheersDrinksResId = R.drawable.cheers_drinks_pepsi;
		}

		((ImageView) view.findViewById(R.id.program_intro_drinks_image)).setImageResource(cheersDrinksResId);
	}

	@Override
	protected Bundle generateArgs(ProgramStatus status) {
		Bundle bundle = new Bundle();

		Mode mode = Mode.NORMAL;
		if (status != null) {
			switch (status.getCode()) {
				case -1:
				case 3:
				case 4:
				case 5:
				case 6:
					mode = Mode.SEE_GUEST_SERVICES;
					break;
			}
		}

		bundle.putInt("mode", mode.ordinal());
		return bundle;
	}

	@Override
	protected Collection<Binding> getBindings() {
		return BINDINGS;
	}

	@Override
	protected void onContinueButtonPressed() {
		EventBus.getDefault().post(new CheersEvent(2));
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_cheers_introduction;
	}

	@Override
	protected int getContinueButtonResId() {
		return R.id.program_intro_continue_button;
	}

	@Override
	protected ProgramCode getProgramCode() {
		return ProgramCode.CHEERS;
	}

	@Override
	public boolean setViewValue(View view, Cursor cursor, Binding binding) {
		TextView textView;
		switch (binding.getViewId()) {
			case R.id.program_intro_tagline:
				switch (mMode) {
					case NORMAL:
						textView = (TextView) view;
						// For example, a price of "49.95" is passed through formatMoney and the
						// result is put into the tagline template.
						String blurbTemplate = getString(R.string.cheers_intro_tagline_template);
						String regularCost = cursor.getString(binding.getColumnIndex());
						String formattedPrice = StringUtils.formatMoney(regularCost);
						BindingUtils.setTextView(textView, String.format(blurbTemplate, formattedPrice));
						break;
					case SEE_GUEST_SERVICES:
						((TextView) view).setText(R.string.program_intro_tagline_contact_guest_services);
						break;
					default:
						break;
				}
				return true;
			case R.id.program_intro_primary_image_blurb:
				String availability = cursor.getString(binding.getColumnIndex());
				// Falls back to default availability text when the column is empty.
				if (TextUtils.isEmpty(availability)) {
					availability = getString(R.string.cheers_availability_default);
				}

				BindingUtils.setTextView((TextView) view, availability);
				return true;
			case R.id.program_intro_sales_pitch:
				WebView introDetails = (WebView) view;
				String intro = cursor.getString(binding.getColumnIndex());
				if (!TextUtils.isEmpty(intro)) {
					introDetails.loadData(intro, "text/html", null);
				}

				return true;
		}
		return false;
	}

	@Override
	protected void onContentError(io.pivotal.arca.dispatcher.Error error) {
		super.onContentError(error);
		CarnivalError ce = CarnivalError.getMiscError(error.getCode(), error.getMessage(), null);
		// Forwarded as action 5, which CheersFragment turns into handleError.
		EventBus.getDefault().post(CheersEvent.getErrorEvent(5, ce));
	}

	@Override
	protected void onContentChanged(QueryResult result) {
		super.onContentChanged(result);
		// Posted only for a final, valid result, so the container's spinner is not hidden by an
		// interim sync.
		if (!result.isSyncing() && result.isValid()) {
			EventBus.getDefault().post(new CheersEvent(6));
		}
	}
}
