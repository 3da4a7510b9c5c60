package com.belmenia.android.monitors;

import android.content.Context;
import android.net.Uri;

import com.belmenia.android.services.operations.ContactsOperation;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.RequestMonitor;
import io.pivotal.arca.service.OperationService;

public class ChatContactsMonitor extends RequestMonitor.AbstractRequestMonitor {

  @Override
  public int onPostExecute(Context context, Query query, QueryResult result) {

    // Refetches when forced or when the cursor came back empty; a null cursor never triggers a
    // fetch on its own.
    if ((query.shouldForceUpdate()) || (result.getData() != null && result.getData().getCount() <= 0)) {
      // Cleared before starting so the next delivery does not start a second fetch.
      query.setForceUpdate(false);
      if (getDataFromNetwork(context, query.getUri())) {
        return 2;
      }
    }
    return 0;
  }

  private boolean getDataFromNetwork(Context context, Uri uri) {
    return OperationService.start(context, new ContactsOperation(uri));
  }
}
