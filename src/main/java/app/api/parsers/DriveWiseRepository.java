package app.api.parsers;

import android.content.Context;
import android.os.Build;

import androidx.core.util.Pair;

import app.adapters.ArbitraryObjectScalarAdapter;
import app.adapters.DateScalarAdapter;
import app.adapters.DatetimeScalarAdapter;

import app.chart.AppVersion;
import app.chart.ScoreStats;
import app.chart.ScoringSummary;
import app.chart.StringPair;

import app.common.ApiErrorHandler;
import app.common.Logger;
import app.common.NullableValue;

import app.graphql.AcceptActiveTosMutation;
import app.graphql.AccountCredentialsQuery;
import app.graphql.AccountQuery;
import app.graphql.ActivateNewPhoneMutation;
import app.graphql.ActiveExtendedTosQuery;
import app.graphql.ActiveTosQuery;
import app.graphql.ActiveTrialTosQuery;
import app.graphql.CompleteTrialMutation;
import app.graphql.ContactAgentMutation;
import app.graphql.ContentPageQuery;
import app.graphql.CurrentUserIdQuery;
import app.graphql.CurrentUserOneVehicleQuery;
import app.graphql.CurrentUserQuery;
import app.graphql.CurrentUserRegistrationDataQuery;
import app.graphql.CurrentUserShortQuery;
import app.graphql.DeclineTripReasonsQuery;
import app.graphql.DriverStatusQuery;
import app.graphql.FinalTrialDataQuery;
import app.graphql.NotMyTripMutation;
import app.graphql.ReleaseNotesQuery;
import app.graphql.ResendConfirmationCodeMutation;
import app.graphql.RestartTrialMutation;
import app.graphql.ReverseGeocodingQuery;
import app.graphql.SendLoginEmailMutation;
import app.graphql.SendLoginSMSMutation;
import app.graphql.SetSessionAsTrackerMutation;
import app.graphql.SetSessionInfoMutation;
import app.graphql.SignOutMutation;
import app.graphql.SignUpMutation;
import app.graphql.StartTrialMutation;
import app.graphql.TrackAppStatusesMutation;
import app.graphql.TrackingTokenQuery;
import app.graphql.TripDetailsEventQuery;
import app.graphql.TripsQuery;
import app.graphql.UndeclineTripMutation;
import app.graphql.UnsetSessionAsTrackerMutation;
import app.graphql.UpdateNotificationSettingsMutation;
import app.graphql.UpdateProfileMutation;
import app.graphql.VehicleNotificationQuery;

import app.schema.ArbitraryObjectScalar;
import app.schema.DateScalar;
import app.schema.DatetimeScalar;
import app.schema.DriverStatusEnum;
import app.schema.DrivingStatus;
import app.schema.PushPlatformTypeEnum;
import app.schema.TripFilter;
import app.schema.UnactivatedCredentialTypeEnum;

import com.obromex.drivewise.TripDetailsQuery;
import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.VehicleScoringQuery;
import com.obromex.drivewise.content.Address;
import com.obromex.drivewise.content.DeclineTripReason;
import com.obromex.drivewise.content.Driver;
import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.content.Vehicle;

import dc.a_2;

import aa.d_2;

import jb.l_2;

import o1.b_2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import p1.g_2;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Locale;

/**
 * Process-wide singleton over one shared client. Each public method builds one operation from
 * app.graphql or com.obromex.drivewise and passes it through ApiErrorHandler.createTransformer().
 * Most then map the result with a ParserKt parse function. Several method names do not match the
 * operation they send, so check the operation class before reusing a method.
 */
public final class DriveWiseRepository {

    public static final DriveWiseRepository INSTANCE = new DriveWiseRepository();
    private static final String TAG = DriveWiseRepository.class.getSimpleName();
    /**
     * Assigned only in init. Every request method and clearCache dereference it, so calling any of
     * them before init throws NullPointerException.
     */
    private static b_2 apolloClient;

    private DriveWiseRepository() {
    }

    public static String getTag() {
        return TAG;
    }

    public static DriveWiseRepository getInstance() {
        return INSTANCE;
    }

    public static DriveWiseRepository getInstance2() {
        return INSTANCE;
    }

    /**
     * Must run before any other instance method. A second call builds a new client and replaces
     * the stored one.
     */
    public void init(Context context) {
        CacheKeyResolver cacheKeyResolver = new CacheKeyResolver();
        CacheIdFieldResolver cacheIdFieldResolver = new CacheIdFieldResolver();

        b_2.a_2 builder = new b_2.a_2().n(System.getProperty("api.url", "https://api-uat.example"));
        OkHttpClient okHttpClient = ApiClientProvider.getInstance().getClient();
        // The value passed here is CacheAndNetwork. Methods that call apolloClient.a0 without
        // wrapping it in v1.k_2.e, such as getTripDetails, getTrip and getAccountInfo, do not pick
        // their own value.
        apolloClient = v1.k_2.e(v1.k_2.c(h2.b_2.a(builder, okHttpClient),
                        new w1.j_2(10485760, 0L, 2, null)
                                .a(new z1.b_2(context, "com.obromex.pembridge.uatcache_db", null, false, 12, null)),
                        cacheKeyResolver, cacheIdFieldResolver, false, 8, null), v1.h_2.CacheAndNetwork)
                .b(DateScalar.Companion.getType(), new DateScalarAdapter())
                .b(DatetimeScalar.Companion.getType(), new DatetimeScalarAdapter())
                .b(ArbitraryObjectScalar.Companion.getType(), new ArbitraryObjectScalarAdapter())
                .e();

        l_2 handleCustomException = UndeliverableErrorHandler.INSTANCE;
        // Every value given to this callback goes to UndeliverableErrorHandler through
        // consumeResult. This is set once per init call.
        ta.a_2.x(obj -> consumeResult(handleCustomException, obj));
    }

    /**
     * Adapts a Java lambda to l_2.invoke. The return value of invoke is discarded.
     */
    private static final void consumeResult(l_2 function1, Object p0) {
        function1.invoke(p0);
    }

    public b_2 getClient() {
        return apolloClient;
    }

    /**
     * Needs init to have run. signIn calls this before it requests a token.
     */
    public void clearCache() {
        b_2 client = apolloClient;
        v1.k_2.f(client).f();
    }

    /**
     * The phone number is stripped of hyphens, parentheses, whitespace and plus signs before
     * sending. For example, "+1 (555) 010-2000" becomes "15550102000", so the leading plus is
     * lost.
     */
    public d_2<g_2<SignUpMutation.Data>> createContact(String name, String email, String phone) {
        SignUpMutation query1 = new SignUpMutation(name, email, new sb.j_2("[\\-()\\s+]").c(phone, ""));

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<SignUpMutation.Data> mutate = client.L(query1);
        d_2<g_2<SignUpMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutate, null, 2, null).f(ApiErrorHandler.createTransformer());
        return result;
    }

    /**
     * When fresh is true, the query is wrapped with NetworkOnly. When it is false, it keeps the
     * value set on the builder in init.
     */
    public d_2<Driver> getDriver(String vehicleId, boolean fresh) {
        // Sends only the language part of the default locale, for example "en" for an English
        // locale, not a full tag such as "en-US".
        VehicleDetailsQuery query1 = new VehicleDetailsQuery(vehicleId, Locale.getDefault().getLanguage());
        o1.a_2 query2 = (fresh) ?
                v1.k_2.e(apolloClient.a0(query1), v1.h_2.NetworkOnly)
                : apolloClient.a0(query1);

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        d_2<g_2<VehicleDetailsQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query2, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getSingleDriverParseFunction();

        d_2<Driver> driver = result.w(obj -> mapDriver(f, obj));
        return driver;
    }

    /**
     * This unchecked cast throws ClassCastException if the parse function returns another type.
     * The same holds for every map helper below.
     */
    private static final Driver mapDriver(l_2 function1, Object p0) {
        return (Driver) function1.invoke(p0);
    }

    /**
     * getNotificationSettings() must be non-null, or this throws before any request is built. Only
     * tripStart and tripStop are sent.
     */
    public d_2<Vehicle> updateVehicle(Vehicle vehicle) {
        UpdateNotificationSettingsMutation query1 = new UpdateNotificationSettingsMutation(
                vehicle.getVehicleId(),
                vehicle.getNotificationSettings().getTripStart(),
                vehicle.getNotificationSettings().getTripStop()
        );

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        o1.a_2<UpdateNotificationSettingsMutation.Data> mutation = apolloClient.L(query1);

        d_2<g_2<UpdateNotificationSettingsMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        // The parse function is given the same vehicle object that was passed in.
        l_2 f = ParserKt.getUpdateVehicleParseFunction(vehicle);

        d_2<Vehicle> vehicle1 = result.w(obj -> mapVehicle(f, obj));
        return vehicle1;
    }

    private static final Vehicle mapVehicle(l_2 function1, Object p0) {
        return (Vehicle) function1.invoke(p0);
    }

    public d_2<Trip> getTripDetails(String tripId, String languageId) {
        TripDetailsQuery query1 = new TripDetailsQuery(tripId, languageId);
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;

        d_2<g_2<TripDetailsQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, apolloClient.a0(query1), null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getTripDetailsParseFunction();

        d_2<Trip> trip = result.w(obj -> mapTripDetails(f, obj));

        return trip;
    }

    private static final Trip mapTripDetails(l_2 function1, Object p0) {
        return (Trip) function1.invoke(p0);
    }

    /**
     * The argument order is count, then offset. getPagedHistory takes offset before limit instead,
     * so don't swap the two by habit.
     */
    public d_2<List<Trip>> getTrips(int count, int offset, String languageId, TripFilter filter) {
        TripsQuery query1 = new TripsQuery(count, offset, languageId, filter);

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        // Wrapped with NetworkFirst, unlike getTripDetails, which uses the value from init.
        d_2<g_2<TripsQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, v1.k_2.e(apolloClient.a0(query1), v1.h_2.NetworkFirst), null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getTripsParseFunction();

        d_2<List<Trip>> trips = result.w(obj -> mapTrips(f, obj));
        return trips;
    }

    private static final List mapTrips(l_2 function1, Object p0) {
        return (List) function1.invoke(p0);
    }

    public d_2<Trip> getTrip(String tripId) {
        TripDetailsEventQuery query1 = new TripDetailsEventQuery(tripId);

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        d_2<g_2<TripDetailsEventQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, client.a0(query1), null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getTripParseFunction();

        d_2<Trip> trip = result.w(obj -> mapTrip(f, obj));
        return trip;
    }

    private static final Trip mapTrip(l_2 function1, Object p0) {
        return (Trip) function1.invoke(p0);
    }

    /**
     * The result is a NullableValue, so callers must check it before using the vehicle.
     */
    public d_2<NullableValue<Vehicle>> getVehicle(String vehicleId) {
        VehicleNotificationQuery query = new VehicleNotificationQuery(vehicleId);

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        o1.a_2<VehicleNotificationQuery.Data> query1 = v1.k_2.e(apolloClient.a0(query), v1.h_2.NetworkFirst);

        d_2<g_2<VehicleNotificationQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getVehicleSettingsParseFunction();

        d_2<NullableValue<Vehicle>> optionalVehicle = result.w(obj -> mapOptionalVehicle(f, obj));

        return optionalVehicle;
    }

    private static final NullableValue mapOptionalVehicle(l_2 function1, Object p0) {
        return (NullableValue) function1.invoke(p0);
    }

    /**
     * Sends ResendConfirmationCodeMutation and returns the raw response, with no parse step.
     */
    public d_2<g_2<ResendConfirmationCodeMutation.Data>> getAccountLink(UnactivatedCredentialTypeEnum type, String account) {
        ResendConfirmationCodeMutation query = new ResendConfirmationCodeMutation(type, account);

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<ResendConfirmationCodeMutation.Data> mutation = client.L(query);

        d_2<g_2<ResendConfirmationCodeMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        return result;
    }

    /**
     * Sends ContactAgentMutation, not a profile update. The phone is stripped the same way as in
     * createContact.
     */
    public d_2<DrivingStatus> updateProfile(String firstName, String lastName, String phone, String email, String postalCode) {
        ContactAgentMutation query1 = new ContactAgentMutation(
                firstName,
                lastName,
                new sb.j_2("[\\-()\\s+]").c(phone, ""),
                email,
                postalCode
        );

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<ContactAgentMutation.Data> mutation = client.L(query1);

        d_2<g_2<ContactAgentMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getProfileParseFunction();

        d_2<DrivingStatus> values = result.w(obj -> mapProfile(f, obj));

        return values;
    }

    private static final DrivingStatus mapProfile(l_2 function1, Object p0) {
        return (DrivingStatus) function1.invoke(p0);
    }

    /**
     * Sends CompleteTrialMutation. Each call builds that mutation, so don't use this method as a
     * plain read.
     */
    public d_2<DrivingStatus> getProfile() {
        CompleteTrialMutation query = new CompleteTrialMutation();

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<CompleteTrialMutation.Data> mutation = client.L(query);

        d_2<g_2<CompleteTrialMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getCompleteTrialParseFunction();

        d_2<DrivingStatus> single = result.w(obj -> mapAccount(f, obj));
        return single;
    }

    private static final DrivingStatus mapAccount(l_2 function1, Object p0) {
        return (DrivingStatus) function1.invoke(p0);
    }

    /**
     * Sends ActivateNewPhoneMutation with the given code unchanged.
     */
    public d_2<String> verifyCode(String code) {
        ActivateNewPhoneMutation query = new ActivateNewPhoneMutation(code);

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<ActivateNewPhoneMutation.Data> mutation = client.L(query);

        d_2<g_2<ActivateNewPhoneMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getActivateNewPhoneParseFunction();

        d_2<String> values = result.w(obj -> mapCode(f, obj));

        return values;
    }

    private static final String mapCode(l_2 function1, Object p0) {
        return (String) function1.invoke(p0);
    }

    /**
     * getLocales, getTranslations and getStrings fetch ActiveExtendedTosQuery, ActiveTosQuery and
     * ActiveTrialTosQuery respectively. All three use NetworkOnly.
     */
    public d_2<StringPair> getLocales(String languageId) {
        ActiveExtendedTosQuery query = new ActiveExtendedTosQuery(languageId);

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<ActiveExtendedTosQuery.Data> query1 = v1.k_2.e(client.a0(query), v1.h_2.NetworkOnly);

        d_2<g_2<ActiveExtendedTosQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getActiveExtendedTosParseFunction();

        d_2<StringPair> values = result.w(obj -> mapLanguages(f, obj));
        return values;
    }

    private static final StringPair mapLanguages(l_2 function1, Object p0) {
        return (StringPair) function1.invoke(p0);
    }

    /**
     * The log line includes both permission flags but omits isBackgroundRefreshEnable. The
     * mutation sends isBackgroundRefreshEnable but not the two permission flags.
     */
    public d_2<DrivingStatus> reportAppStatus(boolean isBackgroundRefreshEnable, boolean isBluetoothEnable, boolean isLocationEnable, boolean isPushEnable, boolean isWifiEnable, boolean isPowerSaveModeOff, boolean hasLocationPermission, boolean hasBackgroundLocationPermission) {
        Logger.logDebug(DriveWiseRepository.class.getSimpleName(), "App statuses: bt = " + isBluetoothEnable +
                "; loc = " + isLocationEnable +
                "; pn = " + isPushEnable +
                "; wifi = " + isWifiEnable +
                "; lpm = " + isPowerSaveModeOff +
                "; loc perm = " + hasLocationPermission +
                "; bg loc perm = " + hasBackgroundLocationPermission);

        TrackAppStatusesMutation query = new TrackAppStatusesMutation(
                isBackgroundRefreshEnable,
                isBluetoothEnable,
                isLocationEnable,
                isPushEnable,
                isWifiEnable,
                isPowerSaveModeOff
        );

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;

        b_2 client = apolloClient;
        o1.a_2<TrackAppStatusesMutation.Data> mutation = client.L(query);

        d_2<g_2<TrackAppStatusesMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getSetTrackAppStatusesParseFunction();

        d_2<DrivingStatus> profile = result.w(obj -> mapPreferences(f, obj));

        return profile;
    }

    private static final DrivingStatus mapPreferences(l_2 function1, Object p0) {
        return (DrivingStatus) function1.invoke(p0);
    }

    public d_2<StringPair> getTranslations(String languageId) {
        ActiveTosQuery query = new ActiveTosQuery(languageId);

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<ActiveTosQuery.Data> query1 = v1.k_2.e(client.a0(query), v1.h_2.NetworkOnly);

        d_2<g_2<ActiveTosQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getActiveTosParseFunction();

        d_2<StringPair> values = result.w(obj -> mapLanguagesResult(f, obj));
        return values;
    }

    private static final StringPair mapLanguagesResult(l_2 function1, Object p0) {
        return (StringPair) function1.invoke(p0);
    }

    public d_2<StringPair> getStrings(String languageId) {
        ActiveTrialTosQuery query = new ActiveTrialTosQuery(languageId);
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<ActiveTrialTosQuery.Data> query1 = v1.k_2.e(client.a0(query), v1.h_2.NetworkOnly);

        d_2<g_2<ActiveTrialTosQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getActiveTrialTosParseFunction();

        d_2<StringPair> values = result.w(obj -> mapLanguagesData(f, obj));

        return values;
    }

    private static final StringPair mapLanguagesData(l_2 function1, Object p0) {
        return (StringPair) function1.invoke(p0);
    }

    /**
     * Sends SignOutMutation. Building this request is a sign-out mutation, not a token read.
     */
    public d_2<String> getSessionToken() {
        SignOutMutation query = new SignOutMutation();
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<SignOutMutation.Data> mutation = client.L(query);

        d_2<g_2<SignOutMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getSignOutParseFunction();

        d_2<String> values = result.w(obj -> mapRegistrationCode(f, obj));
        return values;
    }

    private static final String mapRegistrationCode(l_2 function1, Object p0) {
        return (String) function1.invoke(p0);
    }

    public d_2<g_2<NotMyTripMutation.Data>> declineTrip(String tripId, String declinedReasonId) {
        NotMyTripMutation query = new NotMyTripMutation(
                tripId,
                declinedReasonId
        );

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<NotMyTripMutation.Data> mutation = client.L(query);

        d_2<g_2<NotMyTripMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        return result;
    }

    /**
     * Sends UnsetSessionAsTrackerMutation.
     */
    public d_2<DrivingStatus> getProfileSummary() {
        UnsetSessionAsTrackerMutation query = new UnsetSessionAsTrackerMutation();
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;

        b_2 client = apolloClient;
        o1.a_2<UnsetSessionAsTrackerMutation.Data> mutation = client.L(query);

        d_2<g_2<UnsetSessionAsTrackerMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getUnsetSessionAsTrackerParseFunction();

        d_2<DrivingStatus> profile = result.w(obj -> mapSettings(f, obj));
        return profile;
    }

    private static final DrivingStatus mapSettings(l_2 function1, Object p0) {
        return (DrivingStatus) function1.invoke(p0);
    }

    /**
     * Sends SetSessionAsTrackerMutation. It is the counterpart of getProfileSummary.
     */
    public d_2<String> getUserId() {
        SetSessionAsTrackerMutation query3 = new SetSessionAsTrackerMutation();
        l2.a_2.a_3 rx2Apollo2 = l2.a_2.a;
        b_2 client = apolloClient;

        o1.a_2<SetSessionAsTrackerMutation.Data> mutation = client.L(query3);
        d_2<g_2<SetSessionAsTrackerMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo2, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());

        l_2 f = ParserKt.getSetSessionAsTrackerParseFunction();

        d_2<String> values = result.w(obj -> mapLocalizedText(f, obj));
        return values;
    }

    private static final String mapLocalizedText(l_2 function1, Object p0) {
        return (String) function1.invoke(p0);
    }

    /**
     * Uses the value from init and returns the raw AccountQuery response.
     */
    public d_2<g_2<AccountQuery.Data>> getFleet() {
        d_2<g_2<AccountQuery.Data>> result = l2.a_2.a_3.b(l2.a_2.a, apolloClient.a0(new AccountQuery()), null, 2, null).f(ApiErrorHandler.createTransformer());
        return result;
    }

    public d_2<g_2<SetSessionInfoMutation.Data>> registerPush(String installationId, String pushId) {
        // Android release and build model come from the device, for example "Android 14" and
        // "<MANUFACTURER> <MODEL>". The app version string is fixed text.
        SetSessionInfoMutation query = new SetSessionInfoMutation(
                installationId,
                "Android " + Build.VERSION.RELEASE,
                "7.1.0 (345)",
                Build.MANUFACTURER + " " + Build.MODEL,
                pushId,
                PushPlatformTypeEnum.FCM
        );

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<SetSessionInfoMutation.Data> mutation = client.L(query);

        d_2<g_2<SetSessionInfoMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        return result;
    }

    public d_2<Address> getAddressFromCoordinates(double latitude, double longitude) {
        ReverseGeocodingQuery query = new ReverseGeocodingQuery(
                latitude,
                longitude
        );

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        // Wrapped with CacheFirst, so repeated calls with the same coordinates are built as the
        // same query.
        o1.a_2<ReverseGeocodingQuery.Data> query1 = v1.k_2.e(client.a0(query), v1.h_2.CacheFirst);

        d_2<g_2<ReverseGeocodingQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getReverseGeocodingParseFunction();

        d_2<Address> value = result.w(obj -> mapAddress(f, obj));
        return value;
    }

    private static final Address mapAddress(l_2 function1, Object p0) {
        return (Address) function1.invoke(p0);
    }

    public d_2<g_2<SendLoginEmailMutation.Data>> updateEmail(String email) {
        SendLoginEmailMutation query = new SendLoginEmailMutation(email);
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<SendLoginEmailMutation.Data> mutation = client.L(query);

        d_2<g_2<SendLoginEmailMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        return result;
    }

    public d_2<g_2<SendLoginSMSMutation.Data>> updatePhone(String phone) {
        // The phone is stripped the same way as in createContact.
        SendLoginSMSMutation query = new SendLoginSMSMutation(
                new sb.j_2("[\\-()\\s+]").c(phone, "")
        );
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<SendLoginSMSMutation.Data> mutation = client.L(query);

        d_2<g_2<SendLoginSMSMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        return result;
    }

    public d_2<String> getUserStatus() {
        CurrentUserShortQuery query = new CurrentUserShortQuery();

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        // Wrapped with CacheOnly. This is the only method here that uses that value.
        o1.a_2<CurrentUserShortQuery.Data> query1 = v1.k_2.e(client.a0(query), v1.h_2.CacheOnly);

        d_2<g_2<CurrentUserShortQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getUserShortParseFunction();

        d_2<String> values = result.w(obj -> mapVersionString(f, obj));
        return values;
    }

    private static final String mapVersionString(l_2 function1, Object p0) {
        return (String) function1.invoke(p0);
    }

    public d_2<String> getDeviceStatus(String meid) {
        // The meid is passed through unchanged.
        TrackingTokenQuery query = new TrackingTokenQuery(
                meid
        );
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<TrackingTokenQuery.Data> query1 = v1.k_2.e(client.a0(query), v1.h_2.NetworkOnly);

        d_2<g_2<TrackingTokenQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getTrackingTokenParseFunction();

        d_2<String> values = result.w(obj -> mapMeid(f, obj));
        return values;
    }

    private static final String mapMeid(l_2 function1, Object p0) {
        return (String) function1.invoke(p0);
    }

    public d_2<ScoreStats> getPagedHistory(int offset, int limit) {
        FinalTrialDataQuery query = new FinalTrialDataQuery(
                offset,
                limit
        );
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        // The offset comes before the limit, mirroring FinalTrialDataQuery's constructor.
        o1.a_2<FinalTrialDataQuery.Data> query1 = v1.k_2.e(client.a0(query), v1.h_2.NetworkFirst);

        d_2<g_2<FinalTrialDataQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getFinalTrialDataParseFunction();

        d_2<ScoreStats> values = result.w(obj -> mapHistoryPage(f, obj));
        return values;
    }

    private static final ScoreStats mapHistoryPage(l_2 function1, Object p0) {
        return (ScoreStats) function1.invoke(p0);
    }

    /**
     * Fetches ReleaseNotesQuery for the given version. The result is a NullableValue that callers
     * must check.
     */
    public d_2<NullableValue<Pair<String, String>>> getTranslatedStrings(String version, String languageId) {
        ReleaseNotesQuery query = new ReleaseNotesQuery(
                version,
                languageId
        );
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<ReleaseNotesQuery.Data> query1 = v1.k_2.e(client.a0(query), v1.h_2.NetworkOnly);

        d_2<g_2<ReleaseNotesQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getReleaseNotesParseFunction();

        d_2<NullableValue<Pair<String, String>>> optionalData = result.w(obj -> mapVehicleData(f, obj));
        return optionalData;
    }

    private static final NullableValue mapVehicleData(l_2 function1, Object p0) {
        return (NullableValue) function1.invoke(p0);
    }

    /**
     * Uses the value from init.
     */
    public d_2<ScoringSummary> getTalveVan(String vehicleId) {
        VehicleScoringQuery query = new VehicleScoringQuery(vehicleId);
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<VehicleScoringQuery.Data> query1 = client.a0(query);

        d_2<g_2<VehicleScoringQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getVehicleScoringParseFunctionDW();

        d_2<ScoringSummary> values = result.w(obj -> mapTalveVan(f, obj));
        return values;
    }

    private static final ScoringSummary mapTalveVan(l_2 function1, Object p0) {
        return (ScoringSummary) function1.invoke(p0);
    }

    /**
     * Fetches CurrentUserRegistrationDataQuery with NetworkFirst.
     */
    public d_2<String> getRegionCode() {
        CurrentUserRegistrationDataQuery query = new CurrentUserRegistrationDataQuery();

        b_2 client = apolloClient;
        o1.a_2<CurrentUserRegistrationDataQuery.Data> query1 = v1.k_2.e(client.a0(query), v1.h_2.NetworkFirst);

        d_2<g_2<CurrentUserRegistrationDataQuery.Data>> result = l2.a_2.a_3.b(l2.a_2.a, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getRegionCodeParseFunction();

        d_2<String> values = result.w(obj -> mapVehicleCode(f, obj));
        return values;
    }

    private static final String mapVehicleCode(l_2 function1, Object p0) {
        return (String) function1.invoke(p0);
    }

    /**
     * Fetches DriverStatusQuery and parses it with getTrialStatusParseFunction.
     */
    public d_2<DriverStatusEnum> getAccountInfo() {
        DriverStatusQuery query = new DriverStatusQuery();

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<DriverStatusQuery.Data> query1 = client.a0(query);

        d_2<g_2<DriverStatusQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getTrialStatusParseFunction();

        d_2<DriverStatusEnum> values = result.w(obj -> mapPersonInfo(f, obj));
        return values;
    }

    private static final DriverStatusEnum mapPersonInfo(l_2 function1, Object p0) {
        return (DriverStatusEnum) function1.invoke(p0);
    }

    /**
     * Sends StartTrialMutation with the postal code and the device language, for example "en".
     */
    public d_2<Pair<String, String>> getPostalInfo(String postalCode) {
        StartTrialMutation query = new StartTrialMutation(
                postalCode,
                Locale.getDefault().getLanguage()
        );
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<StartTrialMutation.Data> mutation = client.L(query);

        d_2<g_2<StartTrialMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getStartTrialParseFunction();

        d_2<Pair<String, String>> values = result.w(obj -> mapPostalResult(f, obj));
        return values;
    }

    private static final Pair mapPostalResult(l_2 function1, Object p0) {
        return (Pair) function1.invoke(p0);
    }

    /**
     * Sends RestartTrialMutation. Each call builds that mutation.
     */
    public d_2<DrivingStatus> getProfileData() {
        RestartTrialMutation query = new RestartTrialMutation();

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<RestartTrialMutation.Data> mutation = client.L(query);

        d_2<g_2<RestartTrialMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getRestartTrialParseFunction();

        d_2<DrivingStatus> values = result.w(obj -> mapUpdatedProfile(f, obj));
        return values;
    }

    private static final DrivingStatus mapUpdatedProfile(l_2 function1, Object p0) {
        return (DrivingStatus) function1.invoke(p0);
    }

    /**
     * Fetches ContentPageQuery by page name with the value from init, and returns the raw
     * response.
     */
    public d_2<g_2<ContentPageQuery.Data>> getStopTexts(String name, String languageId) {
        ContentPageQuery query = new ContentPageQuery(
                name,
                languageId
        );
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<ContentPageQuery.Data> query1 = client.a0(query);

        d_2<g_2<ContentPageQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        return result;
    }

    public d_2<g_2<UndeclineTripMutation.Data>> undeclineTrip(String tripId) {
        UndeclineTripMutation query = new UndeclineTripMutation(
                tripId
        );
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<UndeclineTripMutation.Data> mutation = client.L(query);

        d_2<g_2<UndeclineTripMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        return result;
    }

    public d_2<List<DeclineTripReason>> getDeclineReasons(String languageId) {
        DeclineTripReasonsQuery query = new DeclineTripReasonsQuery(
                languageId
        );
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<DeclineTripReasonsQuery.Data> query1 = v1.k_2.e(client.a0(query), v1.h_2.NetworkFirst);

        d_2<g_2<DeclineTripReasonsQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getDeclineTripReasonsParseFunction();

        d_2<List<DeclineTripReason>> values = result.w(obj -> mapDeclineReasons(f, obj));
        return values;
    }

    private static final List mapDeclineReasons(l_2 function1, Object p0) {
        return (List) function1.invoke(p0);
    }

    public d_2<Pair<AppVersion, AppVersion>> getAppVersions() {
        // The lambda does the blocking HTTP work, so it must not run on the main thread.
        d_2<Pair<AppVersion, AppVersion>> appVersions = d_2.i(() -> fetchAppVersions());
        return appVersions;
    }

    /**
     * Every failure is returned through d_2.p instead of being thrown. This includes network
     * errors, a null body, bad JSON, missing keys and anything AppVersion rejects.
     */
    private static final a_2 fetchAppVersions() {
        try {
            Request request = new Request.Builder()
                    .url(System.getProperty("version.url", "https://console.example/api/versions-manager/v1/projects/app/environments/staging/clients/android/versions/status"))
                    .build();
            // execute() blocks until the response arrives. The status code is not checked, so an
            // error response is parsed like a success.
            Response response = ApiClientProvider.getInstance().getClient().newCall(request).execute();

            ResponseBody body = response.body();
            // If body() is null, this throws NullPointerException, which the catch below handles.
            // string() reads the whole body and closes it.
            String json = body.string();
            JSONObject object = new JSONObject(json);
            // Expects an object such as {"minimal": "...", "recommended": "..."}. getString throws
            // JSONException if either key is missing.
            String minimal = object.getString("minimal");
            AppVersion minimalVer = (new AppVersion(minimal));
            String recommended = object.getString("recommended");
            AppVersion recommendedVer = (new AppVersion(recommended));

            return d_2.v(new Pair<>(minimalVer, recommendedVer));
        } catch (Exception exception) {
            return d_2.p(exception);
        }
    }

    // Clears the local cache before requesting a new token.
    public aa.a_2 signIn(String login, String password) {
        // Runs as soon as signIn is called, whether or not the token request in the lambda ever
        // runs.
        clearCache();
        aa.a_2 completable = aa.a_2.b(() -> requestToken(login, password));
        return completable;
    }

    private static final void requestToken(String login, String password) {
        AuthTokenProvider.INSTANCE.requestAccessToken(login, password);
    }

    // True when the host name resolves to a non-empty address.
    public boolean isOnline() {
        boolean hostAddressEmpty;
        try {
            // This is a blocking DNS lookup. On Android, calling it on the main thread throws
            // NetworkOnMainThreadException, which this catch does not handle.
            hostAddressEmpty = "".equals(InetAddress.getByName(System.getProperty("online.host", "google.com")).getHostAddress());
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return !hostAddressEmpty;
    }

    public d_2<g_2<AcceptActiveTosMutation.Data>> acceptTerms(String id) {
        AcceptActiveTosMutation query = new AcceptActiveTosMutation(
                id
        );
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<AcceptActiveTosMutation.Data> mutation = client.L(query);

        d_2<g_2<AcceptActiveTosMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        return result;
    }

    public d_2<String> getCurrentUserId() {
        CurrentUserIdQuery query = new CurrentUserIdQuery();

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        // Wrapped with CacheFirst, like getAccountCredentials.
        o1.a_2<CurrentUserIdQuery.Data> query1 = v1.k_2.e(client.a0(query), v1.h_2.CacheFirst);

        d_2<g_2<CurrentUserIdQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getCurrentUserIdParseFunction();

        d_2<String> values = result.w(obj -> mapId(f, obj));
        return values;
    }

    private static final String mapId(l_2 function1, Object p0) {
        return (String) function1.invoke(p0);
    }

    public d_2<String> getAccountCredentials() {
        AccountCredentialsQuery query = new AccountCredentialsQuery();

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<AccountCredentialsQuery.Data> query1 = v1.k_2.e(client.a0(query), v1.h_2.CacheFirst);

        d_2<g_2<AccountCredentialsQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query1, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getAccountCredentialsParseFunction();

        d_2<String> values = result.w(obj -> mapStatus(f, obj));
        return values;
    }

    private static final String mapStatus(l_2 function1, Object p0) {
        return (String) function1.invoke(p0);
    }

    public d_2<g_2<CurrentUserQuery.Data>> getAppConfig() {
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;

        b_2 client = apolloClient;
        // The "7.1.0" here must stay in step with the version sent in registerPush.
        o1.a_2<CurrentUserQuery.Data> query = v1.k_2.e(client.a0(new CurrentUserQuery("7.1.0")), v1.h_2.NetworkFirst);

        d_2<g_2<CurrentUserQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query, null, 2, null).f(ApiErrorHandler.createTransformer());
        l_2 f = ParserKt.getUserProfileParseFunction();

        // The parse function's result is cast back to the raw response type, so it must return a
        // g_2.
        d_2<g_2<CurrentUserQuery.Data>> config = result.w(obj -> mapConfigResponse(f, obj));
        return config;
    }

    private static final g_2 mapConfigResponse(l_2 function1, Object p0) {
        return (g_2) function1.invoke(p0);
    }

    public d_2<g_2<CurrentUserOneVehicleQuery.Data>> getCurrentUserOneVehicle() {
        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<CurrentUserOneVehicleQuery.Data> query = v1.k_2.e(client.a0(new CurrentUserOneVehicleQuery()), v1.h_2.NetworkFirst);

        d_2<g_2<CurrentUserOneVehicleQuery.Data>> result = l2.a_2.a_3.b(rx2Apollo, query, null, 2, null).f(ApiErrorHandler.createTransformer());
        return result;
    }

    public d_2<g_2<UpdateProfileMutation.Data>> updateUserProfile(String name, String phone, String email) {
        // Each field is wrapped separately, so any of them can be sent as null.
        p1.l0_2.b_2 optional = p1.l0_2.a;
        // The constructor order is email, name, phone, while the method takes name, phone, email.
        // Keep this mapping if either order changes.
        UpdateProfileMutation query = new UpdateProfileMutation(
                optional.c(email),
                optional.c(name),
                optional.c(phone != null ? new sb.j_2("[\\-()\\s+]").c(phone, "") : null)
        );

        l2.a_2.a_3 rx2Apollo = l2.a_2.a;
        b_2 client = apolloClient;
        o1.a_2<UpdateProfileMutation.Data> mutation = client.L(query);

        d_2<g_2<UpdateProfileMutation.Data>> result = l2.a_2.a_3.b(rx2Apollo, mutation, null, 2, null).f(ApiErrorHandler.createTransformer());
        return result;
    }
}
