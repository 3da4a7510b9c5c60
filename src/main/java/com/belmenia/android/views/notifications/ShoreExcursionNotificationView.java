package com.belmenia.android.views.notifications;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.activities.ShoreExDetailsActivity;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.rx.observables.GetDataCallable;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.UriBuilderUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ShoreExcursionNotificationView extends NotificationView {

    public ShoreExcursionNotificationView(Context context) {
        super(context);
    }

    @Override
    public NotificationClickListener getClickListener() {
        return new ShoreExcursionNotificationClickListener();
    }

    private static class ShoreExcursionNotificationClickListener implements NotificationClickListener {

        @Nullable
        private ShoreExNotificationSuccessConsumer onNext;

        /**
         * Starts an io-thread query for the excursion as soon as the notification is bound;
         * onClick does nothing until the result has arrived on the main thread.
         */
        @Override
        public void setNotification(@Nullable CarnivalNotification notification) {
            if (notification != null) {
                onNext = new ShoreExNotificationSuccessConsumer(notification.getDisplayDate());
                // No error consumer is supplied, so a failed query reaches RxJava's global error
                // handler.
                GetDataCallable.getUriObservable(UriBuilderUtils.getShorexWebViewUri(notification.getId()), null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onNext);
            }
        }

        @Override
        public void onClick(View view) {
            if (onNext != null) {
                Bundle bundle = onNext.getBundle();
                if (bundle != null) {
                    Context context = view.getContext();
                    Intent intent = new Intent(context, ShoreExDetailsActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * Turns the query cursor into extras for ShoreExDetailsActivity; with several rows, the last
     * row's values win.
     */
    private static class ShoreExNotificationSuccessConsumer implements Consumer<Cursor> {
        @NonNull
        private String date;

        @Nullable
        private Bundle bundle;

        @Nullable
        private String portNumber;
        @Nullable
        private String portDay;
        @Nullable
        private String portCode;
        @Nullable
        private String preSaleId;

        ShoreExNotificationSuccessConsumer(@NonNull String date) {
            // Only the date part is kept, with time zone and hour removed, before it is passed on
            // as the "date" extra.
            this.date = DateUtils.stripOutTimeZoneAndHour(date);
        }

        @Override
        public void accept(Cursor cursor) throws Exception {

            if (cursor != null) {
                for (cursor.moveToPosition(-1); cursor.moveToNext();) {
                    portNumber = cursor.getString(cursor.getColumnIndex("port_number"));
                    portDay = cursor.getString(cursor.getColumnIndex("port_day"));
                    portCode = cursor.getString(cursor.getColumnIndex("port_code"));
                    preSaleId = cursor.getString(cursor.getColumnIndex("excursion_pre_sale_id"));
                }
                cursor.close();
            }

            // Always built, even from a null cursor, so the extras may hold null port and pre-sale
            // values.
            Bundle bundle = new Bundle();
            bundle.putString("pre_sale_id", preSaleId);
            bundle.putString("port_number", portNumber);
            bundle.putString("port_day", portDay);
            bundle.putString("port_code", portCode);
            bundle.putString("date", date);
            this.bundle = bundle;
        }

        @Nullable
        private Bundle getBundle() {
            return bundle;
        }
    }
}
