package com.belmenia.android.datasets;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.VoyageInfoItem;
import com.belmenia.android.utils.DateUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;
import io.pivotal.arca.utils.StringUtils;
import io.reactivex.functions.Function;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VoyageInfoTable extends SQLiteTable {

    public static final String TABLE_NAME = "voyage_info_table";

    private static final String PROFILE_TABLE = "ProfileTable";

    /**
     * Subquery of the voyage end dates held in the profile table.
     */
    private static final String VOYAGE_INFO_SUBQUERY =
            String.format("SELECT %s FROM %s", "voyage_end_date", PROFILE_TABLE);

    /**
     * Excludes the last voyage day, matched by its exact date text in the profile table.
     */
    private static final String WHERE_NOT_LAST_DAY = String.format("%s NOT IN (%s)", Columns.DATE, VOYAGE_INFO_SUBQUERY);
    /**
     * Compared through SQLite date(), so both sides must parse as dates for the row to match.
     */
    private static final String WHERE_NOT_BEFORE_DATE = String.format("date(%s) >= date(?)", Columns.DATE);
    private static final String WHERE_DATE_WITHIN_BOUNDS = String.format("%s AND %s", WHERE_NOT_LAST_DAY, WHERE_NOT_BEFORE_DATE);

    private static final String WHERE_DATE_EQUALS = String.format("date(%s) = date(?)", Columns.DATE);

    /**
     * The column choice follows the current unit setting each call, so a cached name goes stale if
     * the setting changes.
     */
    public static String getTemperatureColumn() {
        return CarnivalApplication.isTempInCelsius() ? Columns.TEMPERATURE_C : Columns.TEMPERATURE_F;
    }

    public static String getHighTemperatureColumn() {
        return CarnivalApplication.isTempInCelsius() ? Columns.HIGH_TEMPERATURE_C : Columns.HIGH_TEMPERATURE_F;
    }

    public static String getLowTemperatureColumn() {
        return CarnivalApplication.isTempInCelsius() ? Columns.LOW_TEMPERATURE_C : Columns.LOW_TEMPERATURE_F;
    }

    public static ContentValues getContentValues(final VoyageInfoItem item) {
        if (item == null) {
            return new ContentValues();
        }

        return DataUtils.getContentValues(item);
    }

    /**
     * Inserts one row holding only the date for each voyage day, start and end included;
     * 2024-01-01 to 2024-01-03 gives three rows.
     */
    public static void insertStubDates() {
        // Missing preferences fall back to empty strings; a parse failure is caught below and
        // nothing is inserted.
        String startDate = CarnivalPreferenceManager.get("voyage_start_date", "");
        String endDate = CarnivalPreferenceManager.get("voyage_end_date", "");
        try {
            Calendar startDateCalendar = DateUtils.getCalendarFromString(startDate, "yyyy-MM-dd");
            Calendar endDateCalendar = DateUtils.getCalendarFromString(endDate, "yyyy-MM-dd");
            List<Calendar> daysOfVoyage =
                DateUtils.getIntermediateDatesInclusive(startDateCalendar, endDateCalendar);
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            for (int i = 0; i < daysOfVoyage.size(); i++) {
                String dateString = DateUtils.getFormattedStringFromCalendar(daysOfVoyage.get(i), "yyyy-MM-dd");
                operations.add(
                ContentProviderOperation.newInsert(
                    (CarnivalContentProvider.Uris.VOYAGE_INFO_TABLE)).withValue(Columns.DATE, dateString).build());
            }
            Context context = CarnivalApplication.getContext();
            // All inserts go in one batch call to the provider.
            context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
        } catch (ParseException | RemoteException | OperationApplicationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        // A current_date parameter overrides any selection the caller passed and deletes rows for
        // that one day.
        final String currentDate = uri.getQueryParameter(QueryParams.CURRENT_DATE);
        if (StringUtils.isNotEmpty(currentDate)) {
            String[] args = {currentDate};
            return super.delete(uri, WHERE_DATE_EQUALS, args);
        }

        return super.delete(uri, selection, selectionArgs);
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection,
                        final String selection, final String[] selectionArgs, final String sortOrder) {

        // first_day takes precedence: it returns days from that date on, minus the last voyage
        // day, in date order, and ignores the caller's selection and sort.
        final String firstDay = uri.getQueryParameter(QueryParams.FIRST_DAY);
        if (StringUtils.isNotEmpty(firstDay)) {
            String[] args = { firstDay };
            return super.query(uri, projection, WHERE_DATE_WITHIN_BOUNDS, args, Columns.DATE);
        }

        // current_date returns just that day's rows, keeping the caller's sort order.
        final String currentDate = uri.getQueryParameter(QueryParams.CURRENT_DATE);
        if (StringUtils.isNotEmpty(currentDate)) {
            String[] args = {currentDate};
            return super.query(uri, projection, WHERE_DATE_EQUALS, args, sortOrder);
        }

        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @SuppressWarnings("unused")
    public interface QueryParams {
        String FIRST_DAY = "first_day";
        String CURRENT_DATE ="current_date";
    }

    public interface Columns extends SQLiteTable.Columns {
        /**
         * Replace-on-conflict on date keeps one row per day; a later insert for the same day
         * replaces the earlier one, stub rows included.
         */
        @Unique(Unique.OnConflict.REPLACE)
        @Column(Column.Type.TEXT)
        String DATE = "date";

        @Column(Column.Type.TEXT)
        String CURRENT_PORT = "current_port";
        @Column(Column.Type.TEXT)
        String NEXT_PORT ="next_port";
        @Column(Column.Type.TEXT)
        String ARRIVAL_TIME = "arrival_time";
        @Column(Column.Type.TEXT)
        String DEPARTURE_TIME = "departure_time";
        @Column(Column.Type.TEXT)
        String ONBOARD_TIME = "onboard_time";
        @Column(Column.Type.TEXT)
        String LATITUDE = "latitude";
        @Column(Column.Type.TEXT)
        String LONGITUDE = "longitude";

        @Column(Column.Type.TEXT)
        String TEMPERATURE_C = "temperature_c";
        @Column(Column.Type.TEXT)
        String TEMPERATURE_F = "temperature_f";
        @Column(Column.Type.TEXT)
        String HIGH_TEMPERATURE_C = "high_temperature_c";
        @Column(Column.Type.TEXT)
        String HIGH_TEMPERATURE_F = "high_temperature_f";
        @Column(Column.Type.TEXT)
        String LOW_TEMPERATURE_C = "low_temperature_c";
        @Column(Column.Type.TEXT)
        String LOW_TEMPERATURE_F = "low_temperature_f";

        @Column(Column.Type.TEXT)
        String SUNRISE_HOUR = "sunrise_hour";
        @Column(Column.Type.TEXT)
        String SUNRISE_MINUTE = "sunrise_minute";
        @Column(Column.Type.TEXT)
        String SUNSET_HOUR = "sunset_hour";
        @Column(Column.Type.TEXT)
        String SUNSET_MINUTE = "sunset_minute";

        @Column(Column.Type.TEXT)
        String PRECIPITATION_PERCENTAGE = "precipitation_percentage";
        @Column(Column.Type.TEXT)
        String WEATHER_DESCRIPTION = "weather_description";
        @Column(Column.Type.TEXT)
        String WEATHER_ICON_GUID = "weather_icon_guid";
        @Column(Column.Type.TEXT)
        String WEATHER_SHORT_DESCRIPTION = "weather_short_description";

        @Column(Column.Type.TEXT)
        String CURRENT_PORT_NAME = "current_port_name";
        @Column(Column.Type.TEXT)
        String CURRENT_PORT_DESCRIPTION = "current_port_description";
        @Column(Column.Type.TEXT)
        String EMERGENCY_CONTACT = "emergency_contact";
        @Column(Column.Type.TEXT)
        String ATTIRE = "attire";
        @Column(Column.Type.TEXT)
        String ELEGANT_EVENING = "elegant_evening";
        @Column(Column.Type.TEXT)
        String IS_TENDER = "is_tender";
        @Column(Column.Type.TEXT)
        String IS_SEA_DAY = "is_sea_day";
        @Column(Column.Type.TEXT)
        String IMAGE = "image";
    }

    /**
     * Reads date and current port for every stored day; a null cursor yields an empty list.
     */
    public static List<VoyageInfoItem> getDateAndPortList() {
        List<VoyageInfoItem> dateAndPorts = new ArrayList<>();

        final String[] columns = new String[] {
                VoyageInfoTable.Columns.DATE,
                VoyageInfoTable.Columns.CURRENT_PORT
        };

        Context c = CarnivalApplication.getContext();
        ContentResolver cr = c.getContentResolver();
        Cursor dateAndPort = cr.query(CarnivalContentProvider.Uris.VOYAGE_INFO_TABLE, columns, null, null, null);
        if (dateAndPort != null) {
            if (dateAndPort.moveToFirst()) {
                do {
                    String date = dateAndPort.getString(dateAndPort.getColumnIndex(VoyageInfoTable.Columns.DATE));
                    String currentPort = dateAndPort.getString(dateAndPort.getColumnIndex(VoyageInfoTable.Columns.CURRENT_PORT));
                    VoyageInfoItem dateAndPortItem = new VoyageInfoItem();
                    dateAndPortItem.setDate(date);
                    dateAndPortItem.setCurrentPort(currentPort);
                    dateAndPorts.add(dateAndPortItem);
                } while (dateAndPort.moveToNext());
            }
            dateAndPort.close();
        }
        return dateAndPorts;
    }

    public static String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Adapter for RxJava mapping; a null item maps to empty values.
     */
    public static class GetContentValuesFunction implements Function<VoyageInfoItem, ContentValues> {
        @Override
        public ContentValues apply(VoyageInfoItem voyageInfoItem) throws Exception {
            return VoyageInfoTable.getContentValues(voyageInfoItem);
        }
    }

}
