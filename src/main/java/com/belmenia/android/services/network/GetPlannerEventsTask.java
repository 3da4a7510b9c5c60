package com.belmenia.android.services.network;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.belmenia.android.common.network.Request;
import com.belmenia.android.models.planner.PlannerApiResponse;
import com.belmenia.android.modularization.integration.planner.PlannerIntegration;
import com.belmenia.android.utils.DateUtils;

import io.pivotal.arca.threading.Identifier;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.Calendar;

/**
 * The planner is synced through PlannerIntegration instead of an Arca request. The request, the
 * processing step and the Cursor consumer are all empty.
 */
public class GetPlannerEventsTask extends BaseArcaTask<Single<PlannerApiResponse>> implements Consumer<Cursor> {

    @NonNull
    private String date;

    public GetPlannerEventsTask(Calendar calendar) {
        this.date = DateUtils.calendarToServerRequestDateFormat(calendar);
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // The date is part of the identifier, so syncs for different days are separate tasks,
        // while a repeat for the same day shares one identity.
        return new Identifier<>(GetPlannerEventsTask.class.getCanonicalName() + date);
    }

    @Override
    protected Request<Single<PlannerApiResponse>> getRequest() {
        return null;
    }

    @Override
    public void onExecuteProcessing(Context context, Single<PlannerApiResponse> result) throws Exception {

    }

    @Override
    public Single<PlannerApiResponse> onExecuteNetworking(Context context) throws Exception {
        // The sync is started here and nothing is returned, so onExecuteProcessing always receives
        // null.
        new PlannerIntegration().syncPlanner(date);
        return null;
    }

    @Override
    public void accept(Cursor cursor) throws Exception {
    }
}
