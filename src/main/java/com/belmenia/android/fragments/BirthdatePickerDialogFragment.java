package com.belmenia.android.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;

import java.util.Calendar;

/**
 * This is a dialog fragment for selecting a month and day birthdate.
 */
public class BirthdatePickerDialogFragment extends DialogFragment {

    /**
     * Bundle keys for the optional month and day that preselect the pickers.
     */
    public static class Arguments {
        public static final String MONTH = "month";
        public static final String DAY = "day";

    }

    public interface onAcceptBirthdateListener {
        public void onAccept(int month, int day);
    }

    public static final String FRAGMENT_TAG = "birthdate_picker_dialog";

    final String TAG = BirthdatePickerDialogFragment.class.getSimpleName();

    /**
     * Boxed so null can mean not supplied; months are 0-based, as in Calendar.MONTH.
     */
    private Integer selectedMonth;
    private Integer selectedDay;
    private int[] daysOfMonths;
    private String[] monthNames;
    private onAcceptBirthdateListener listener;
    private final Calendar today = Calendar.getInstance();


    /**
     * Either argument may be null; a missing value falls back to today's date in onViewCreated.
     */
    public static BirthdatePickerDialogFragment getInstance(Integer month, Integer day) {
        BirthdatePickerDialogFragment fragment = new BirthdatePickerDialogFragment();
        Bundle args = new Bundle();
        if (month != null) {
            args.putInt(Arguments.MONTH, month);
        }

        if (day != null) {
            args.putInt(Arguments.DAY, day);
        }

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The default alert dialog components (title, buttons etc) are overridden by the layout
        // on the include so remove them here
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run before the dialog's content is set, which is why it is done here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both arrays are indexed by month 0-11 and must have 12 entries to match the month
        // picker.
        monthNames = activity.getResources().getStringArray(R.array.months_of_year);
        daysOfMonths = activity.getResources().getIntArray(R.array.days_of_month);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_birthdate_picker, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull values out of our fragment arguments to pre-select
        Bundle args = getArguments();

        if (args != null) {
            if (args.containsKey(Arguments.MONTH)) {
                selectedMonth = args.getInt(Arguments.MONTH);
            }

            if (args.containsKey(Arguments.DAY)) {
                selectedDay = args.getInt(Arguments.DAY);
            }
        }

        // Set defaults to today if we do not have a valid date
        if (selectedMonth == null) {
            // Calendar.MONTH is 0-based, matching the picker range 0-11.
            selectedMonth = today.get(Calendar.MONTH);
        }

        if (selectedDay == null) {
            selectedDay = today.get(Calendar.DAY_OF_MONTH);
        }

        // Set up the month spinner
        final NumberPicker monthPicker = (NumberPicker) view.findViewById(R.id.month);
        monthPicker.setMinValue(0);
        // 12 months, indexed 0 to 11, with display names from months_of_year.
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(monthNames);

        // Set up the day spinner - changes depending on selection of month
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                NumberPicker dayPicker = (NumberPicker) getView().findViewById(R.id.day);
                dayPicker.setMinValue(1);
                // Limits the day range to the new month's length, e.g. if days_of_month holds 30
                // for index 3, the max becomes 30.
                dayPicker.setMaxValue(daysOfMonths[newVal]);
            }
        });

        final NumberPicker dayPicker = (NumberPicker) getView().findViewById(R.id.day);

        // Handle the button tap to retrieve data
        View acceptButton = view.findViewById(R.id.accept_birthdate);
        InstrumentationCallbacks.setOnClickListenerCalled(acceptButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMonth = monthPicker.getValue();
                selectedDay = dayPicker.getValue();

                // The dialog is dismissed before the listener fires; the listener receives a
                // 0-based month.
                dismiss();
                if (listener != null) {
                    listener.onAccept(selectedMonth, selectedDay);
                }
            }
        });

        // Set the values
        setDate(selectedMonth, selectedDay);
    }

    /**
     * Method of setting the date
     * @param month The month
     * @param day The day
     */
    private void setDate(int month, int day) {

        NumberPicker monthPicker = (NumberPicker) getView().findViewById(R.id.month);

        NumberPicker dayPicker = (NumberPicker) getView().findViewById(R.id.day);
        dayPicker.setMinValue(1);
        // The day range must be set before setValue, or a day beyond the old max would be clamped.
        dayPicker.setMaxValue(daysOfMonths[month]);

        monthPicker.setValue(month);
        dayPicker.setValue(day);
    }



    /**
     * Despite its name, this sets the accept listener; a plain dismissal never calls it.
     */
    public void setOnDismissListener(onAcceptBirthdateListener acceptBirthdateListener) {
        this.listener = acceptBirthdateListener;
    }

}
