package app.api.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.chart.BoundedList;
import app.common.ApplicationHolder;
import app.chart.Place2;
import app.faq.PlaceRepository;

import com.apollographql.apollo3.exception.ApolloHttpException;
import com.obromex.drivewise.content.DeclineTripReason;
import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.network.ApiException;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The repository as the screens call it, against the stand-in API started in-process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test needs none of the app's start-up
public class DriveWiseRepositoryTest {
    private static final String PHONE = "+1 555 010 2000";

    private StubServer server;
    private final DriveWiseRepository repository = DriveWiseRepository.getInstance2();

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        server.setSystemProperties();
        // what the app's Application does at start
        ApplicationHolder.instance.init(RuntimeEnvironment.getApplication());
        repository.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    private static ApiException apiError(RuntimeException e) {
        assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof ApiException);
        return (ApiException) e.getCause();
    }

    private void signIn() {
        repository.updatePhone(PHONE).blockingFirst();
        repository.signIn(PHONE, server.code(PHONE)).blockingAwait();
    }

    @Test
    public void signsInWithTheSentCodeThenReadsTripsAndDeclinesOne() {
        try {
            repository.updatePhone("+1 555 000 0000").blockingFirst();
            fail();
        } catch (RuntimeException e) {
            assertEquals("not_found", apiError(e).getCode()); // the sign-in screen's "no account"
        }
        repository.updatePhone(PHONE).blockingFirst();
        try {
            repository.signIn(PHONE, "wrong").blockingAwait();
            fail();
        } catch (ApolloHttpException e) {
            assertEquals(401, e.getStatusCode());
        }
        repository.signIn(PHONE, server.code(PHONE)).blockingAwait();

        List<Trip> trips = repository.getTrips(1, 5, "en", null).blockingFirst();
        assertEquals(List.of("7303", "7302", "7301", "7249", "7248"), trips.stream().map(Trip::getTripId).collect(Collectors.toList()));
        Trip trip = trips.get(0);
        assertEquals(Boolean.FALSE, trip.getValidated()); // minimumMileageQualified
        assertFalse(trip.isDriverDeclined());

        List<DeclineTripReason> reasons = repository.getDeclineReasons("es").blockingFirst();
        assertEquals("Otra persona condujo mi coche", reasons.get(1).getText2());
        repository.declineTrip(trip.getTripId(), reasons.get(1).getId()).blockingFirst();

        trip = repository.getTrips(1, 5, "en", null).blockingFirst().get(0);
        assertTrue(trip.isDriverDeclined());
        assertEquals("Someone else drove my car", trip.getDeclineReason().getText2());
    }

    @Test
    public void placesAreCreatedEditedDeletedAndListed() {
        signIn();
        PlaceRepository places = new PlaceRepository(repository.getClient());

        String id = places.addPlace("1 Main St", "Gym", 37.45, -122.2, 150).blockingFirst().c.getCreatePlace().getId();
        places.updatePlace(id, "2 Main St", "Pool", 37.46, -122.21, 250).blockingFirst();
        Place2 place = places.getPlace(id).blockingFirst();
        assertEquals("Pool", place.getName());
        assertEquals("2 Main St", place.getAddress());
        assertEquals(250, place.getRadius(), 0);
        assertEquals(37.46, place.getLatitude(), 1e-9);
        assertEquals(3, names(places.getPlaces(true, 1).blockingFirst()).size());

        places.deletePlace(id).blockingFirst();
        assertEquals(List.of("Home", "Work"), names(places.getPlaces(true, 1).blockingFirst()));
        try {
            places.addPlace("3 Main St", "Far", 137.0, 0, 150).blockingFirst();
            fail();
        } catch (RuntimeException e) {
            assertEquals("validation_number", apiError(e).getCode()); // the place screen's bad coordinates
        }
    }

    private static List<String> names(BoundedList<Place2> places) {
        return places.stream().map(Place2::getName).collect(Collectors.toList());
    }
}
