package com.belmenia.android.services.network;

import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.models.pizza.PizzaDetailsResponse;
import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.utils.UriUtils;

import io.pivotal.arca.threading.Identifier;

import java.util.Arrays;

/**
 * Downloads pizza details and replaces the metadata and pizza tables with them.
 */
public class GetPizzaItemsTask extends BaseArcaTask<PizzaDetailsResponse>
{
	private static final String TAG = StringUtils.getFormattedTag(
			GetPizzaItemsTask.class.getSimpleName());
	private static final String OLD_ENDPOINT = "/api/Order/PizzaDetails";
	private static final String NEW_ENDPOINT = "/api/Order/PizzaDetailsV2";


	@Override
	protected Request<PizzaDetailsResponse> getRequest()
	{
		// The feature flag is read on each request, so the endpoint can change between runs.
		String resourcePath = EventBusUtils.isPizzaV2Enabled() ? NEW_ENDPOINT : OLD_ENDPOINT;
		CarnivalRequestBuilder request =
			CarnivalRequestBuilder.getGETRequestBuilder(PizzaDetailsResponse.class);
		request.setRequestPath(resourcePath);
		// Unlike DeletePizzaItemsTask, this request carries the auth header.
		request.setAuthHeader();
		return request.build();
	}

	@Override
	public Identifier<?> onCreateIdentifier()
	{
		final String action = String.format("%1$s|%2$s",
				PizzaDetailsResponse.class.getCanonicalName(),
				GetPizzaItemsTask.class.getCanonicalName());
		return new Identifier<>(action);
	}

	@Override
	public void onExecuteProcessing(Context context, PizzaDetailsResponse response) throws Exception
	{
		// A null, empty or type-less response is only logged, so the stored pizza data is kept
		// rather than wiped.
		if ((response == null) || (response.getPizzaTypes() == null) || (response.getPizzaTypes().size() == 0))
		{
			ShieldedExceptions.Log.e(TAG, "Error downloading pizza details");
		} else
		{
            // The whole response is stored as a single metadata row.
            UriUtils.resetDataAtUri(CarnivalContentProvider.Uris.PIZZA_METADATA_TABLE,
                    Arrays.asList(response),
                    new PizzaDetailsResponse.GetContentValuesFunction());

			// Each pizza type becomes a row, replacing the previous contents of the pizza table.
			UriUtils.resetDataAtUri(CarnivalContentProvider.Uris.PIZZA_TABLE,
					response.getPizzaTypes(),
					new PizzaItem.GetContentValuesFunction());
        }
	}
}
