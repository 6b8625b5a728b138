/*
 * Collects linear-acceleration readings and, for trips, significant-motion triggers from the
 * SensorManager. The acceleration listener is registered only while the state set through setState
 * is 2, 3 or 4. Its readings go into a bounded map keyed by event timestamp, from which
 * drainReadings hands out and clears the latest ones. The motion trigger is armed in the
 * constructor and re-armed after each firing, each firing becoming a "significant_motion" event.
 * Both listeners hold the collector weakly, and destroy cancels and unregisters them.
 */
package com.obromex.tracking;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SensorDataCollector extends EventDispatcher {

    private SensorManager sensorManager;
    /**
     * True while readingListener is registered, so setState registers or unregisters at most once
     * per change between the two groups of states.
     */
    private boolean registered;
    private Sensor linearAccelSensor;
    private Sensor motionSensor;
    private SensorReadingListener readingListener;
    private SignificantMotionListener motionTrigger;

    /**
     * Insertion-ordered map (accessOrder false) capped at 10 entries by RecentReadingsCache,
     * wrapped so that each single call is synchronized on one shared lock.
     */
    private Map<Long, float[]> readings = Collections.synchronizedMap(new RecentReadingsCache<>(14, 0.7f, false));

    /**
     * trip decides whether the significant-motion trigger is requested. A missing sensor service
     * or sensor leaves the matching fields null and that feature off, and every later method
     * checks those fields before use.
     */
    SensorDataCollector(TrackingEventListener trackingEventListener, Context context, boolean trip) {
        super(trackingEventListener);

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            linearAccelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
            if (linearAccelSensor != null) {
                readingListener = new SensorReadingListener(this);
            }
            if (trip) {
                motionSensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION);
                if (motionSensor != null) {
                    motionTrigger = new SignificantMotionListener(this);
                    sensorManager.requestTriggerSensor(motionTrigger, motionSensor);
                }
            }
        }
    }

    @Override
    void destroy() {
        // super.destroy runs first so that no queued event reaches the listener while the sensors
        // are being released.
        super.destroy();

        if (sensorManager != null) {
            if (motionSensor != null && motionTrigger != null) {
                sensorManager.cancelTriggerSensor(motionTrigger, motionSensor);
                motionTrigger = null;
                motionSensor = null;
            }
            if (linearAccelSensor != null && readingListener != null) {
                sensorManager.unregisterListener(readingListener);
                registered = false;
                readingListener = null;
                linearAccelSensor = null;
            }
            sensorManager = null;
        }
    }

    List<float[]> drainReadings() {
        // Iterating a synchronizedMap view requires holding its lock. Holding it across both the
        // copy and the clear also makes a concurrent storeReading wait, so no reading is lost
        // between them. An empty map gives an empty list, and the order runs oldest to newest.
        synchronized (readings) {
            List<float[]> result = new ArrayList<>(readings.size());
            for (long key : readings.keySet()) {
                result.add(readings.get(key));
            }
            readings.clear();
            return result;
        }
    }

    void rearmTrigger() {
        if (sensorManager != null && motionSensor != null && motionTrigger != null) {
            sensorManager.requestTriggerSensor(motionTrigger, motionSensor);
        }
    }

    private void storeReading(long timestamp, float[] values) {
        // A reading whose timestamp is already present replaces the value but keeps its original
        // position in the order.
        readings.put(timestamp, values);
    }

    @Override
    void setState(int state) {
        super.setState(state);
        if (sensorManager != null && linearAccelSensor != null && readingListener != null) {
            switch (state) {
                case 0:
                case 1:
                case 5:
                case 6:
                    if (registered) {
                        sensorManager.unregisterListener(readingListener);
                        registered = false;
                    }
                    break;
                case 2:
                case 3:
                case 4:
                    if (!registered) {
                        // The period is in microseconds, so 100000 µs asks for a reading about
                        // every 100 ms.
                        sensorManager.registerListener(readingListener, linearAccelSensor, Math.round(100000.0f));
                        registered = true;
                    }
                    break;
            }
        }
    }

    static class RecentReadingsCache<K, V> extends LinkedHashMap<K, V> {
        RecentReadingsCache(int initialCapacity, float loadFactor, boolean accessOrder) {
            super(initialCapacity, loadFactor, accessOrder);
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry eldest) {
            // Called after each put: when the 11th entry arrives the oldest is removed, so only
            // the 10 newest readings are kept.
            return size() > 10;
        }
    }

    /**
     * Significant motion is a one-shot trigger sensor that disarms after firing, so onTrigger
     * re-arms it. The weak reference lets the collector be collected even while the SensorManager
     * still holds this listener.
     */
    static class SignificantMotionListener extends TriggerEventListener {
        WeakReference<SensorDataCollector> sensorRef;
        SignificantMotionListener(SensorDataCollector sensor) {
            super();
            sensorRef = new WeakReference<>(sensor);
        }
        @Override
        public void onTrigger(TriggerEvent event) {
            SensorDataCollector sensorDataCollector = sensorRef.get();
            if (sensorDataCollector != null) {
                sensorDataCollector.sendEvent("significant_motion");
                sensorDataCollector.rearmTrigger();
            }
        }
    }

    static class SensorReadingListener implements SensorEventListener {
        WeakReference<SensorDataCollector> sensorRef;
        SensorReadingListener(SensorDataCollector collector) {
            super();
            sensorRef = new WeakReference<>(collector);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {}

        @Override
        public void onSensorChanged(SensorEvent event) {
            SensorDataCollector sensorDataCollector = sensorRef.get();
            if (sensorDataCollector != null) {
                // Cloning gives each stored reading its own array, independent of the event
                // object.
                sensorDataCollector.storeReading(event.timestamp, event.values.clone());
            }
        }
    }
}
