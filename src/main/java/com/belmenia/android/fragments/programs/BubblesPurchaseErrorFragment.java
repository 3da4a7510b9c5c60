package com.belmenia.android.fragments.programs;

import android.os.Bundle;
import android.text.TextUtils;

import com.belmenia.android.R;
import com.belmenia.android.eventbus.BubblesEvent;

import de.greenrobot.event.EventBus;

/**
 * Purchase error screen for Bubbles. The optional error code is appended to the guest-services
 * message.
 */
public class BubblesPurchaseErrorFragment extends ProgramPurchaseErrorFragment {

    public static BubblesPurchaseErrorFragment newInstance() {
        // A null code produces the message without the bracketed suffix.
        return newInstance(null);
    }

    public static BubblesPurchaseErrorFragment newInstance(String error_code) {

        Bundle args = new Bundle();
        args.putString(Args.ERROR_CODE, error_code);

        BubblesPurchaseErrorFragment fragment = new BubblesPurchaseErrorFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected String getErrorText() {
        String errorCode = getArguments().getString(Args.ERROR_CODE);
        String errorText = getString(R.string.program_purchase_error_see_guest_services);

        if (TextUtils.isEmpty(errorCode)) {
            return errorText;
        }

        // For example, code "E12" gives the message followed by " [E12]".
        return errorText + String.format(" [%s]", errorCode);
    }

    @Override
    protected void onCloseClicked() {
        // Action 4 is posted on close. BubblesFragment does not handle that action itself.
        EventBus.getDefault().post(new BubblesEvent(4));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bubbles_purchase_error;
    }

    private class Args {
        public static final String ERROR_CODE = "error_code";
    }
}
