package com.belmenia.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.dto.TransactionInformationDTO;
import com.belmenia.android.utils.DateUtils;

/**
 * A fragment that displays the information related to a charge receipt.
 */
public class SailAndSignChargeReceiptInformationFragment extends Fragment {

    /**
     * Unused inside this class.
     */
    private static final String TAG = SailAndSignChargeReceiptInformationFragment.class.getSimpleName();

    private interface Arguments {
        /**
         * Must match the key the receipt fragment writes, since the DTO is passed straight
         * through.
         */
        String TRANSACTION_INFORMATION_DTO = "transaction_information_do";
    }

    private TransactionInformationDTO transactionInformationDTO;

    public static Fragment newInstance(TransactionInformationDTO transactionInformationDTO) {
        Fragment fragment = new SailAndSignChargeReceiptInformationFragment();
        Bundle args = new Bundle();
        args.putParcelable(Arguments.TRANSACTION_INFORMATION_DTO, transactionInformationDTO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Read before super.onCreate; the DTO is required because onCreateView dereferences it
        // without a null check.
        transactionInformationDTO = arguments.getParcelable(Arguments.TRANSACTION_INFORMATION_DTO);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_sailandsign_charge_receipt_information, container, false);

        // The date must arrive as MM/dd/yyyy, for example "03/14/2024" becomes "Thursday, Mar 14".
        String date = DateUtils.convertDateStringToNewFormat(transactionInformationDTO.getDate(), "MM/dd/yyyy", "EEEE, MMM d");
        // The time must arrive as h:mm:ssa; for example "4:05:30PM" becomes "4:05pm" after
        // lowercasing.
        String time = DateUtils.convertDateStringToNewFormat(transactionInformationDTO.getTime(), "h:mm:ssa", "h:mma").toLowerCase();

        ((TextView)view.findViewById(R.id.charge_receipt_date)).setText(date);
        ((TextView)view.findViewById(R.id.charge_receipt_time)).setText(time);
        ((TextView)view.findViewById(R.id.charge_receipt_description)).setText(transactionInformationDTO.getDescription());
        ((TextView)view.findViewById(R.id.charge_receipt_number)).setText(getString(R.string.charge_receipt_number, transactionInformationDTO.getReceiptNumber()));

        return view;
    }
}
