// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs {@link Operation}s off the main thread (needs a {@code <service>} entry in the manifest).
 * Each operation's tasks run one after another, dependencies first; a task whose identifier
 * equals one already run in the operation is skipped, and a failed task stops only the tasks that
 * depend on it. Then the operation's onSuccess gets the tasks that ran, or (when any failed)
 * onFailure gets the first error: a {@link ServiceException}'s error, or a {@link ServiceError}
 * with the exception's message. Higher priority operations start first.
 */
public class OperationService extends Service {

    private static final String TAG = "OperationService";
    private static final String EXTRA_OPERATION = "io.pivotal.arca.service.OPERATION";
    private static final int THREADS = 2;

    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final AtomicInteger mRunning = new AtomicInteger();
    private volatile int mLastStartId;
    private ThreadPoolExecutor mExecutor;

    /** Asks the service to run the operation; false when the service could not be started. */
    public static boolean start(Context context, Operation operation) {
        final Intent intent = new Intent(context, OperationService.class);
        intent.putExtra(EXTRA_OPERATION, operation);
        try {
            final ComponentName name = context.startService(intent);
            return name != null;
        } catch (IllegalStateException | SecurityException e) {
            Log.w(TAG, "Cannot start operation " + operation, e);
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mExecutor = new ThreadPoolExecutor(THREADS, THREADS, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
        mExecutor.allowCoreThreadTimeOut(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Operation operation = null;
        if (intent != null) {
            intent.setExtrasClassLoader(getClassLoader());
            operation = intent.getParcelableExtra(EXTRA_OPERATION);
        }
        if (operation == null) {
            mLastStartId = startId;
            stopWhenIdle();
            return START_NOT_STICKY;
        }
        mRunning.incrementAndGet();
        mLastStartId = startId;
        mExecutor.execute(new Job(operation));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Stops the service once no operation runs; a start that came in since keeps it alive. */
    private void stopWhenIdle() {
        if (mRunning.get() == 0) {
            stopSelf(mLastStartId);
        }
    }

    /** Runs the operation's tasks and reports the outcome to the operation. */
    static void run(Context context, Operation operation) {
        final List<Task<?>> completed = new ArrayList<>();
        final Map<Identifier<?>, Boolean> done = new HashMap<>();
        ServiceError error = null;
        final Set<Task<?>> tasks = operation.onCreateTasks();
        if (tasks != null) {
            for (Task<?> task : tasks) {
                final ServiceError taskError = runWithDependencies(context, task, done, completed, new LinkedHashSet<Task<?>>());
                if (error == null) {
                    error = taskError;
                }
            }
        }
        if (error == null) {
            operation.onSuccess(context, completed);
        } else {
            operation.onFailure(context, error);
        }
    }

    private static ServiceError runWithDependencies(Context context, Task<?> task, Map<Identifier<?>, Boolean> done,
                                                    List<Task<?>> completed, Set<Task<?>> path) {
        if (!path.add(task)) {
            return new ServiceError("Circular task dependency: " + task);
        }
        for (Task<?> dependency : task.getDependencies()) {
            final ServiceError error = runWithDependencies(context, dependency, done, completed, path);
            if (error != null) {
                return error;
            }
        }
        path.remove(task);
        final Identifier<?> identifier = task.getIdentifier();
        if (identifier != null && done.containsKey(identifier)) {
            return null;
        }
        try {
            task.execute(context);
        } catch (ServiceException e) {
            Log.w(TAG, "Task failed: " + identifier, e);
            return e.getError() != null ? e.getError() : new ServiceError(e.getMessage());
        } catch (Exception e) {
            Log.w(TAG, "Task failed: " + identifier, e);
            return new ServiceError(e.getMessage());
        }
        if (identifier != null) {
            done.put(identifier, Boolean.TRUE);
        }
        completed.add(task);
        return null;
    }

    private final class Job implements Runnable, Comparable<Job> {

        private final Operation mOperation;
        private final long mSequence = SEQUENCE.incrementAndGet();

        Job(Operation operation) {
            mOperation = operation;
        }

        @Override
        public void run() {
            try {
                OperationService.run(getApplicationContext(), mOperation);
            } catch (RuntimeException e) {
                Log.e(TAG, "Operation failed: " + mOperation, e);
            } finally {
                mRunning.decrementAndGet();
                stopWhenIdle();
            }
        }

        @Override
        public int compareTo(Job other) {
            final int byPriority = mOperation.getPriority().compareTo(other.mOperation.getPriority());
            return byPriority != 0 ? byPriority : Long.compare(mSequence, other.mSequence);
        }
    }
}
