package com.belmenia.android.services.network;

import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.models.pizza.PizzaDetailsResponse;
import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.utils.UriUtils;

import io.pivotal.arca.threading.Identifier;

import java.util.Collections;
import java.util.List;

/**
 * Empties both pizza tables through the task pipeline; no network call is made.
 */
public class DeletePizzaItemsTask extends BaseArcaTask<PizzaDetailsResponse>
{
	private static final String TAG = StringUtils.getFormattedTag(
			DeletePizzaItemsTask.class.getSimpleName());

	@Override
	protected Request<PizzaDetailsResponse> getRequest()
	{
		// The request has no path or auth header and goes unused, since onExecuteNetworking
		// returns directly.
		return CarnivalRequestBuilder.getGETRequestBuilder(PizzaDetailsResponse.class).build();
	}

	@Override
	public Identifier<?> onCreateIdentifier()
	{
		// The identifier joins response and task class names, so it differs from
		// GetPizzaItemsTask's despite the shared response type.
		final String action = String.format("%1$s|%2$s",
				PizzaDetailsResponse.class.getCanonicalName(),
				DeletePizzaItemsTask.class.getCanonicalName());
		return new Identifier<>(action);
	}

	@Override
	public PizzaDetailsResponse onExecuteNetworking(Context context) throws Exception
	{
		// Returns an empty response so processing runs without a network call.
		return new PizzaDetailsResponse();
	}

	@Override
	public void onExecuteProcessing(Context context, PizzaDetailsResponse response) throws Exception
	{
		// Clear both pizza tables
		List items = Collections.EMPTY_LIST;
		// Resetting with an empty list leaves the metadata and pizza tables with no rows.
		UriUtils.resetDataAtUri(CarnivalContentProvider.Uris.PIZZA_METADATA_TABLE, items,
				new PizzaDetailsResponse.GetContentValuesFunction());
		UriUtils.resetDataAtUri(CarnivalContentProvider.Uris.PIZZA_TABLE, items,
				new PizzaItem.GetContentValuesFunction());
	}
}
