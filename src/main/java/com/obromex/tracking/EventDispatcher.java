/*
 * Base for modules that report named, timestamped events to a single listener, always delivering
 * them on the main thread by posting through a Handler bound to the main Looper. Subclasses call
 * the sendEvent overloads, where the shorter forms fill in the current time or a null description.
 * destroy drops the listener and removes every post still queued, so events sent just before it
 * are never delivered.
 */
package com.obromex.tracking;

import android.os.Handler;
import android.os.Looper;

import java.util.Date;

abstract class EventDispatcher {

    /**
     * Implementations are called on the main thread, and description is null when the sender gave
     * none.
     */
    interface TrackingEventListener {
        void onEvent(String name, Date timePoint, String description);
    }

    /** The tracking service, as the modules it runs see it: it receives their events. */
    interface ServiceCallbacks extends TrackingEventListener {
    }

    /**
     * Starts at 0 until setState runs; subclasses override setState to react to each new value.
     */
    int state = 0;
    private TrackingEventListener listener;
    Handler handler;

    EventDispatcher(TrackingEventListener listener) {
        Logger.debug(getClass().getSimpleName(), "Initialization");
        setListener(listener);
    }

    /**
     * The constructor calls this, so handler exists from construction on; later calls reuse the
     * same handler and only swap the listener.
     */
    void setListener(TrackingEventListener listener) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        this.listener = listener;
    }

    final void sendEvent(String name, Date timePoint, String description) {
        if (listener != null) {
            handler.post(() -> deliverEvent(name, timePoint, description));
        } else {
            Logger.warn(getClass().getSimpleName(), "Trying to send event, but there is no event listener set");
        }
    }

    final void sendEvent(String name, Date timePoint) {
        sendEvent(name, timePoint, null);
    }

    final void sendEvent(String name, String description) {
        sendEvent(name, new Date(), description);
    }

    final void sendEvent(String name) {
        sendEvent(name, new Date(), null);
    }

    /**
     * Runs on the main thread from the runnable posted by sendEvent.
     */
    private void deliverEvent(String name, Date timePoint, String description) {
        listener.onEvent(name, timePoint, description);
    }

    void destroy() {
        Logger.debug(getClass().getSimpleName(), "Destruction");
        listener = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    void setState(int state) {
        this.state = state;
    }

    void post(Runnable runnable) {
        handler.post(runnable);
    }
}
