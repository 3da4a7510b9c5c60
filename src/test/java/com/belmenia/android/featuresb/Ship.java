/*
 * Sets up what the feature screen tests share and drives Robolectric around the app's background
 * work. The constructor clears process-wide bus state left by earlier tests, starts a local HTTP
 * server and points the app's network client at it. close stops that server, so each test builds
 * one instance in its setup and closes it in teardown. configure serves configuration JSON, runs
 * the app's own configuration sync, performs the operation services that sync started, and polls
 * the content provider through waitFor. The static helpers lay out, tap and read views so tests
 * can assert on what a screen shows.
 */
package com.belmenia.android.featuresb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.debug.LoginValues;
import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.services.synctasks.ConfigurationSyncTask;
import com.belmenia.standin.ShipAndShoreServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import io.pivotal.arca.service.OperationService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the features' screen tests share: the stand-in server the app points at, and waiting. */
final class Ship implements AutoCloseable {

    /**
     * Assigned in the constructor; its url() is both the base the app's client calls and the base
     * tests build expected URLs from.
     */
    final ShipAndShoreServer server;
    /**
     * The running test's Robolectric application; its content resolver and shadow hold the
     * provider rows and started services this class reads.
     */
    final Application app = RuntimeEnvironment.getApplication();

    Ship() {
        // Sticky events (configuration, ship time) outlive a test in the process-wide bus.
        EventBus.getDefault().removeAllStickyEvents();
        // So do the screens earlier tests left started: they would take this test's events (a contact request).
        try {
            // EventBus has no public way to list its subscribers, so its subscriber map is read by
            // reflection. The keys are copied into a new list first, because unregister removes
            // entries from that same map while it is being walked.
            java.lang.reflect.Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object screen : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
                // Only activities are unregistered; any other subscriber stays registered for this
                // test.
                if (screen instanceof android.app.Activity) EventBus.getDefault().unregister(screen);
            }
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once, rather than letting it run against a bus
            // that still holds old screens.
            throw new AssertionError(e);
        }
        try {
            // An IOException from starting the server is rethrown as an AssertionError, so setUp
            // fails before any preference or client is touched.
            server = new ShipAndShoreServer().start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Both server bases get the same local URL. The cached Retrofit client is then cleared, so
        // the next request builds a client on this base rather than reusing one made for an
        // earlier test's server.
        LoginValues.setCurrentServerSet(LoginValues.ServerSet.CUSTOM, server.url(), server.url());
        CarnivalRetrofitClient.clearInstance();
    }

    /** Runs the main looper until the condition holds (the app's network calls run on their own threads). */
    static void waitFor(BooleanSupplier condition) {
        // The 20 second deadline is in wall-clock time, because the awaited work runs on real
        // threads that the paused looper does not advance.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Each turn first runs whatever those threads posted to the main looper, so a
            // condition that waits on a callback can become true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition is checked before the deadline, so a condition that holds on the last
            // turn still passes; past the deadline the test fails here rather than at a later,
            // less telling assertion.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The short sleep gives the worker threads time to progress between looper turns.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** The ship's configuration (key, value pairs), fetched and stored as the app's configuration sync does. */
    void configure(String... keysAndValues) {
        // Keys and values alternate: configure("A", "1", "B", "2") builds
        // [{"key":"A","value":"1"},{"key":"B","value":"2"}]. The strings go in without escaping,
        // so they must not contain quotes or backslashes, and an odd count throws at the missing
        // last value.
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.append(i == 0 ? "" : ",").append("{\"key\":\"").append(keysAndValues[i])
                    .append("\",\"value\":\"").append(keysAndValues[i + 1]).append("\"}");
        }
        server.put("api/configurations", json.append("]").toString());
        // The task runs on the test thread; runOperations then performs any operation services it
        // started, before the provider is polled.
        new ConfigurationSyncTask(app).run();
        runOperations();
        waitFor(() -> {
            // Only the first pair is checked as the sign that the sync stored everything. With no
            // arguments, keysAndValues[0] throws inside the first check.
            try (Cursor rows = app.getContentResolver().query(CarnivalContentProvider.Uris.CONFIGURATION_TABLE, null,
                    "key = ? AND value = ?", new String[]{keysAndValues[0], keysAndValues[1]}, null)) {
                // Exactly one matching row is required, so a duplicate row for the pair keeps the
                // wait going until it times out.
                return rows != null && rows.getCount() == 1;
            }
        });
    }

    /** Runs the Arca operations the app queued (OperationService only queues under Robolectric). */
    void runOperations() {
        Intent intent;
        // getNextStartedService removes each recorded start as it returns it, so the loop ends
        // once the queue is empty. Services of any other class are taken off the queue and
        // dropped.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (OperationService.class.getName().equals(intent.getComponent().getClassName())) {
                // create and then startCommand with flags 0 and start id 1 run the service's
                // onStartCommand on this thread, once per queued intent.
                Robolectric.buildService(OperationService.class, intent).create().startCommand(0, 1);
            }
        }
    }

    /** The activity the given one started, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Only the next recorded start is examined; an intent for another class, or no intent at
        // all, fails with that intent in the message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent);
        }
        // setup() takes the activity through create, start, resume and becoming visible, so its
        // views exist when the test reads them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A finger put down and lifted where the view shows in the window of root: the view on top there gets the tap. */
    static void tap(View root, View view) {
        // The tap lands on the view's centre in window coordinates: a 200 by 100 view at (40, 300)
        // is tapped at (140, 350).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share one timestamp and a meta state of 0, which reads as an immediate
            // tap rather than a long press.
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            // Dispatch goes through root, so hit-testing decides which view receives the touch; a
            // view covered by another never gets it.
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        // Running the looper lets click handlers posted by the UP event take effect before the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out on a phone-sized screen so its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        // An exact 1080 by 6000 pixel size: the height goes far past a screen, so the RecyclerView
        // binds many rows at once instead of only the few a screen would hold.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** Lays the activity's screen out on a phone-sized display, as a frame does. */
    static View frame(Activity activity) {
        // The decor view spans the whole window, so the content and any bars are measured and
        // placed together at 1080 by 1920.
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        return screen;
    }

    /** Whether both views are shown with a size and their places in the window do not overlap. */
    static boolean apart(View a, View b) {
        // isShown is checked first, so a hidden view yields false instead of reaching the size
        // assertion in place.
        return a.isShown() && b.isShown() && !Rect.intersects(place(a), place(b));
    }

    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view with zero width or height fails the test, so an unsized view is never compared as
        // if it had a real place.
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError(view + " has no size");
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The shown texts of a view tree, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so a blank label adds no entry.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first in index order, which fixes the order of the
            // returned texts.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Override
    public void close() {
        try {
            // Only the server is shut down; bus state is cleared by the next instance's
            // constructor instead.
            server.close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
