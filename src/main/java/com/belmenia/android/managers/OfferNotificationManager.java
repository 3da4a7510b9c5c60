package com.belmenia.android.managers;

import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.eventbus.OfferCardEvent;
import com.belmenia.android.eventbus.interfaces.IHandleOfferCardsEvents;
import com.belmenia.android.models.OfferCardContent;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Counts active offers not yet shown to the current folio and keeps the offer notification table
 * in step with them. The count is recomputed whenever the watched tables change.
 */
public class OfferNotificationManager implements IHandleOfferCardsEvents {
    private static final String TAG = OfferNotificationManager.class.getSimpleName();
    private int mNewOffersQuantity;
    /**
     * Only the application context is held, and weakly, so the singleton can't keep an Activity
     * alive.
     */
    private WeakReference<Context> mAppContextWeakReference;

    /*============================================================================================*/
    /*                                 #SINGLETON AND INITIALIZATION                              */
    /*============================================================================================*/
    private static OfferNotificationManager mInstance;

    public OfferNotificationManager(Context context) {
        this.setContext(context);
    }

    /**
     * This is not synchronized. Two threads calling it first at the same time could each build an
     * instance. If the stored context has been collected, the given one takes its place.
     */
    public static OfferNotificationManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new OfferNotificationManager(context);
        }

        if (!mInstance.hasContext()) {
            mInstance.setContext(context);
        }

        return mInstance;
    }


    /*============================================================================================*/
    /*                                     #INNER METHODS                                         */
    /*============================================================================================*/

    private void updateState() {
        updateCount();
    }

    /**
     * synchronized because both the content observer and the event bus call it. It ends at once if
     * the context is gone.
     */
    private synchronized void updateCount() {
        if (!hasContext()) {
            return;
        }

        Context context = mAppContextWeakReference.get();
        // The old sticky event is removed first. Subscribers then only see action 4 again when
        // this pass finds unseen offers.
        EventBus.getDefault().removeStickyEvent(OfferCardEvent.class);
        Cursor cursor;
        ArrayList<OfferCardContent> offerActiveArrList = new ArrayList<OfferCardContent>();
        ArrayList<OfferCardContent> offerShownArrList = new ArrayList<OfferCardContent>();
        ArrayList<OfferCardContent> offerNotificationArrList = new ArrayList<OfferCardContent>();
        ArrayList<OfferCardContent> offerNotificationToInsertArrList = new ArrayList<OfferCardContent>();
        ArrayList<OfferCardContent> offerNotificationToUpdateArrList = new ArrayList<OfferCardContent>();
        // An empty folio number makes every folio-filtered query below match only rows stored with
        // an empty folio.
        String folioNumber = CarnivalPreferenceManager.get("folio_number", "");

        // Start from offer table
        String currentCalendar = DateUtils.calendarToServerDateFormat(EventBusUtils.getShipTime().getShipTimeCalendar());
        //Remove time zone from date.
        String timeZone = StringUtils.parseOutTimezone(currentCalendar);
        String startTimeColumnSort = String.format("%s ASC", "start_time");
        String offersStartTimeCondition = String.format("%s<=?", "start_time");
        // Only offers that have already started by ship time are loaded, earliest start first.
        // This assumes the server date strings sort correctly as text.
        cursor = context.getContentResolver().query(CarnivalContentProvider.Uris.OFFER_TABLE, null, offersStartTimeCondition, new String[]{timeZone}, startTimeColumnSort);

        // The cursors are not closed in a finally block, so an exception while reading would leak
        // them.
        if (cursor.moveToFirst()) {
            do {
                String offerId = cursor.getString(cursor.getColumnIndex("segment_offer_id"));
                String guestId = cursor.getString(cursor.getColumnIndex("targeted_offer_guest_id"));
                String targetedOfferId = cursor.getString(cursor.getColumnIndex("targeted_offer_id"));
                String offerIsExpired = cursor.getString(cursor.getColumnIndex("is_expired"));
                String offerExpiryTime = cursor.getString(cursor.getColumnIndex("expiry_time"));
                String offerAmount = cursor.getString(cursor.getColumnIndex("amount"));
                String startTime = cursor.getString(cursor.getColumnIndex("start_time"));
                String offerName = cursor.getString(cursor.getColumnIndex("offer_name"));
                String offerTypeId = cursor.getString(cursor.getColumnIndex("segment_type_id"));
                String offerTypeName = cursor.getString(cursor.getColumnIndex("segment_type_name"));
                String offerIsRedeemed = cursor.getString(cursor.getColumnIndex("is_redeemed"));

                //Add to a local arraylist
                offerActiveArrList.add(new OfferCardContent(
                        offerId, guestId, targetedOfferId, offerName, 0, offerTypeId,
                        offerTypeName, offerAmount, "", offerIsExpired, startTime,
                        offerExpiryTime, offerName, "", "", "", "",
                        "", "", "", "", "",
                        "", "", "", offerIsRedeemed));

            } while (cursor.moveToNext());
        }
        cursor.close();

        //Get celebration offer shown table
        ArrayList<String> showCelebrationTypeIdArrList = new ArrayList<String>();
        String celebrationFolioNumberCondition = String.format("%s ==?", "folio_number");
        cursor = context.getContentResolver().query(CarnivalContentProvider.Uris.CELEBRATION_TAKEOVER_SHOWN_TABLE, null, celebrationFolioNumberCondition, new String[]{folioNumber}, null);

        if (cursor.moveToFirst()) {
            do {
                showCelebrationTypeIdArrList.add(cursor.getString(cursor.getColumnIndex("segment_type_id")));
            } while (cursor.moveToNext());
        }
        cursor.close();


        //Check if all we have active is shown in the offers_shown
        Collections.sort(offerActiveArrList);
        int quantity = 0;

        if (offerActiveArrList.size() > 0) {
            ArrayList<String> shownArgsList = new ArrayList<String>();
            // The WHERE clause is built as folio=? AND (g0 OR g1 ...). Each group matches an offer
            // on five columns. With qty 3 it has three groups and 1 + 3*5 = 16 bind arguments.
            String carnivalFolioNumberCondition = String.format("%s=?", "folio_number") + " AND (";
            String offerCondition = "(" + String.format("%s=?", "segment_offer_id")
                    + " AND " + String.format("%s=?", "is_expired")
                    + " AND " + String.format("%s=?", "expiry_time")
                    + " AND " + String.format("%s=?", "offer_amount")
                    + " AND " + String.format("%s=?", "start_time") + ")";
            shownArgsList.add(folioNumber); //folio number

            shownArgsList.add(offerActiveArrList.get(0).getOfferId());
            shownArgsList.add(offerActiveArrList.get(0).getOfferIsExpired());
            shownArgsList.add(offerActiveArrList.get(0).getOfferExpiryTime());
            shownArgsList.add(offerActiveArrList.get(0).getOfferAmount());
            shownArgsList.add(offerActiveArrList.get(0).getOfferStartTime());

            int qty = context.getResources().getInteger(R.integer.max_quantity_offer_cards);
            // qty is the smaller of the configured maximum and the number of active offers. Offers
            // past that are never counted.
            if (offerActiveArrList.size() <= qty) {
                qty = offerActiveArrList.size();
            }

            for (int i = 1; i < qty; i++) {
                shownArgsList.add(offerActiveArrList.get(i).getOfferId());
                shownArgsList.add(offerActiveArrList.get(i).getOfferIsExpired());
                shownArgsList.add(offerActiveArrList.get(i).getOfferExpiryTime());
                shownArgsList.add(offerActiveArrList.get(i).getOfferAmount());
                shownArgsList.add(offerActiveArrList.get(i).getOfferStartTime());

                String tempOfferCondition = "(" + String.format("%s=?", "segment_offer_id")
                        + " AND " + String.format("%s=?", "is_expired")
                        + " AND " + String.format("%s=?", "expiry_time")
                        + " AND " + String.format("%s=?", "offer_amount")
                        + " AND " + String.format("%s=?", "start_time") + ")";

                offerCondition += " OR " + tempOfferCondition;
            }
            String shownSelectionCondition = carnivalFolioNumberCondition + offerCondition + ")";
            String[] shownSelectionArgs = shownArgsList.toArray(new String[shownArgsList.size()]);
            Cursor shownCursor = context.getContentResolver().query(CarnivalContentProvider.Uris.OFFERS_SHOWN_TABLE, null, shownSelectionCondition, shownSelectionArgs, null);
            int shownQty = shownCursor.getCount();
            // New offers = checked offers minus shown rows that matched. If shown holds duplicate
            // rows for one offer, the count is too low and can go negative, and a negative count
            // is treated like zero.
            quantity = qty - shownQty;

            if (shownCursor.moveToFirst()) {
                do {
                    String offerId = shownCursor.getString(shownCursor.getColumnIndex("segment_offer_id"));
                    String expiryTime = shownCursor.getString(shownCursor.getColumnIndex("expiry_time"));
                    String isExpired = shownCursor.getString(shownCursor.getColumnIndex("is_expired"));
                    String offerAmount = shownCursor.getString(shownCursor.getColumnIndex("offer_amount"));
                    String startTime = shownCursor.getString(shownCursor.getColumnIndex("start_time"));
                    offerShownArrList.add(new OfferCardContent(
                            offerId, "", "", "", 0, "",
                            "", offerAmount, "", isExpired, startTime,
                            expiryTime, "", "", "", "",
                            "", "", "", "", "", "",
                            "", "", "", "false"));
                } while (shownCursor.moveToNext());
            }
            shownCursor.close();
        }

        mNewOffersQuantity = quantity;
        // Action 4 is the event this class ignores in onEventMainThread, so posting it can't start
        // another pass of itself.
        if (quantity > 0) {
            //Some offers have not been shown.
            EventBus.getDefault().postSticky(new OfferCardEvent(OfferCardEvent.Actions.EVENT_ACTION_SHOW_VIEW_YOUR_GIFT_CARDS));

            //Get the current offers already Notified
            ArrayList<String> selectionArgs = new ArrayList<String>();
            String folioNumberCondition = String.format("%s=?", "folio_number") + " AND (";
            // Notified rows are matched by offer id only, not all five fields. A changed offer
            // still finds its old notification row, so it can be updated below.
            String offerCondition = "(" + String.format("%s=?", "segment_offer_id") + ")";
            selectionArgs.add(folioNumber); //folio number
            selectionArgs.add(offerActiveArrList.get(0).getOfferId());

            for (int i = 1; i < offerActiveArrList.size(); i++) {
                selectionArgs.add(offerActiveArrList.get(i).getOfferId());
                String tempOfferCondition = "(" + String.format("%s=?", "segment_offer_id") + ")";
                offerCondition += " OR " + tempOfferCondition;
            }
            String selectionCondition = folioNumberCondition + offerCondition + ")";
            String[] selectionArgsArr = selectionArgs.toArray(new String[selectionArgs.size()]);
            cursor = context.getContentResolver().query(CarnivalContentProvider.Uris.OFFERS_NOTIFICATION_TABLE, null, selectionCondition, selectionArgsArr, null);

            if (cursor.moveToFirst()) {
                do {
                    String offerId = cursor.getString(cursor.getColumnIndex("segment_offer_id"));
                    String offerHeaderNotificationDismissed = cursor.getString(cursor.getColumnIndex("notification_header_dismissed"));
                    String offerExpiryTime = cursor.getString(cursor.getColumnIndex("expiry_time"));
                    String offerIsExpired = cursor.getString(cursor.getColumnIndex("is_expired"));
                    String offerAmount = cursor.getString(cursor.getColumnIndex("offer_amount"));
                    String startTime = cursor.getString(cursor.getColumnIndex("start_time"));
                    OfferCardContent offerCardContent = new OfferCardContent(
                            offerId, "", "", "", 0, "",
                            "", offerAmount, "", offerIsExpired, startTime,
                            offerExpiryTime, "", "", "", "",
                            "", "", "", "", "", "",
                            "", "", "", "false");
                    offerCardContent.setOfferHeaderNotificationDismissed("1".equals(offerHeaderNotificationDismissed));
                    offerNotificationArrList.add(offerCardContent);
                } while (cursor.moveToNext());
            }
            cursor.close();

            for (OfferCardContent offerActiveCardContent : offerActiveArrList) {
                // Set when the current active offer matches a notification
                boolean matchNotification = false;
                String offerActiveId = offerActiveCardContent.getOfferId();
                String offerActiveExpiryTime = offerActiveCardContent.getOfferExpiryTime();
                String offerActiveIsExpired = offerActiveCardContent.getOfferIsExpired();
                String offerActiveStartTime = offerActiveCardContent.getOfferStartTime();
                String offerActiveAmount = offerActiveCardContent.getOfferAmount();
                String offerActiveTypeId = offerActiveCardContent.getOfferTypeId();
                String offerActiveTypeName = offerActiveCardContent.getOfferTypeName();
                String offerActiveIsRedeemed = offerActiveCardContent.getOfferIsRedeemed();

                // #CHECK SHOWN
                boolean matchShown = false;
                for (OfferCardContent offerShownContent : offerShownArrList) {
                    String offerShownId = offerShownContent.getOfferId();
                    String offerShownIsExpired = offerShownContent.getOfferIsExpired();
                    String offerShownExpiryTime = offerShownContent.getOfferExpiryTime();
                    String offerShownStartTime = offerShownContent.getOfferStartTime();
                    String offerShownAmount = offerShownContent.getOfferAmount();
                    // This overwrites the redeemed value with each shown row's value. Shown rows
                    // are always built with "false".
                    offerActiveIsRedeemed = offerShownContent.getOfferIsRedeemed();

                    if (offerActiveId.equals(offerShownId) &&
                            offerActiveIsExpired.equals(offerShownIsExpired) &&
                            offerActiveExpiryTime.equals(offerShownExpiryTime) &&
                            offerActiveStartTime.equals(offerShownStartTime) &&
                            offerActiveAmount.equals(offerShownAmount)) {
                        matchShown = true;
                        break;
                    }
                }

                if (!matchShown) {
                    // #CHECK NOTIFIED
                    boolean offerHasBeenUpdated = false;
                    for (OfferCardContent offerNotificationContent : offerNotificationArrList) {
                        if (offerNotificationContent.getOfferId().equals(offerActiveId)) {
                            matchNotification = true;
                            // The ids are already equal here, so only the expired, expiry, start
                            // and amount columns can mark the offer as updated. Offers that have
                            // expired are never updated.
                            offerHasBeenUpdated = offerActiveIsExpired.equalsIgnoreCase("false") && //They can only update an offer that hasn't expired.
                                    (!offerActiveId.equals(offerNotificationContent.getOfferId()) ||
                                            !offerActiveIsExpired.equals(offerNotificationContent.getOfferIsExpired()) ||
                                            !offerActiveExpiryTime.equals(offerNotificationContent.getOfferExpiryTime()) ||
                                            !offerActiveStartTime.equals(offerNotificationContent.getOfferStartTime()) ||
                                            !offerActiveAmount.equals(offerNotificationContent.getOfferAmount()));

                            break;
                        }
                    }

                    if (offerHasBeenUpdated) {
                        OfferCardContent offerCardContent = new OfferCardContent(offerActiveId, "", "", "", 0, offerActiveTypeId, offerActiveTypeName, offerActiveAmount, "", offerActiveIsExpired, offerActiveStartTime, offerActiveExpiryTime, "", "", "", "", "", "", "", "", "", "", "", "", "", offerActiveIsRedeemed);
                        offerNotificationToUpdateArrList.add(offerCardContent);
                    } else if (!matchNotification) {
                        // #CHECK CELEBRATION
                        boolean offerShown = false;
                        // A new notification is inserted only when a celebration takeover has been
                        // shown for the offer's segment type.
                        for (String offerTypeId : showCelebrationTypeIdArrList) {
                            if (offerTypeId.equals(offerActiveTypeId)) {
                                offerShown = true;
                            }
                        }
                        if (offerShown) {
                            OfferCardContent offerCardContent = new OfferCardContent(offerActiveId, "", "", "", 0, offerActiveTypeId, offerActiveTypeName,
                                    offerActiveAmount, "", offerActiveIsExpired, offerActiveStartTime, offerActiveExpiryTime, "", "", "", "", "",
                                    "", "", "", "", "", "", "", "", offerActiveIsRedeemed);
                            offerNotificationToInsertArrList.add(offerCardContent);
                        }
                    }
                }
            }

            if (offerNotificationToInsertArrList.size() > 0) {
                ContentValues[] contentValuesArray = new ContentValues[offerNotificationToInsertArrList.size()];
                int index = 0;
                for (OfferCardContent offerCardContent : offerNotificationToInsertArrList) {
                    String currentNotificationCalendarDate = DateUtils.calendarToServerDateFormat(EventBusUtils.getShipTime().getShipTimeCalendar());
                    ContentValues contentValues = new ContentValues();
                    String offerId = offerCardContent.getOfferId();
                    contentValues.put("folio_number", folioNumber);
                    contentValues.put("segment_offer_id", offerId);
                    contentValues.put("segment_type_id", offerCardContent.getOfferTypeId());
                    contentValues.put("expiry_time", offerCardContent.getOfferExpiryTime());
                    contentValues.put("is_expired", offerCardContent.getOfferIsExpired());
                    contentValues.put("offer_amount", offerCardContent.getOfferAmount());
                    contentValues.put("start_time", offerCardContent.getOfferStartTime());
                    // notification_header_dismissed is reset to 0 on both insert and update, so a
                    // changed offer shows its header again.
                    contentValues.put("notification_header_dismissed", 0);
                    contentValues.put("notification_date", currentNotificationCalendarDate);
                    contentValuesArray[index] = contentValues;
                    index++;
                }

                // Inserting or updating this table fires the observer again. The next pass then
                // finds the rows already notified, so the passes stop.
                context.getContentResolver().bulkInsert(CarnivalContentProvider.Uris.OFFERS_NOTIFICATION_TABLE, contentValuesArray);
            }

            if (offerNotificationToUpdateArrList.size() > 0) {
                for (OfferCardContent offerCardContent : offerNotificationToUpdateArrList) {
                    String currentNotificationCalendarDate = DateUtils.calendarToServerDateFormat(EventBusUtils.getShipTime().getShipTimeCalendar());
                    ContentValues cv = new ContentValues();
                    String offerId = offerCardContent.getOfferId();
                    cv.put("folio_number", folioNumber);
                    cv.put("segment_offer_id", offerId);
                    cv.put("expiry_time", offerCardContent.getOfferExpiryTime());
                    cv.put("is_expired", offerCardContent.getOfferIsExpired());
                    cv.put("offer_amount", offerCardContent.getOfferAmount());
                    cv.put("start_time", offerCardContent.getOfferStartTime());
                    cv.put("notification_header_dismissed", 0);
                    cv.put("notification_date", currentNotificationCalendarDate);

                    String selection = "folio_number=? AND segment_offer_id=?";
                    String[] whereArgs = {folioNumber, offerId};
                    // One update runs per changed offer. Each one can fire the observer.
                    context.getContentResolver().update(CarnivalContentProvider.Uris.OFFERS_NOTIFICATION_TABLE, cv, selection, whereArgs);
                }
            }
        }
    }


    /*============================================================================================*/
    /*                                        #PUBLIC API                                         */
    /*============================================================================================*/
    public int getNewOffersQuantity() {
        return mNewOffersQuantity;
    }

    /*============================================================================================*/
    /*                           #BINDING AND UNBINDING THE MANAGER                               */
    /*============================================================================================*/
    private OffersNotificationObserver mNotificationObserver;

    /**
     * registerSticky delivers the current sticky OfferCardEvent at once. That event is action 4
     * when there are unseen offers, and action 4 is ignored.
     */
    public void bind(Context context) {
        EventBus.getDefault().registerSticky(this);

        if (mNotificationObserver == null) {
            // One observer watches all three tables. The Handler uses the calling thread's looper,
            // so that thread must have one.
            mNotificationObserver = new OffersNotificationObserver(new Handler());
        }

        context.getApplicationContext().getContentResolver().registerContentObserver(CarnivalContentProvider.Uris.OFFER_TABLE, false,
                mNotificationObserver);

        context.getApplicationContext().getContentResolver().registerContentObserver(CarnivalContentProvider.Uris.OFFERS_SHOWN_TABLE, false,
                mNotificationObserver);

        context.getApplicationContext().getContentResolver().registerContentObserver(CarnivalContentProvider.Uris.OFFERS_NOTIFICATION_TABLE, false,
                mNotificationObserver);
    }

    public void unbind(Context context) {
        EventBus.getDefault().unregister(this);
        // Each bind registers the observer again, but this single call removes it from every table
        // it watches.
        context.getApplicationContext().getContentResolver().unregisterContentObserver(mNotificationObserver);
    }

    @Override
    public void onEventMainThread(OfferCardEvent offersEvent) {
        // Actions 1 and 4 are ignored. Every other action recounts on the main thread, querying
        // the database there.
        switch (offersEvent.getAction()) {
            case OfferCardEvent.Actions.EVENT_ACTION_MARK_VIEWED_OFFERS:
                break;
            case OfferCardEvent.Actions.EVENT_ACTION_SHOW_VIEW_YOUR_GIFT_CARDS:
                break;
            default:
                updateCount();
        }
    }

    public void setContext(Context context) {
        mAppContextWeakReference = new WeakReference<Context>(context.getApplicationContext());
    }

    public boolean hasContext() {
        return mAppContextWeakReference.get() != null;
    }

    private class OffersNotificationObserver extends ContentObserver {

        public OffersNotificationObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            OfferNotificationManager.this.updateState();
        }
    }
}
