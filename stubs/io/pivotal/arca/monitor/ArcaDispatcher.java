// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.monitor;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryListener;

/**
 * Runs queries and delivers their results (again whenever the queried content changes) to a
 * listener, each result first passed through the request monitor.
 */
public interface ArcaDispatcher {

    void setRequestMonitor(RequestMonitor monitor);

    RequestMonitor getRequestMonitor();

    void execute(Query query, QueryListener listener);
}
