package com.belmenia.android.services.network;

import android.content.Context;
import android.text.TextUtils;

import com.belmenia.android.network.CarnivalRequestBuilder;
import com.google.gson.JsonObject;

import io.pivotal.arca.service.Task;
import io.pivotal.arca.threading.Identifier;

import org.apache.http.entity.StringEntity;

/**
 * <p/>
 * Task for posting a single metrics event
 */
public class PostSingleMetricsEventTask extends Task<Integer> {

    private static final String ENDPOINT = "/api/Metrics";

    private static final String BODY_TOPIC = "topic";
    private static final String BODY_ACTION = "action";
    private static final String BODY_ADDITIONAL = "additional";

    private String mTopic;
    private String mAction;
    private String mAdditional;

    public PostSingleMetricsEventTask() {
        this(null, null, null);
    }

    public PostSingleMetricsEventTask(String topic, String action, String additional) {
        mTopic = topic;
        mAction = action;
        mAdditional = additional;
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // One shared identifier for all instances, whatever event each one carries.
        return new Identifier<>(PostSingleMetricsEventTask.class.getCanonicalName());
    }

    @Override
    public Integer onExecuteNetworking(Context context) throws Exception {

        CarnivalRequestBuilder<Object> carnivalRequestBuilder =
                CarnivalRequestBuilder.getPOSTRequestBuilder(Object.class);

        carnivalRequestBuilder.setRequestPath(ENDPOINT);
        carnivalRequestBuilder.setAuthHeader();

        // Topic and action are both required; if either is null or empty the POST is sent with no
        // body. Additional is optional and left out when empty.
        if (!TextUtils.isEmpty(mTopic) && !TextUtils.isEmpty(mAction)) {
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty(BODY_TOPIC, mTopic);
            jsonObject.addProperty(BODY_ACTION, mAction);

            if (!TextUtils.isEmpty(mAdditional)) {
                jsonObject.addProperty(BODY_ADDITIONAL, mAdditional);
            }

            StringEntity body = new StringEntity(jsonObject.toString());
            carnivalRequestBuilder.setEntity(body);
        }

        // The caller gets only the status code; the response body is dropped.
        return carnivalRequestBuilder.build().execute().getHttpStatusCode();
    }

    @Override
    public void onExecuteProcessing(Context arg0, Integer arg1) throws Exception {
    }
}
