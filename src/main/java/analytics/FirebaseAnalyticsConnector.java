/*
 * Wraps an AppMeasurementSdk as one process-wide AnalyticsBridge and forwards events and user
 * properties only when a chain of b_2 checks on origin, name and params passes. getInstance builds
 * that single instance with double-checked locking on the class. When firebase.u() is true, it
 * also hands subscriber.a a callback that later pushes a boolean into the same instance's
 * appMeasurement.zza under that lock. registerListener stores at most one registration per origin
 * in a concurrent map, which hasListener consults.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.b_2;
import com.google.firebase.f_2;

import h6.d_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAnalyticsConnector implements AnalyticsBridge {
    @VisibleForTesting
    final AppMeasurementSdk appMeasurement;
    @VisibleForTesting
    final Map listeners;
    /**
     * volatile, so the unlocked first null check in getInstance sees a fully published instance.
     */
    private static volatile AnalyticsBridge instance;

    FirebaseAnalyticsConnector(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.appMeasurement = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    @KeepForSdk
    public static AnalyticsBridge getInstance(f_2 firebase, Context context, d_2 subscriber) {
        Preconditions.checkNotNull(firebase);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized(FirebaseAnalyticsConnector.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    if (firebase.u()) {
                        subscriber.a(com.google.firebase.b_2.class, Runnable::run, (event) -> {
                            boolean enabled = ((com.google.firebase.b_2) event.a()).a;
                            // Takes the same class lock that getInstance holds while assigning,
                            // and checkNotNull fails if the callback runs before instance is set.
                            synchronized(FirebaseAnalyticsConnector.class) {
                                ((FirebaseAnalyticsConnector) Preconditions.checkNotNull(instance)).appMeasurement.zza(enabled);
                            }
                        });
                        // The bundle carries firebase.t() only in this branch; when firebase.u()
                        // is false, an empty bundle goes to zzef.zzg.
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebase.t());
                    }

                    instance = new FirebaseAnalyticsConnector(zzef.zzg(context, (String)null, (String)null, (String)null, bundle).zzd());
                }
            }
        }

        return instance;
    }

    @Override
    @KeepForSdk
    public void logEvent(String origin, String name, Bundle params) {
        if (params == null) {
            params = new Bundle();
        }

        if (b_2.d(origin) && b_2.b(name, params) && b_2.a(origin, name, params)) {
            // Only the pair origin "clx" and name "_ae" gets "_r" set to 1 before forwarding; when
            // the caller passed a Bundle, that same Bundle is modified.
            if ("clx".equals(origin) && "_ae".equals(name)) {
                params.putLong("_r", 1L);
            }

            this.appMeasurement.logEvent(origin, name, params);
        }

    }

    @Override
    @KeepForSdk
    public void setUserProperty(String origin, String name, Object value) {
        if (b_2.d(origin) && b_2.e(origin, name)) {
            this.appMeasurement.setUserProperty(origin, name, value);
        }

    }

    @Override
    @KeepForSdk
    public AnalyticsBridge.ListenerHandle registerListener(String origin, AnalyticsBridge.Listener listener) {
        Preconditions.checkNotNull(listener);
        // Returns null when origin fails b_2.d, already has a listener, or is neither "fiam" nor
        // "clx"; a second registration for an origin is refused, not replaced.
        if (b_2.d(origin) && !this.hasListener(origin)) {
            AppMeasurementSdk measurement = this.appMeasurement;
            Object registration = null;
            if ("fiam".equals(origin)) {
                registration = new com.google.firebase.analytics.connector.internal.d_2(measurement, listener);
            } else if ("clx".equals(origin)) {
                registration = new com.google.firebase.analytics.connector.internal.f_2(measurement, listener);
            }

            if (registration != null) {
                this.listeners.put(origin, registration);
                // The returned handle is an empty anonymous object and holds no reference to the
                // stored registration.
                return new AnalyticsBridge.ListenerHandle() {
                };
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    private final boolean hasListener(String paramName) {
        // An empty origin always reports false, whatever the map holds.
        return !paramName.isEmpty() && this.listeners.containsKey(paramName) && this.listeners.get(paramName) != null;
    }
}
