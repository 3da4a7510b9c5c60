// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.service;

import android.content.Context;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One step of an {@link Operation}: {@link #onExecuteNetworking} fetches, then
 * {@link #onExecuteProcessing} gets its result (e.g. to store it). Dependencies run first; tasks
 * with equal identifiers run once per operation.
 */
public abstract class Task<T> {

    private final List<Task<?>> mDependencies = new ArrayList<>();
    private Identifier<?> mIdentifier;

    public Task() {
    }

    public abstract Identifier<?> onCreateIdentifier();

    public abstract T onExecuteNetworking(Context context) throws Exception;

    public abstract void onExecuteProcessing(Context context, T data) throws Exception;

    public final Identifier<?> getIdentifier() {
        if (mIdentifier == null) {
            mIdentifier = onCreateIdentifier();
        }
        return mIdentifier;
    }

    /** The given task runs (and must succeed) before this one. */
    public void addDependency(Task<?> task) {
        mDependencies.add(task);
    }

    public List<Task<?>> getDependencies() {
        return Collections.unmodifiableList(mDependencies);
    }

    /** Runs networking then processing on the calling thread. */
    final void execute(Context context) throws Exception {
        final T data = onExecuteNetworking(context);
        onExecuteProcessing(context, data);
    }
}
