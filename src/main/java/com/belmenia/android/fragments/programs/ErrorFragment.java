package com.belmenia.android.fragments.programs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.belmenia.android.R;

/**
 * Shows an error message from either a literal string or a string resource.
 */
public class ErrorFragment extends Fragment {

	protected interface Args {
		String ERROR_MESSAGE = "error_message";
		String ERROR_MESSAGE_RESID = "error_resid";
	}

	private String mErrorMessage;

	public static ErrorFragment newInstance(String errorMessage) {
		Bundle args = new Bundle();
		args.putString(Args.ERROR_MESSAGE, errorMessage);
		ErrorFragment fragment = new ErrorFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public static ErrorFragment newInstance(@StringRes int errorMessageResId) {
		Bundle args = new Bundle();
		args.putInt(Args.ERROR_MESSAGE_RESID, errorMessageResId);
		ErrorFragment fragment = new ErrorFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A non-empty literal message wins; otherwise the resource id is used, and it falls back
		// to generic_error when neither was given.
		mErrorMessage = getArguments().getString(Args.ERROR_MESSAGE);
		if (TextUtils.isEmpty(mErrorMessage)) {
			mErrorMessage = getString(getArguments().getInt(Args.ERROR_MESSAGE_RESID, R.string.generic_error));
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return getActivity().getLayoutInflater().inflate(R.layout.fragment_error, container, false);
	}

	@Override
	public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((TextView) view.findViewById(R.id.error_screen_message)).setText(mErrorMessage);
	}
}
