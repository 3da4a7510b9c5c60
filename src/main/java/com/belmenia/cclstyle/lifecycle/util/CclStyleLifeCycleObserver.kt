package com.belmenia.cclstyle.lifecycle.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Class to manage the init behaviour and on resume action when the app is on foreground
 */
class CclStyleLifeCycleObserver @Inject constructor(): LifecycleObserver {

    /**
     * Only one callback is held; the last activity passed to onActivityStart replaces any earlier
     * one, so only that activity hears resumes. It is held weakly, so a destroyed activity is not
     * kept alive by this process-wide observer.
     */
    private var callback: WeakReference<ObserverCallback>? = null

    fun initFromApplication() {
        // Observes the process lifecycle, so ON_RESUME fires when the whole app returns to
        // foreground, not per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun <A> onActivityStart(callback: A) where A: CclToolbarActivity, A: ObserverCallback {
        this.callback = WeakReference(callback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppForegrounded() {
        callback?.get()?.onResumeApp()
    }

    interface ObserverCallback {
        fun onResumeApp()
    }
}
