package com.belmenia.android.fragments.programs;

import android.os.Bundle;
import android.text.TextUtils;

import com.belmenia.android.R;
import com.belmenia.android.eventbus.CheersEvent;

import de.greenrobot.event.EventBus;

/**
 * Error screen whose text may carry an error code suffix; closing posts action 4.
 */
public class CheersPurchaseErrorFragment extends ProgramPurchaseErrorFragment {

	private class Args {
		public static final String ERROR_CODE = "error_code";
	}

	public static CheersPurchaseErrorFragment newInstance() {
		return newInstance(null);
	}

	public static CheersPurchaseErrorFragment newInstance(String errorCode) {
		Bundle args = new Bundle();
		args.putString(Args.ERROR_CODE, errorCode);

		CheersPurchaseErrorFragment fragment = new CheersPurchaseErrorFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected String getErrorText() {
		String errorCode = getArguments().getString(Args.ERROR_CODE);
		String baseText = getString(R.string.program_purchase_error_see_guest_services);
		// With code "E12" the text becomes the base message followed by " [E12]".
		if (TextUtils.isEmpty(errorCode)) {
			return baseText;
		} else {
			return baseText + String.format(" [%s]", errorCode);
		}
	}

	@Override
	protected void onCloseClicked() {
		EventBus.getDefault().post(new CheersEvent(4));
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_cheers_purchase_error;
	}
}
