package com.belmenia.android.fragments.programs;

import com.belmenia.android.R;
import com.belmenia.android.dialogs.ProgramRulesDialog;
import com.belmenia.android.models.programs.ProgramCode;

/**
 * Purchased screen for the Cheers program, supplying its images, text and rules dialog to the base
 * class.
 */
public class CheersPurchasedFragment extends BaseProgramPurchasedFragment {

	public static CheersPurchasedFragment newInstance() {
		return new CheersPurchasedFragment();
	}

	@Override
	protected ProgramCode getProgramCode() {
		return ProgramCode.CHEERS;
	}

	@Override
	protected void onViewRulesClicked() {
		// Opens the same rules dialog as the checklist screen.
		ProgramRulesDialog.newInstance(ProgramCode.CHEERS).show(getFragmentManager(), ProgramRulesDialog.TAG);
	}

	@Override
	protected int getBlurbResId() {
		return R.string.cheers_purchased_blurb;
	}

	@Override
	protected int getPrimaryImageResId() {
		return R.drawable.cheers_banner;
	}

	@Override
	protected int getStickerImageResId() {
		return R.drawable.cheers_sticker;
	}

	@Override
	protected int getTitleResId() {
		return R.string.cheers_purchased_title;
	}
}
