// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.dispatcher;

public interface QueryListener {
    void onRequestComplete(QueryResult result);
}
