/*
 * Starts a local HTTP server that records the request body and answers with a fixed trip reply. It
 * builds the GraphQL client through the same chain of calls the repository uses, runs
 * TripDetailsQuery for trip "t9" in language "de", and blocks for the first result. The test then
 * checks the variables that were sent, and checks that nested objects, both plain and
 * fragment-backed, were read from the reply. The server is shared with the @After method, which
 * stops it.
 */
package com.obromex.drivewise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.adapters.DatetimeScalarAdapter;
import app.schema.DatetimeScalar;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Kotlin TripDetailsQuery sent and read through the GraphQL client (as DriveWiseRepository.init builds it) and its Java adapters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test needs none of the app's start-up
public class TripDetailsQueryTest {
    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, so volatile makes the
     * recorded body visible to the test.
     */
    private volatile String request;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void sendsItsVariablesAndReadsTheTripWithFragments() throws Exception {
        // The objects marked with __typename are the ones later read through fragment getters,
        // such as getAddressFragment and getLocationFragment. Null fields such as stopPoint must
        // come back as null.
        String reply = "{\"data\":{\"currentUser\":{\"id\":\"u1\",\"driver\":{\"id\":\"d1\",\"suspended\":false,\"trip\":{"
                + "\"id\":\"t9\",\"tripCategory\":{\"default\":true,\"id\":\"c1\",\"name\":\"Business\"},\"route\":null,"
                + "\"startTime\":\"2024-05-01T08:00:00Z\",\"startPoint\":{\"id\":\"p1\",\"location\":{\"__typename\":\"Location\","
                + "\"latitude\":51.5,\"longitude\":-0.1,\"address\":{\"__typename\":\"Address\",\"city\":\"London\",\"country\":\"UK\","
                + "\"countryCode\":\"GB\",\"fullAddress\":\"1 High St\",\"houseNumber\":\"1\",\"postalCode\":\"N1\",\"state\":null,"
                + "\"stateCode\":null,\"street\":\"High St\"}}},\"endTime\":null,\"stopPoint\":null,"
                + "\"startPlace\":{\"__typename\":\"Place\",\"id\":\"pl1\",\"name\":\"Home\",\"latitude\":51.5,\"longitude\":-0.1,"
                + "\"radius\":100,\"address\":\"1 High St\"},\"stopPlace\":null,\"distance\":12.5,\"duration\":900.0,\"idleTime\":60,"
                + "\"maxSpeed\":88.0,\"declineTripReason\":{\"id\":\"r1\",\"translation\":{\"text\":\"Passenger\"},"
                + "\"translationLanguage\":{\"text\":\"Beifahrer\"}},\"driverDeclined\":true,\"monitorSpeedingDistance\":0.0,"
                + "\"harshAccelerationCount\":1,\"harshBrakingCount\":2,\"harshTurnCount\":0,\"monitorSpeedingCount\":0,"
                + "\"speedingCount\":3,\"speedingDistance\":0.4,\"callUsageCount\":0,\"phoneUsageCount\":1,\"points\":{\"entities\":["
                + "{\"id\":\"e1\",\"events\":[\"HARD_BRAKE\"],\"location\":{\"__typename\":\"Location\",\"latitude\":51.6,\"longitude\":-0.2}}]}}}}}}";
        // Port 0 lets the system pick a free port, which is read back with getAddress().getPort()
        // to build the endpoint URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The full body is read before the reply is sent, so the query's JSON, including its
            // variables, is stored whole.
            request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // The exact body length is given as the content length, and the exchange is closed
            // once the bytes are written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        o1.b_2.a_2 builder = new o1.b_2.a_2().n("http://127.0.0.1:" + server.getAddress().getPort() + "/graphql");
        // The DatetimeScalarAdapter is registered for the DatetimeScalar type, so scalar fields of
        // that type in the reply go through it.
        o1.b_2 client = v1.k_2.e(v1.k_2.c(h2.b_2.a(builder, new OkHttpClient()),
                new w1.j_2(10485760, 0L, 2, null).a(new z1.b_2(RuntimeEnvironment.getApplication(), "cache_db", null, false, 12, null)),
                null, null, false, 8, null), v1.h_2.CacheAndNetwork)
                .b(DatetimeScalar.Companion.getType(), new DatetimeScalarAdapter()).e();

        // blockingFirst waits for the first item the query's flow emits, and the chain then walks
        // down from the current user to the trip.
        TripDetailsQuery.Trip trip = l2.a_2.a_3.b(l2.a_2.a, client.a0(new TripDetailsQuery("t9", "de")), null, 2, null)
                .blockingFirst().c.getCurrentUser().getDriver().getTrip();

        // Parses the recorded request and takes its variables object. This checks that the
        // constructor arguments "t9" and "de" went out as id and languageId.
        JsonObject variables = JsonParser.parseString(request).getAsJsonObject().getAsJsonObject("variables");
        assertEquals("t9", variables.get("id").getAsString());
        assertEquals("de", variables.get("languageId").getAsString());
        assertEquals("Business", trip.getTripCategory().getName());
        assertEquals("London", trip.getStartPoint().getLocation().getAddress().getAddressFragment().getCity());
        // A delta of 0 demands an exact match, which holds because 51.5 is read straight from the
        // JSON.
        assertEquals(51.5, trip.getStartPoint().getLocation().getLocationFragment().getLatitude(), 0);
        assertEquals("Home", trip.getStartPlace().getPlaceFragment().getName());
        assertNull(trip.getStopPoint());
        assertEquals("Beifahrer", trip.getDeclineTripReason().getTranslationLanguage().getText());
        // The expected value is boxed, so assertEquals compares it as an object with what the
        // getter returns.
        assertEquals(Integer.valueOf(2), trip.getHarshBrakingCount());
        assertEquals(-0.2, trip.getPoints().getEntities().get(0).getLocation().getLocationFragment().getLongitude(), 0);
    }
}
