package com.belmenia.android.debug;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belmenia.android.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * ListView that tails logcat lines for this process and colours each line by level.
 */
public class CarnivalLogger extends ListView {

    private static final String TAG = CarnivalLogger.class.getSimpleName();

    public boolean SMACK = false;

    private int pid;

    List<String> logs = new ArrayList<>();

    private ArrayAdapter adapter;

    private LoaderCallback loaderCallback;

    public CarnivalLogger(Context context) {
        super(context);
        initCarnivalLogger(context);
    }

    public CarnivalLogger(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCarnivalLogger(context);
    }

    public CarnivalLogger(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCarnivalLogger(context);
    }

    public void initCarnivalLogger(Context context){
        // The layout editor cannot read the process id or run logcat, so setup is skipped in edit
        // mode.
        if (isInEditMode()) {
            return;
        }

        int pid = android.os.Process.myPid();
        this.pid = pid;

        // The adapter is backed by logs directly, so logs may only change on the main thread,
        // followed by notifyDataSetChanged.
        adapter = new ArrayAdapter<String>(context, R.layout.logger_textview, R.id.textview, logs) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView)super.getView(position, convertView, parent);
                // Colour is reset on every bind because recycled views keep the last line's
                // colour.
                view.setTextColor(Color.BLACK);

                String currentValue = logs.get(position);
                // Matches the "E/" and "W/" level tags that "-v time" output puts on each line;
                // "RCV"/"SENT" lines are shown in blue.
                if(currentValue.contains("E/")) {
                    view.setTextColor(Color.RED);
                } else if(currentValue.contains("W/")) {
                    view.setTextColor(Color.argb(255, 255, 102, 0)); //orange
                } else if(currentValue.contains("RCV") || currentValue.contains("SENT")) {
                    view.setTextColor(Color.argb(255, 34, 34, 238)); //blue-ish
                }
                return view;
            }
        };

        this.setAdapter(adapter);
    }

    public void startThread(LoaderCallback callback) {
        ShieldedExceptions.Log.w(TAG, "Starting logcat thread...");
        loaderCallback = callback;
        startLogThread();
    }

    public void stopThread() {
        // drop the callback so nothing is notified after stopping
        loaderCallback = null;
        if (t != null) {
            t.interrupt();
        }
        // The interrupt alone leaves the logcat pipeline running; destroying the process ends it.
        if (logcatProc != null) {
            logcatProc.destroy();
        }
        ShieldedExceptions.Log.w(TAG, "Logcat debug display finished.");
    }

    private Thread t;
    private Process logcatProc;

    public void startLogThread() {
        // The pid and package filter are passed in one command string, as written here.
        String logcatCommand = String.format("logcat -v time | grep -i %d | grep -i com.belmenia.android", pid);
        ShieldedExceptions.Log.w(TAG, logcatCommand);

        try {
            logcatProc = Runtime.getRuntime().exec(new String[] {"sh", "-c", logcatCommand});
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(logcatProc.getInputStream()));

            t = new Thread(new Runnable() {
                @Override public void run() {
                    try {
                        String line = null;

                        while ((line = bufferedReader.readLine()) != null) {
                            // interrupt() only sets a flag that is checked between lines, so a
                            // blocked readLine delays stopping until the next line arrives.
                            if (Thread.interrupted()) {
                                ShieldedExceptions.Log.w(TAG, "Logcat interrupted.");
                                break;
                            }
                            postToDisplay(line);
                        }
                        // Runs on normal end of stream as well as on interrupt.
                        postToDisplay("Logcat interrupted.");
                        notifyLoaderCallback();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            t.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void copyAllLogText() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        StringBuilder sb = new StringBuilder();
        // Locks on the same list that postToDisplay appends to, so the copy is never made
        // mid-append.
        synchronized (logs) {
            for(String str : logs) {
                // Lines are joined with no separator, so the copied text runs together on one
                // line.
                sb.append(str);
            }
        }
        clipboard.setText(sb.toString());
        Toast.makeText(getContext(), "Copied text to clipboard.", Toast.LENGTH_SHORT).show();
    }

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private void notifyLoaderCallback() {
        mainHandler.post(new Runnable() {
            @Override public void run() {
                // Checked on the main thread, so a callback cleared by stopThread before this runs
                // is skipped.
                if (loaderCallback != null) {
                    loaderCallback.onLoad();
                }
            }
        });
    }

    private void postToDisplay(final String line) {
        // UI updates have to be posted to the main thread,
        // also, notifyDataSetChanged must be called on the main thread
        mainHandler.post(new Runnable() {
            @Override public void run() {
                synchronized (logs) {
                    logs.add(line);
                }

                // force the list view to refresh
                adapter.notifyDataSetChanged();
                // Each line triggers a second main-thread post that notifies the callback.
                notifyLoaderCallback();
            }
        });
    }

    public static interface LoaderCallback {
        public void onLoad();
    }
}
