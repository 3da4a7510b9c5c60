package com.belmenia.android.services.network;

import android.content.Context;

import com.belmenia.android.dto.MetricEventDTO;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.pivotal.arca.service.Task;
import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

import org.apache.http.entity.StringEntity;

/**
 * <p/>
 * Task for posting a list of metrics events
 */
public class PostMultipleMetricsEventTask extends Task<Integer> {

    private static final String ENDPOINT = "/api/Metrics/SaveEventList";

    private static final String BODY_TOPIC = "topic";
    private static final String BODY_ACTION = "action";
    private static final String BODY_ADDITIONAL = "additional";

    private ArrayList<MetricEventDTO> mMetricEventList;

    public PostMultipleMetricsEventTask() {
        this(null);
    }

    public PostMultipleMetricsEventTask(ArrayList metricEventList) {
        mMetricEventList = metricEventList;
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // The identifier is the class name alone, so every instance of this task shares one
        // identifier whatever list it carries.
        return new Identifier<>(PostMultipleMetricsEventTask.class.getCanonicalName());
    }

    @Override
    public Integer onExecuteNetworking(Context context) throws Exception {

        CarnivalRequestBuilder<Object> carnivalRequestBuilder =
                CarnivalRequestBuilder.getPOSTRequestBuilder(Object.class);

        carnivalRequestBuilder.setRequestPath(ENDPOINT);
        carnivalRequestBuilder.setAuthHeader();

        // The no-argument constructor leaves the list null, and this size check then throws; an
        // empty list posts with no body at all.
        if (mMetricEventList.size() > 0) {
            JsonArray jsonArray = new JsonArray();

            // Each event becomes one object with topic, action and additional; Gson writes a null
            // field as a JSON null.
            for (MetricEventDTO element: mMetricEventList) {
                JsonObject jsonObject = new JsonObject();
                String topic = element.getTopic();
                String action = element.getAction();
                String additional = element.getAdditional();

                jsonObject.addProperty(BODY_TOPIC, topic);
                jsonObject.addProperty(BODY_ACTION, action);
                jsonObject.addProperty(BODY_ADDITIONAL, additional);
                jsonArray.add(jsonObject);
            }
            StringEntity body = new StringEntity(jsonArray.toString());
            carnivalRequestBuilder.setEntity(body);
        }

        // The caller only gets the HTTP status code; the response body is never read.
        return carnivalRequestBuilder.build().execute().getHttpStatusCode();
    }

    @Override
    public void onExecuteProcessing(Context arg0, Integer arg1) throws Exception {
    }
}
