/*
 * Turns screen-unlock, screen-off and phone-call broadcasts into phone and call usage events sent
 * through sendEvent. A BroadcastReceiver built in the constructor handles the three actions.
 * Call-state extras are mapped to TelephonyManager states and passed to onCallStateChanged, which
 * compares each with lastCallState to tell outgoing calls from answered incoming ones. A start
 * seen while speed is unknown or not above 1.34 m/s is held back in a low-speed flag, and
 * setState(3) may send it later. setState(1) unregisters the receiver and clears this state; any
 * other state registers it.
 */
package com.obromex.tracking;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.util.Date;

/**
 * Track phone usage
 */
public class PhoneUsageTracker extends TrackerBase {
    private static final String TAG = "h";

    private final Context context;
    private final TrackingService trackingService;
    private final BroadcastReceiver receiver;
    /**
     * Guards registerReceiver and unregisterReceiver so a repeated call does nothing;
     * Context.unregisterReceiver throws for a receiver that is not registered.
     */
    private boolean registered;

    /**
     * Set on ACTION_USER_PRESENT and cleared on ACTION_SCREEN_OFF or unregister, so a screen-off
     * with no unlock before it sends nothing.
     */
    private boolean phoneUsageActive = false;

    /**
     * Starts at IDLE, so the first RINGING or OFFHOOK counts as a change. An OFFHOOK reached from
     * RINGING is an answered incoming call; any other OFFHOOK is outgoing.
     */
    private int lastCallState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Set at RINGING for incoming calls, so an answered call's start events carry the ringing
     * time, not the answer time; setState(3) overwrites it with the time a held-back start is
     * finally sent.
     */
    private Date callStartTime;
    private boolean incomingCall;

    /**
     * True when a start event was held back because speed was unknown or at most 1.34 m/s; the
     * matching end is then dropped if a location still shows speed below 1.34 m/s.
     */
    private boolean lowSpeedPhoneUsage = false;
    private boolean lowSpeedCallUsage = false;

    PhoneUsageTracker(TrackingService trackingService, Context context) {
        super(trackingService);
        this.trackingService = trackingService;
        this.context = context;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            TrackingCore.getInstance().onPermissionNotGranted(Manifest.permission.READ_PHONE_STATE);
            Logger.error(getClass().getSimpleName(), "No " + Manifest.permission.READ_PHONE_STATE + " permission");
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) return;

                String action = intent.getAction();
                if (action == null) return;
                switch (action) {
                    case TelephonyManager.ACTION_PHONE_STATE_CHANGED:
                        Bundle bundle = intent.getExtras();
                        if (bundle != null) {
                            String callState = bundle.getString(TelephonyManager.EXTRA_STATE);
                            String incomingNumber = bundle.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                            // Any EXTRA_STATE other than OFFHOOK or RINGING, including a missing
                            // one, is treated as IDLE.
                            int state = TelephonyManager.CALL_STATE_IDLE;
                            if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(callState)) {
                                state = TelephonyManager.CALL_STATE_OFFHOOK;
                            } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(callState)) {
                                state = TelephonyManager.CALL_STATE_RINGING;
                            }
                            onCallStateChanged(state, incomingNumber);
                        }
                        break;
                    case Intent.ACTION_USER_PRESENT:
                        phoneUsageActive = true;
                        Location currentLocation = trackingService.currentLocation();
                        // Location.getSpeed is in metres per second; a null location or a speed of
                        // exactly 1.34 also takes the held-back branch.
                        if (currentLocation != null && currentLocation.getSpeed() > 1.34f) {
                            sendEvent("phone_usage_start");
                        } else {
                            Logger.debug(TAG, "PU started on low speed");
                            lowSpeedPhoneUsage = true;
                        }
                        break;
                    case Intent.ACTION_SCREEN_OFF:
                        if (phoneUsageActive) {
                            Location currentLocation2 = trackingService.currentLocation();
                            // The end is dropped only when the start was held back and a location
                            // shows speed below 1.34 m/s; with a null location the end is sent
                            // regardless.
                            if (currentLocation2 != null && currentLocation2.getSpeed() < 1.34f && lowSpeedPhoneUsage) {
                                Logger.debug(TAG, "PU ended on low speed");
                            } else {
                                sendEvent("phone_usage_end");
                            }
                            // Both flags are cleared so the next unlock starts fresh.
                            phoneUsageActive = false;
                            lowSpeedPhoneUsage = false;
                        }
                        break;
                }
            }
        };
    }

    private void registerReceiver() {
        if (!registered) {
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            // One receiver covers unlock, screen-off and phone-state changes.
            context.registerReceiver(receiver, intentFilter);
            registered = true;
        }
    }

    /**
     * Besides unregistering, resets call and usage state, so an unlock or call open at this point
     * is forgotten without end events.
     */
    private void unregisterReceiver() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
            phoneUsageActive = false;
            lastCallState = TelephonyManager.CALL_STATE_IDLE;
            lowSpeedPhoneUsage = false;
            lowSpeedCallUsage = false;
        }
    }

    @Override
    void destroy() {
        super.destroy();
        // Calling destroy while already unregistered does nothing extra because of the registered
        // flag.
        unregisterReceiver();
    }

    /**
     * Repeated broadcasts of the same state are ignored. Example when moving: RINGING, OFFHOOK,
     * IDLE sends call_usage_start and incoming_call_start at OFFHOOK, then call_usage_end and
     * incoming_call_end at IDLE; RINGING then IDLE sends nothing.
     */
    private void onCallStateChanged(int state, String incomingNumber) {
        if (lastCallState == state) {
            return;
        }

        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                incomingCall = true;
                callStartTime = new Date();
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                    // outgoing
                    incomingCall = false;
                    callStartTime = new Date();
                    Location currentLocation = trackingService.currentLocation();
                    if (currentLocation != null && currentLocation.getSpeed() > 1.34f) {
                        // Both start events share callStartTime, so they carry the same timestamp.
                        sendEvent("call_usage_start", callStartTime);
                        sendEvent("outgoing_call_start", callStartTime);
                    } else {
                        Logger.debug(TAG, "CU started on low speed");
                        lowSpeedCallUsage = true;
                    }
                } else {
                    // incoming, answered
                    Location currentLocation = trackingService.currentLocation();
                    if (currentLocation != null && currentLocation.getSpeed() > 1.34f) {
                        sendEvent("call_usage_start", callStartTime);
                        sendEvent("incoming_call_start", callStartTime);
                    } else {
                        Logger.debug(TAG, "CU started on low speed");
                        lowSpeedCallUsage = true;
                    }
                }
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                // Going to IDLE straight from RINGING is a call never answered, so no end events
                // are sent.
                if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                    if (incomingCall) {
                        // incoming, answered
                        Location currentLocation = trackingService.currentLocation();
                        // With a null location or a speed of 1.34 m/s or more the end is sent even
                        // when the start was held back.
                        if (currentLocation == null || currentLocation.getSpeed() >= 1.34f || !lowSpeedCallUsage) {
                            sendEvent("call_usage_end");
                            sendEvent("incoming_call_end");
                        } else {
                            Logger.debug(TAG, "CU ended on low speed");
                        }
                        // Cleared whether or not the end was sent, so the next call starts without
                        // a held-back start.
                        lowSpeedCallUsage = false;
                    } else {
                        // outgoing
                        Location currentLocation = trackingService.currentLocation();
                        if (currentLocation == null || currentLocation.getSpeed() >= 1.34f || !lowSpeedCallUsage) {
                            sendEvent("call_usage_end");
                            sendEvent("outgoing_call_end");
                        } else {
                            Logger.debug(TAG, "CU ended on low speed");
                        }
                        lowSpeedCallUsage = false;
                    }
                }
                break;
        }

        // Recorded after the switch so the checks above compare against the previous state.
        lastCallState = state;
    }

    @Override
    void setState(int state) {
        super.setState(state);

        // Registering is a no-op when already registered, so repeated state changes other than 1
        // do not stack receivers.
        if (state == 1) {
            unregisterReceiver();
        } else {
            registerReceiver();

            if (state == 3) {
                // An unlock still open whose start was held back is started now, so its end on
                // screen-off is no longer dropped.
                if (phoneUsageActive && lowSpeedPhoneUsage) {
                    Logger.debug(TAG, "PU started on low speed, but now moving");
                    lowSpeedPhoneUsage = false;
                    sendEvent("phone_usage_start");
                }

                // Only a call still off-hook with a held-back start is released; its start time
                // becomes now instead of the ringing or dialling time.
                if (lastCallState == TelephonyManager.CALL_STATE_OFFHOOK && lowSpeedCallUsage) {
                    Logger.debug(TAG, "CU started on low speed, but now moving");
                    lowSpeedCallUsage = false;
                    callStartTime = new Date();
                    if (incomingCall) {
                        sendEvent("call_usage_start", callStartTime);
                        sendEvent("incoming_call_start", callStartTime);
                    } else {
                        sendEvent("call_usage_start", callStartTime);
                        sendEvent("outgoing_call_start", callStartTime);
                    }
                }
            }
        }
    }
}
