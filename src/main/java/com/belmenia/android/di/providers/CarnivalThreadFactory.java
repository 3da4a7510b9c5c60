/*
 * ThreadFactory that numbers its threads per instance; the executor calls newThread whenever it
 * needs a worker.
 */
package com.belmenia.android.di.providers;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of a service's executor after the service ("SyncService-1", ...), so they can
 * be told apart in logs and traces.
 */
public class CarnivalThreadFactory implements ThreadFactory {

    private final String name;
    /**
     * incrementAndGet starts at 1 and is atomic, so threads created concurrently never share a
     * number. Each new Thread inherits daemon status and priority from the calling thread.
     */
    private final AtomicInteger count = new AtomicInteger();

    public CarnivalThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}
