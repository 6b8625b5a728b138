/*
 * Covers the messaging service's two entry points. A data message must post one notification whose
 * tap opens the splash with the message type. A new push token must reach the server with the
 * session that the tracker set-up worker registers after sign-in. One StubServer is started for
 * the whole class and stopped after it.
 */
package com.obromex.drivewise.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;

import com.google.firebase.messaging.RemoteMessage;
import com.obromex.drivewise.network.SetupTrackerWorker;
import com.obromex.drivewise.screens.splash.SplashActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import starter.AppRunner;
import stubserver.StubServer;

/** Push messages handed over by the Firebase stand-in, and the push token the server is given. */
@RunWith(AppRunner.class)
public class PushTest {
    private static final String PHONE = "+1 555 010 2000";
    private static StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port. Its system properties are set before any test
        // talks to the app.
        server = StubServer.start(0);
        server.setSystemProperties();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void dataMessageShowsANotificationThatOpensTheSplash() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // The data map carries the text shown and an action_type, which is handed to the splash as
        // its notification_type extra.
        service.onMessageReceived(new RemoteMessage("fcm", Map.of("text", "Your weekly score is ready", "action_type", "score"), null));

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification means the message posted nothing else.
        assertEquals(1, shown.size());
        assertEquals("Your weekly score is ready", shadowOf(shown.get(0)).getContentText().toString());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("score", tap.getStringExtra("notification_type"));
    }

    @Test
    public void newTokenIsSentWithTheSessionInfo() throws Exception {
        DriveWiseRepository repository = DriveWiseRepository.getInstance2();
        // Sign-in takes two steps in order: register the phone, then sign in with the code the
        // server holds for that phone.
        repository.updatePhone(PHONE).blockingFirst();
        repository.signIn(PHONE, server.code(PHONE)).blockingAwait();
        AppPreferences.setWelcomeScreens(true); // onboarding done

        // The token is handed over before the worker runs, because the session the worker
        // registers is expected to carry it.
        Robolectric.buildService(MessagingService.class).create().get().onNewToken("push-token-2");
        // the tracker set-up registers the session; WorkManager runs it off the main thread
        ExecutorService background = Executors.newSingleThreadExecutor();
        SetupTrackerWorker worker = TestWorkerBuilder.from(app, SetupTrackerWorker.class, background).build();
        // doWork runs on the single background thread, and get() blocks until it returns its
        // result.
        assertEquals(ListenableWorker.Result.success(), background.submit(worker::doWork).get());
        // The first session the server recorded holds the token as pushId, with FCM as its
        // platform.
        assertEquals("push-token-2", server.sessions().get(0).get("pushId"));
        assertEquals("FCM", server.sessions().get(0).get("pushPlatform"));
    }
}
