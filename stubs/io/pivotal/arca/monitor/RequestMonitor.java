// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.monitor;

import android.content.Context;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;

/**
 * Looks at each query result before it is delivered (on the main thread) and may start a sync.
 * Returns the result's state: 0 = valid, bit 1 = invalid, bit 2 = syncing (see
 * {@link QueryResult}).
 */
public interface RequestMonitor {

    int onPostExecute(Context context, Query query, QueryResult result);

    /** A monitor that leaves every result valid; subclasses override what they need. */
    abstract class AbstractRequestMonitor implements RequestMonitor {

        @Override
        public int onPostExecute(Context context, Query query, QueryResult result) {
            return QueryResult.STATE_VALID;
        }
    }
}
