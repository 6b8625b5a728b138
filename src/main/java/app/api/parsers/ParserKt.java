/*
 * Each factory returns the parser for one operation's response. All but the last return a shared
 * static INSTANCE, so every call yields the same object and any state in it is shared by all
 * callers. getUpdateVehicleParseFunction alone creates a new parser on each call, bound to the
 * Vehicle passed in. The pairing of operation and parser lives only in these method bodies, so
 * swapping a parser here changes what the repository receives without touching the operation.
 */
package app.api.parsers;

import com.obromex.drivewise.content.Vehicle;

import jb.l_2;

/**
 * The parse functions DriveWiseRepository maps its responses with: one factory per operation, each
 * handing out the parser written for that operation's response.
 */
public final class ParserKt {
    /**
     * Private, so the class is never instantiated and serves only its static factories.
     */
    private ParserKt() {
    }

    /** VehicleDetailsQuery */
    public static l_2 getSingleDriverParseFunction() {
        // Named for a single driver; callers parsing VehicleDetailsQuery get DriverParser's shared
        // instance.
        return DriverParser.INSTANCE;
    }

    /** TripDetailsQuery */
    public static l_2 getTripDetailsParseFunction() {
        return TripDetailsParser.INSTANCE;
    }

    /** TripsQuery */
    public static l_2 getTripsParseFunction() {
        return TripListParser.INSTANCE;
    }

    /** TripDetailsEventQuery */
    public static l_2 getTripParseFunction() {
        // Not to be confused with getTripsParseFunction or getTripDetailsParseFunction: this one
        // returns SingleTripParser for the event query.
        return SingleTripParser.INSTANCE;
    }

    /** VehicleNotificationQuery */
    public static l_2 getVehicleSettingsParseFunction() {
        // VehicleNotificationQuery is paired with VehicleParser under a settings-named factory.
        return VehicleParser.INSTANCE;
    }

    /** ContactAgentMutation */
    public static l_2 getProfileParseFunction() {
        // Named for the profile, yet hands back ContactAgentParser for the mutation.
        return ContactAgentParser.INSTANCE;
    }

    /** CompleteTrialMutation */
    public static l_2 getCompleteTrialParseFunction() {
        return CompleteTrialParser.INSTANCE;
    }

    /** ActivateNewPhoneMutation */
    public static l_2 getActivateNewPhoneParseFunction() {
        return ActivateNewPhoneParser.INSTANCE;
    }

    /** ActiveExtendedTosQuery */
    public static l_2 getActiveExtendedTosParseFunction() {
        return ActiveExtendedTosParser.INSTANCE;
    }

    /** TrackAppStatusesMutation */
    public static l_2 getSetTrackAppStatusesParseFunction() {
        return SetTrackAppStatusesParser.INSTANCE;
    }

    /** ActiveTosQuery */
    public static l_2 getActiveTosParseFunction() {
        return ActiveTosParser.INSTANCE;
    }

    /** ActiveTrialTosQuery */
    public static l_2 getActiveTrialTosParseFunction() {
        return ActiveTrialTosParser.INSTANCE;
    }

    /** SignOutMutation */
    public static l_2 getSignOutParseFunction() {
        return SignOutParser.INSTANCE;
    }

    /** UnsetSessionAsTrackerMutation */
    public static l_2 getUnsetSessionAsTrackerParseFunction() {
        return UnsetSessionAsTrackerParser.INSTANCE;
    }

    /** SetSessionAsTrackerMutation */
    public static l_2 getSetSessionAsTrackerParseFunction() {
        return SetSessionAsTrackerParser.INSTANCE;
    }

    /** ReverseGeocodingQuery */
    public static l_2 getReverseGeocodingParseFunction() {
        return ReverseGeocodingParser.INSTANCE;
    }

    /** CurrentUserShortQuery */
    public static l_2 getUserShortParseFunction() {
        // Hands CurrentUserShortQuery results to FormatAddressParser, so changes to that parser
        // reach callers of this factory.
        return FormatAddressParser.INSTANCE;
    }

    /** TrackingTokenQuery */
    public static l_2 getTrackingTokenParseFunction() {
        return TrackingTokenParser.INSTANCE;
    }

    /** FinalTrialDataQuery */
    public static l_2 getFinalTrialDataParseFunction() {
        return FinalTrialDataParser.INSTANCE;
    }

    /** ReleaseNotesQuery */
    public static l_2 getReleaseNotesParseFunction() {
        return ReleaseNotesParser.INSTANCE;
    }

    /** VehicleScoringQuery */
    public static l_2 getVehicleScoringParseFunctionDW() {
        return VehicleScoringParser.INSTANCE;
    }

    /** CurrentUserRegistrationDataQuery */
    public static l_2 getRegionCodeParseFunction() {
        // The registration data query is paired with StringFieldParser's shared instance.
        return StringFieldParser.INSTANCE;
    }

    /** DriverStatusQuery */
    public static l_2 getTrialStatusParseFunction() {
        // DriverStatusQuery results go through TrialStatusParser.
        return TrialStatusParser.INSTANCE;
    }

    /** StartTrialMutation */
    public static l_2 getStartTrialParseFunction() {
        return StartTrialParser.INSTANCE;
    }

    /** RestartTrialMutation */
    public static l_2 getRestartTrialParseFunction() {
        return RestartTrialParser.INSTANCE;
    }

    /** DeclineTripReasonsQuery */
    public static l_2 getDeclineTripReasonsParseFunction() {
        return DeclineTripReasonsParser.INSTANCE;
    }

    /** CurrentUserIdQuery */
    public static l_2 getCurrentUserIdParseFunction() {
        // CurrentUserIdQuery is paired with OptionalStringParser.
        return OptionalStringParser.INSTANCE;
    }

    /** AccountCredentialsQuery */
    public static l_2 getAccountCredentialsParseFunction() {
        // Credentials query results go to PreferredNameParser.
        return PreferredNameParser.INSTANCE;
    }

    /** CurrentUserQuery */
    public static l_2 getUserProfileParseFunction() {
        return UserProfileParser.INSTANCE;
    }

    /** UpdateNotificationSettingsMutation: the settings are applied to the given vehicle. */
    public static l_2 getUpdateVehicleParseFunction(Vehicle vehicle) {
        // A new parser per call: two calls with the same vehicle give two distinct objects, each
        // holding that vehicle.
        return new UpdateNotificationSettingsParser(vehicle);
    }
}
