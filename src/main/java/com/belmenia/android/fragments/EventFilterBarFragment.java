package com.belmenia.android.fragments;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.adapters.DatePickerAdapter;
import com.belmenia.android.eventbus.EventFilterBarContentChangedEvent;
import com.belmenia.android.eventbus.ReservationDateEvent;
import com.belmenia.android.monitors.VoyageInfoMonitor;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.adapters.SupportCursorAdapter;
import io.pivotal.arca.adapters.ViewBinder;
import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.ArcaDispatcher;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;

public class EventFilterBarFragment extends CarnivalAdapterFragment implements AdapterView.OnItemSelectedListener, ViewBinder {

    private static final String TAG = EventFilterBarFragment.class.getSimpleName();
    /**
     * Hour of ship time that splits the "today" check in onItemSelected; both branches currently
     * report the same ship-time calendar to the observer.
     */
    private static final int MIN_HOURS_GAP = 6;
    private static final int DAYS_IN_LEAP_YEAR = 366;
    private static final int DAYS_NORMAL_YEAR = 365;

    private static final int LOADER_ID = 68823;
    private static final Collection<Binding> BINDINGS = Arrays.asList(new Binding(R.id.list_item_date_picker_day, "date"), new Binding(
            R.id.list_item_date_picker_place, "current_port"));

    public static class Arguments {
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String CURRENT_DATE = "current_date";
        public static final String SHOW_FILTER_BUTTON = "show_filter_button";

    }

    private FrameLayout mCurrent;
    private View mPrev;
    private View mNext;
    private TextView mPrevText;
    private TextView mNextText;
    private Spinner mSpinner;
    private Calendar mStartDate;
    private Calendar mEndDate;
    private Calendar mDisplayDate;
    private boolean mNotifyChange = true;
    private IDateChangedObserver mDateChangeObserver = null;

    public static EventFilterBarFragment newInstance(Calendar currentDate, Calendar startDate, Calendar endDate, boolean showFilterButton) {
        Bundle parameters = new Bundle();
        parameters.putString(Arguments.CURRENT_DATE, DateUtils.calendarToServerDateFormat(DateUtils.returnDateOrNow(currentDate)));
        parameters.putString(Arguments.START_DATE, DateUtils.calendarToServerDateFormat(DateUtils.returnDateOrNow(startDate)));
        parameters.putString(Arguments.END_DATE, DateUtils.calendarToServerDateFormat(DateUtils.returnDateOrNow(endDate)));
        parameters.putBoolean(Arguments.SHOW_FILTER_BUTTON, showFilterButton);

        EventFilterBarFragment fragment = new EventFilterBarFragment();
        fragment.setArguments(parameters);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        try {
            // The display date is cloned so that later changes to mDisplayDate cannot alter the
            // calendar returned by the parser. If parsing fails, the start and end dates fall back
            // to the current GMT time, while mDisplayDate may remain unset.
            mDisplayDate = (Calendar) DateUtils.serverDateFormatToCalendar(arguments.getString(Arguments.CURRENT_DATE)).clone();
            mStartDate = DateUtils.serverDateFormatToCalendar(arguments.getString(Arguments.START_DATE));
            mEndDate = DateUtils.serverDateFormatToCalendar(arguments.getString(Arguments.END_DATE));
        } catch (ParseException e) {
            mStartDate = DateUtils.getGmtCalendar();
            mEndDate = DateUtils.getGmtCalendar();
        }
        View root = getActivity().getLayoutInflater().inflate(R.layout.fragment_event_filter_bar, container, false);
        mPrev = root.findViewById(R.id.prev_filter);
        mNext = root.findViewById(R.id.next_filter);
        mPrevText = root.findViewById(R.id.prev_filter_text);
        mNextText = root.findViewById(R.id.next_filter_text);
        mCurrent = root.findViewById(R.id.current_filter_layout);
        mSpinner = root.findViewById(R.id.current_filter);
        addlisteners();
        return root;
    }

    private void addlisteners() {
        mSpinner.setClickable(false);
        // Consuming every touch stops the spinner's dropdown from opening, so the day can only be
        // changed through the prev and next arrows or setCurrentFilterDate.
        mSpinner.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mSpinner.setOnItemSelectedListener(this);
        InstrumentationCallbacks.setOnClickListenerCalled(mPrev, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int currentPosition = mSpinner.getSelectedItemPosition();
                if (currentPosition > 0) {
                    currentPosition--;
                    mSpinner.setSelection(currentPosition);
                }
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(mNext, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int count = mSpinner.getAdapter().getCount();
                int currentPosition = mSpinner.getSelectedItemPosition();
                if (currentPosition < count - 1) {
                    currentPosition++;
                    mSpinner.setSelection(currentPosition);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        loadVoyageInfo();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void onEvent(EventFilterBarContentChangedEvent event) {
        // The sticky date is removed so it is applied only once, after the voyage rows have
        // loaded.
        ReservationDateEvent reservationDateEvent = EventBus.getDefault().removeStickyEvent(ReservationDateEvent.class);
        if (reservationDateEvent != null) {
            setCurrentFilterDate(reservationDateEvent.getReservationDate(), true);
        }
    }

    @Override
    public CursorAdapter onCreateAdapter(AdapterView<CursorAdapter> adapterView, Bundle savedInstanceState) {
        SupportCursorAdapter adapter = new DatePickerAdapter(getActivity(), R.layout.list_item_date_picker, BINDINGS);
        adapter.setViewBinder(this);
        return adapter;
    }

    private void loadVoyageInfo() {
        Uri uri = CarnivalContentProvider.Uris.VOYAGE_INFO_TABLE;
        Query request = new Query(uri, LOADER_ID);
        request.setSortOrder("date,arrival_time");
        // Refresh is forced on every start, so the voyage days are reloaded whenever the fragment
        // becomes visible.
        request.setForceUpdate(true);
        execute(request);
    }

    @Override
    public ArcaDispatcher onCreateDispatcher(Bundle savedInstanceState) {
        ArcaDispatcher dispatcher = super.onCreateDispatcher(savedInstanceState);
        dispatcher.setRequestMonitor(new VoyageInfoMonitor());
        return dispatcher;
    }

    public void setDateChangedObserver(IDateChangedObserver dateChangeObserver) {
        this.mDateChangeObserver = dateChangeObserver;
    }

    public void setCurrentFilterDate(Calendar calendar, boolean notifyChange) {
        int dayPos = 0;
        // Dates before the voyage start or after the voyage end fall back to position 0 (the first
        // day) instead of an index past the adapter's range.
        if (!calendar.after(mEndDate) && !calendar.before(mStartDate)) {
            dayPos = getDaysSinceStart(calendar);
        }

        if (mSpinner.getSelectedItemPosition() != dayPos) {
            mSpinner.setSelection(dayPos);
            // The flag is set only when the selection actually changes, because only then will
            // onItemSelected fire and consume it; setting it otherwise would suppress the next
            // user-driven notification.
            mNotifyChange = notifyChange;
        }
    }

    private int getDaysSinceStart(Calendar calendar) {
        int startDay = mStartDate.get(Calendar.DAY_OF_YEAR);
        int calendarDay = calendar.get(Calendar.DAY_OF_YEAR);
        int daysNumber = (DateUtils.isLeapYear(mStartDate)) ? DAYS_IN_LEAP_YEAR : DAYS_NORMAL_YEAR;
        // Adding the year length before the modulo keeps the result non-negative when the date
        // falls in the next year, e.g. start day 364, date day 2, non-leap year: (365 + 2 - 364) %
        // 365 = 3. Voyages spanning more than one year would wrap back to low positions.
        return (daysNumber + (calendarDay - startDay)) % daysNumber;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

        setPrevAndNextText();

        // Position is the number of days from the voyage start, so the cursor rows are expected to
        // be one per day, in date order, starting at mStartDate.
        mDisplayDate = (Calendar) mStartDate.clone();
        mDisplayDate.add(Calendar.DATE, position);
        Calendar currentDay = EventBusUtils.getShipTime().getShipTimeCalendar();
        int currentHour = currentDay.get(Calendar.HOUR_OF_DAY);

        // A false flag means this selection came from setCurrentFilterDate with notifyChange
        // false: it is reset to true and the observer is skipped this one time.
        if (!mNotifyChange) {
            mNotifyChange = true;
        } else {
            if (DateUtils.isSameDay(currentDay, mDisplayDate) && currentHour >= MIN_HOURS_GAP) {
                if (mNotifyChange && mDateChangeObserver != null) {
                    mDateChangeObserver.onDateChanged(currentDay);
                }
            } else if (DateUtils.isSameDay(currentDay, mDisplayDate)) {
                if (mNotifyChange && mDateChangeObserver != null) {
                    mDateChangeObserver.onDateChanged(currentDay);
                }
            } else {
                if (mNotifyChange && mDateChangeObserver != null) {
                    // Only dates other than the current ship day have their time cleared; for
                    // today the observer receives the live ship time instead.
                    mDisplayDate = DateUtils.annihilateTime(mDisplayDate);
                    mDateChangeObserver.onDateChanged(mDisplayDate);
                }
            }
        }
        changeArrowVisibility(position);
    }

    private void setPrevAndNextText() {
        try {
            Calendar calendar;
            Cursor cursor = getCursorAdapter().getCursor();
            // Reads the row the adapter cursor is currently positioned on. The arrow labels are
            // the weekdays one day before and one day after that date, using the first three
            // letters of the day name.
            calendar = DateUtils.getCalendarFromString(cursor.getString(cursor.getColumnIndex("date")), "yyyy-MM-dd");
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            mPrevText.setText(DateUtils.getDayOfWeek(calendar).substring(0, 3));
            mPrevText.setContentDescription(DateUtils.getDayOfWeek(calendar));
            calendar.add(Calendar.DAY_OF_YEAR, 2);
            mNextText.setText(DateUtils.getDayOfWeek(calendar).substring(0, 3));
            mNextText.setContentDescription(DateUtils.getDayOfWeek(calendar));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void changeArrowVisibility(int position) {
        int count = mSpinner.getAdapter().getCount();
        int visible = View.VISIBLE;
        int invisible = View.INVISIBLE;
        int maxPos = count - 1;
        // When there is a single day, both arrows are hidden. At either end only one arrow is
        // hidden; the other one is shown.
        if (maxPos == 0) {
            mPrev.setVisibility(invisible);
            mNext.setVisibility(invisible);
        } else if (position == 0) {
            mPrev.setVisibility(invisible);
            mNext.setVisibility(visible);
        } else if (position == maxPos) {
            mPrev.setVisibility(visible);
            mNext.setVisibility(invisible);
        } else {
            mPrev.setVisibility(visible);
            mNext.setVisibility(visible);
        }
    }

    @Override
    protected void onContentChanged(QueryResult result) {
        super.onContentChanged(result);
        if (result.getData() != null && result.getData().getCount() > 0) {
            // The current display date is reapplied after each reload so the selection stays on
            // the same day; no rows means no selection is attempted.
            setCurrentFilterDate(mDisplayDate, true);
        }
        // Always posted, even with empty data, so that listeners (including this fragment's own
        // onEvent) run after every load.
        EventBus.getDefault().post(new EventFilterBarContentChangedEvent());
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        // Nothing to do.
    }

    @Override
    public int getAdapterViewId() {
        return R.id.current_filter;
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, Binding binding) {

        switch (view.getId()) {
            // Update current day

            case R.id.list_item_date_picker_day: {
                // The port is read to decide whether a separator dot is appended after the day
                // label.
                String port = cursor.getString(cursor.getColumnIndex("current_port"));
                String day = "";
                String contDescription = "";
                try {
                    Calendar date = DateUtils.getCalendarFromString(cursor.getString(binding.getColumnIndex()), "yyyy-MM-dd");

                    if (DateUtils.isSameDay(date, EventBusUtils.getShipTime().getShipTimeCalendar())) {
                        day = contDescription = getActivity().getString(R.string.today);
                    } else {
                        day = DateUtils.getDayOfWeek(date).substring(0, 3);
                        contDescription = DateUtils.getDayOfWeek(date);
                    }
                    mCurrent.setContentDescription(contDescription);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return BindingUtils.setTextView((TextView) view, day + (!TextUtils.isEmpty(port) ? "." : ""));
            }

            // Update current port
            case R.id.list_item_date_picker_place: {
                String stream = cursor.getString(binding.getColumnIndex());


                if (!TextUtils.isEmpty(stream)) {
                    stream = StringUtils.normalizeString(stream);
                    BindingUtils.setTempoPaddedText((TextView) view, stream);
                    // Adds the port to the content description already set by the day binding,
                    // which relies on the day view being bound before the place view.
                    mCurrent.setContentDescription(getString(R.string.ada_location_day_tab_selected, mCurrent.getContentDescription().toString(), stream));
                    return true;
                }
                BindingUtils.setTextView((TextView) view, "");
                return true;
            }
            default:
                return false;
        }
    }

    public interface IDateChangedObserver {
        /**
         * Called when the date changes
         *
         * @param calendar The Calendar containing the new date
         */
        void onDateChanged(Calendar calendar);

    }
}
