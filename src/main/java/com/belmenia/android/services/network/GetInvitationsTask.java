package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.InvitationTable;
import com.belmenia.android.datasets.PoiTable;
import com.belmenia.android.datasets.VoyageInfoTable;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.InvitationItem;
import com.belmenia.android.models.InvitationsItem;
import com.belmenia.android.models.PoiItem;
import com.belmenia.android.models.VoyageInfoItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.utils.DateUtils;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Used to get the guest's invitations and store them in the local database.
 */
public class GetInvitationsTask extends BaseArcaTask<InvitationsItem> {

    public static final String ENDPOINT = "/api/targetedoffers/invitations";

    /**
     * Used to create the identifier for this task.
     */
    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>(String.format("%s", GetInvitationsTask.class.getCanonicalName()));
    }

    /**
     * Creates the request for this task.
     */
    @Override
    protected Request<InvitationsItem> getRequest() {
        CarnivalRequestBuilder<InvitationsItem> requestBuilder =
                CarnivalRequestBuilder.getGETRequestBuilder(InvitationsItem.class);
        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setAuthHeader();
        return requestBuilder.build();
    }

    @Override
    public void onExecuteProcessing(Context context, InvitationsItem invitationsItem) throws Exception {
        List<InvitationItem> itemList = Arrays.asList(invitationsItem.getInvitations());
        ContentResolver mContentResolver = context.getContentResolver();
        // All stored invitations are deleted before the empty check, so an empty response leaves
        // the table empty.
        mContentResolver.delete(CarnivalContentProvider.Uris
                .INVITATION_TABLE, null, null);

        if (itemList.isEmpty())
            return;

        // Saving invitation list in db without port and location
        saveInvitationListInLocalDb(context, itemList);

        // Updating port and location for all invitations
        List<VoyageInfoItem> voyageInfoItems = VoyageInfoTable.getDateAndPortList();
        // Both lookup lists are read once and then scanned for every invitation.
        List<PoiItem> poiList = PoiTable.getIdNameAndLocationTextList();

        for (InvitationItem invitationItem : itemList) {
            // Matching is done on the ship day, using the invitation's start time with its time
            // and time zone removed.
            String invitationDate = DateUtils.stripOutTimeZoneAndHour(invitationItem.getStartTime());
            Calendar invitationCalendar = DateUtils.serverRequestDateToCalendar(invitationDate);
            for (VoyageInfoItem item : voyageInfoItems) {
                Calendar voyageCalendar = DateUtils.serverRequestDateToCalendar(item.getDate());
                // The first voyage day that matches wins; if none matches, the invitation's port
                // name is left unset.
                if (DateUtils.isSameShipDay(invitationCalendar,voyageCalendar)) {
                    invitationItem.setPortName(item.getCurrentPort());
                    break;
                }
            }

            for (PoiItem poiItem : poiList) {
                // Location ids are compared without regard to case, and the first matching point
                // of interest wins.
                if (invitationItem.getLocationId().equalsIgnoreCase(poiItem.getLocationId())) {
                    invitationItem.setLocationNameAndText(poiItem.getName(), poiItem.getLocationText());
                    break;
                }
            }
        }

        //Update invitation table having port and location with details.
        updateInvitationListInLocalDb(itemList);
    }

    /**
     * Load invitation details into database.
     *
     * @param context The context to store into.
     * @param dailyOffers The invitations.
     * @throws Exception
     */
    private void saveInvitationListInLocalDb(Context context, List<InvitationItem> dailyOffers) throws Exception {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        for (InvitationItem item : dailyOffers) {
            ContentProviderOperation operation = ContentProviderOperation
                    .newInsert(CarnivalContentProvider.Uris.INVITATION_TABLE)
                    .withValues(InvitationTable.getContentValues(item))
                    .build();
            operations.add(operation);
        }

        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
    }

    /**
     * Updating data in invitation table with port and location
     * @param dailyOffers The invitations
     * @throws Exception
     */
    private void updateInvitationListInLocalDb(List<InvitationItem> dailyOffers) throws Exception {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        String folioNumber = CarnivalPreferenceManager.get("folio_number", "");

        for (InvitationItem item : dailyOffers) {
            // A null item stops the whole method, and none of the queued updates are applied.
            if (item == null) {
                return;
            }

            // A missing port or location is written as an empty string.
            final String portNameSelection = TextUtils.isEmpty(item.getPortName()) ? "" : item.getPortName();
            final String locationNameSelection = TextUtils.isEmpty(item.getLocationNameAndText()) ? "" : item.getLocationNameAndText();
            ContentValues contentValues = InvitationTable.getContentValues(portNameSelection, locationNameSelection);

            // Rows are matched by the stored folio number preference together with the
            // invitation's guest detail id; a row that does not match is not updated.
            String where = "folio_number=? AND invitation_guest_detail_id=?";
            String[] selectionArgs = new String[]{folioNumber, item.getDailyOfferGuestDetailId()};

            ContentProviderOperation operation = ContentProviderOperation
                    .newUpdate(CarnivalContentProvider.Uris.INVITATION_TABLE)
                    .withValues(contentValues)
                    .withSelection(where, selectionArgs)
                    .build();
            operations.add(operation);
        }

        CarnivalApplication.getContext().getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
    }
}
