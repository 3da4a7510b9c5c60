package com.belmenia.android.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.eventbus.PurchaseConfirmationEvent;
import com.belmenia.android.utils.StringUtils;

import de.greenrobot.event.EventBus;

/**
 * Asks the user to confirm a program purchase and reports the answer on the default EventBus.
 */
public class ProgramPurchaseConfirmationDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = ProgramPurchaseConfirmationDialog.class.getSimpleName();
    private TextView mPriceTextView;
    private String mTotalPrice;

    static class Args {
        public static final String TOTAL_PRICE = "total_price";
    }

    public static ProgramPurchaseConfirmationDialog newInstance(String totalPrice) {
        Bundle args = new Bundle();
        args.putString(Args.TOTAL_PRICE, totalPrice);
        ProgramPurchaseConfirmationDialog rulesView = new ProgramPurchaseConfirmationDialog();
        rulesView.setArguments(args);
        return rulesView;
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // Read in onCreate so the price is ready before onViewCreated formats it.
        mTotalPrice = getArguments().getString(Args.TOTAL_PRICE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle args) {
        Dialog dialog = super.onCreateDialog(args);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps are ignored so the user has to pick Buy or Cancel, and one of the two
        // events is posted.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        return getActivity().getLayoutInflater().inflate(R.layout.dialog_program_purchase_confirmation, container, false);
    }

    @Override
    public void onViewCreated (View view, @Nullable Bundle args) {
        super.onViewCreated(view, args);
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.cancel_button), this);
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.buy_button), this);
        mPriceTextView = (TextView) view.findViewById(R.id.program_purchase_confirmation_text);
        // The raw price string goes through StringUtils.formatMoney before it is put into the
        // localized pretext.
        String pretext = getActivity().getResources().getString(R.string.program_confirm_purchase_pretext, StringUtils.formatMoney(mTotalPrice));
        mPriceTextView.setText(pretext);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.buy_button){
            // Dismissed first, then posted, so subscribers see the dialog already closing. 77
            // marks Buy and 88 marks Cancel, and subscribers must use the same codes.
            dismiss();
            EventBus.getDefault().post(new PurchaseConfirmationEvent(77));
        }else if(id == R.id.cancel_button){
            dismiss();
            EventBus.getDefault().post(new PurchaseConfirmationEvent(88));
        }
    }

}
