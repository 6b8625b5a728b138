// Stand-in for the real GraphQL API server (README, stubs/): runs the app's operation texts against
// stubs/server/schema.graphql with data fetchers over an in-memory store seeded from stubs/server/seed.json.
package stubserver;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.Field;
import graphql.language.OperationDefinition;
import graphql.language.StringValue;
import graphql.parser.Parser;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

/** The store and its rules (sign-in, accounts, trial, trips, places, content), wired to the schema. */
final class Api {
    /** A GraphQL error whose extensions.code is what the app's screens react to. */
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String message) { super(message); this.code = code; }
    }

    private static final Set<String> PUBLIC = Set.of("sendLoginSms", "sendLoginEmail", "signUp", "startTrial", "contentPage");
    private static final String[] KINDS = {"REGULAR", "EXTENDED", "TRIAL"};
    private static final String[][] EVENT_COUNTS = {{"harshAccelerationCount", "auto_harsh_acceleration_start"},
            {"harshBrakingCount", "auto_harsh_braking_start"}, {"harshTurnCount", "auto_harsh_turn_start"},
            {"speedingCount", "auto_speeding_start"}, {"phoneUsageCount", "phone_usage_start"}, {"callUsageCount", "call_usage_start"}};
    private static final long CODE_MILLIS = 10 * 60 * 1000;
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC);

    private final Map<String, Object> seed;
    private final List<Map<String, Object>> users, vehicles, trips, places, addresses, reasons, terms, pages, notes, sections, items;
    final List<Map<String, Object>> leads = new ArrayList<>(), uploads = new ArrayList<>();
    final Map<String, Map<String, Object>> sessions = new HashMap<>();           // bearer token -> session
    private final Map<String, String[]> codes = new HashMap<>();                 // "login:"/"confirm:" + key -> {code, expiry}
    private final Map<String, String> trackingTokens = new HashMap<>();          // tracking token -> meid
    private final Map<String, List<Map<String, Object>>> drives = new HashMap<>(); // meid -> the points of its trip under way
    private final SecureRandom random = new SecureRandom();
    private final GraphQL graphQL;
    private int nextId = 1000;

    Api(Map<String, Object> seed, String schema) {
        this.seed = seed;
        users = list(seed.get("users")); vehicles = list(seed.get("vehicles")); trips = list(seed.get("trips"));
        places = list(seed.get("places")); addresses = list(seed.get("addresses")); reasons = list(seed.get("declineTripReasons"));
        terms = list(seed.get("terms")); pages = list(seed.get("contentPages")); notes = list(seed.get("releaseNotes"));
        sections = list(seed.get("faqSections")); items = list(seed.get("faqItems"));
        for (Map<String, Object> v : vehicles) if (v.get("programStartAt") == null) v.put("programStartAt", today());
        trips.forEach(Api::derive);
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(schema), wiring()))
                .defaultDataFetcherExceptionHandler(p -> CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(
                        GraphqlErrorBuilder.newError(p.getDataFetchingEnvironment()).message("%s", p.getException().getMessage())
                                .extensions(Map.of("code", p.getException() instanceof Fail f ? f.code : "internal_server_error")).build()).build()))
                .build();
    }

    // ---- entry points used by StubServer ----

    synchronized Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, String token) {
        Map<String, Object> context = new HashMap<>();
        if (token != null) context.put("token", token);
        return graphQL.execute(ExecutionInput.newExecutionInput().query(query).operationName(operationName)
                .variables(variables == null ? Map.of() : variables).graphQLContext(context).build()).toSpecification();
    }

    /** True when the request carries a live token or asks only for fields that need none. */
    synchronized boolean allowed(String query, String operationName, String token) {
        if (token != null && sessions.containsKey(token)) return true;
        try {
            for (OperationDefinition d : Parser.parse(query).getDefinitionsOfType(OperationDefinition.class))
                if (operationName == null || operationName.equals(d.getName()))
                    return d.getSelectionSet().getSelectionsOfType(Field.class).stream().allMatch(f -> PUBLIC.contains(f.getName()));
        } catch (RuntimeException e) {
            return true; // let the executor report the syntax error
        }
        return false;
    }

    /** Exchanges a login (phone, e-mail or trial uuid) and its code (or trial key) for a bearer token; null if refused. */
    synchronized String signIn(String login, String password) {
        if (login == null || password == null) return null;
        Map<String, Object> user = null;
        if (takeCode("login:" + key(login), password)) user = userByLogin(login);
        else for (Map<String, Object> u : users) {
            Map<String, Object> c = map(u.get("credentials"));
            if (c != null && login.equals(c.get("uuid")) && password.equals(c.get("authKey"))) user = u;
        }
        if (user == null) return null;
        String token = token();
        sessions.put(token, m("user", user, "tracker", false));
        return token;
    }

    /** The one-time code last issued for this phone or e-mail (sign-in, or confirming a new phone). */
    synchronized String code(String login) {
        String[] c = codes.getOrDefault("login:" + key(login), codes.get("confirm:" + key(login)));
        return c == null ? null : c[0];
    }

    /** The meid a tracking token was issued for, if the mobile id names that tracker. */
    synchronized String tracker(String token, String mobileId) {
        String meid = token == null ? null : trackingTokens.get(token);
        return meid != null && mobileId != null && mobileId.endsWith(meid) ? meid : null;
    }

    /**
     * Stores a trip upload and moves the tracker's vehicle to the points it reports, oldest first (the app sends newest first);
     * the points from a start event to a stop event become the driver's trip.
     */
    synchronized int receive(String meid, Map<String, Object> payload) {
        uploads.add(m("meid", meid, "receivedAt", now(), "payload", payload));
        Map<String, Object> driver = users.stream().map(Api::driver).filter(d -> d != null && meid.equals(d.get("meid")) && primary(d) != null)
                .findFirst().orElse(null), vehicle = driver == null ? null : primary(driver);
        List<Map<String, Object>> points = list(payload.get("time_points"));
        for (Map<String, Object> p : points.stream().sorted(Comparator.comparingDouble(t -> num(t.get("timestamp")))).toList()) {
            if (vehicle == null) break;
            String at = ISO.format(Instant.ofEpochMilli((long) (num(p.get("timestamp")) * 1000)));
            Map<String, Object> loc = map(p.get("location"));
            List<Object> events = list(p.get("events"));
            if (loc != null) {
                vehicle.put("location", m("latitude", loc.get("latitude"), "longitude", loc.get("longitude")));
                vehicle.put("locationTimestamp", at);
            }
            if (events.contains("start") || events.contains("stop")) {
                vehicle.put("drivingStatus", events.contains("stop") ? "PARKED" : "IN_TRIP");
                vehicle.put("drivingStatusTimestamp", at);
                vehicle.put("drivingStatusLocation", vehicle.get("location"));
            }
            if (events.contains("start")) drives.put(meid, new ArrayList<>());
            List<Map<String, Object>> drive = drives.get(meid);
            if (drive != null && loc != null) drive.add(m("id", String.valueOf(nextId++), "timestamp", at, "type", "EVENT", "events", events,
                    "location", m("latitude", loc.get("latitude"), "longitude", loc.get("longitude")), "speed", num(loc.get("speed")),
                    "speedLimit", 0, "roadSpeedLimit", 0, "eventsStats", m()));
            if (drive != null && events.contains("stop")) {
                drives.remove(meid);
                if (drive.size() > 1) record(driver, vehicle, drive);
            }
        }
        return points.size();
    }

    /** A driver's trip made of a drive's points, from its start to its stop, as the seeded trips are. */
    private void record(Map<String, Object> driver, Map<String, Object> vehicle, List<Map<String, Object>> points) {
        Map<String, Object> trip = m("id", String.valueOf(nextId++), "driverId", driver.get("id"), "vehicleId", vehicle.get("id"),
                "status", "NORMAL", "speedingDistance", 0.0, "monitorSpeedingCount", 0, "monitorSpeedingDistance", 0.0, "idleTime", 0,
                "maxSpeed", points.stream().mapToDouble(p -> num(p.get("speed"))).max().orElse(0), "minimumMileageQualified", true,
                "driverDeclined", false, "declineTripReasonId", null, "tripCategory", m("default", true, "id", "1", "name", "Personal"),
                "route", m("id", String.valueOf(nextId++), "speedLimitIndex", new ArrayList<>()), "points", points);
        derive(trip);
        trips.add(trip);
    }

    Map<String, Object> versions() { return map(seed.get("versions")); }

    // ---- schema wiring ----

    private RuntimeWiring wiring() {
        DataFetcher<Object> translation = e -> {
            String lang = e.getArgument("languageId");
            return map(src(e).get("translations")).get(lang != null ? lang : seed.get("defaultLanguage"));
        };
        return RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("Date")).scalar(scalar("Datetime")).scalar(scalar("Uuid")).scalar(scalar("ArbitraryObject"))
                .type("Query", t -> t
                        .dataFetcher("currentUser", this::user)
                        .dataFetcher("vehicle", e -> ownVehicle(e, e.getArgument("id")))
                        .dataFetcher("releaseNote", e -> find(notes, "version", e.getArgument("version")))
                        .dataFetcher("activeTos", e -> activeTerms("REGULAR"))
                        .dataFetcher("activeExtendedTos", e -> activeTerms("EXTENDED"))
                        .dataFetcher("activeTrialTos", e -> activeTerms("TRIAL"))
                        .dataFetcher("contentPage", e -> need(find(pages, "name", e.getArgument("name")), "content page"))
                        .dataFetcher("declineTripReasons", e -> reasons)
                        .dataFetcher("faqItem", e -> need(find(items, "id", e.getArgument("id")), "FAQ item"))
                        .dataFetcher("faqItems", e -> page(items.stream().filter(i -> matches(i, e.getArgument("searchValue"))).toList(), e.getArgument("pagination")))
                        .dataFetcher("faqSections", e -> page(sections.stream().filter(s -> matches(s, e.getArgument("searchValue"))
                                || faqItemsOf(s).stream().anyMatch(i -> matches(i, e.getArgument("searchValue")))).toList(), e.getArgument("pagination")))
                        .dataFetcher("place", e -> ownPlace(e, e.getArgument("id")))
                        .dataFetcher("places", e -> page(places.stream().filter(p -> p.get("userId").equals(user(e).get("id"))).toList(), e.getArgument("pagination")))
                        .dataFetcher("reverseGeocoding", e -> geocode(e.getArgument("lat"), e.getArgument("lng")))
                        .dataFetcher("generateTrackingToken", e -> {
                            if (!Objects.equals(e.getArgument("meid"), driver(user(e)).get("meid"))) throw new Fail("not_found", "unknown tracker");
                            String token = token();
                            trackingTokens.put(token, e.getArgument("meid"));
                            return m("token", token);
                        }))
                .type("Mutation", t -> t
                        .dataFetcher("sendLoginSms", e -> sendLoginCode(e.getArgument("phone")))
                        .dataFetcher("sendLoginEmail", e -> sendLoginCode(e.getArgument("email")))
                        .dataFetcher("signUp", this::signUp)
                        .dataFetcher("updateProfile", this::updateProfile)
                        .dataFetcher("confirmPhone", e -> {
                            Map<String, Object> u = user(e);
                            if (u.get("pendingPhone") == null || !takeCode("confirm:" + u.get("pendingPhone"), e.getArgument("code")))
                                throw new Fail("expired_or_invalid", "wrong or expired code");
                            u.put("phone", u.remove("pendingPhone"));
                            return ok();
                        })
                        .dataFetcher("resendConfirmationCode", e -> {
                            Object pending = user(e).get("pendingPhone");
                            if (!"PHONE".equals(e.getArgument("type")) || pending == null || !pending.equals(key(e.getArgument("value"))))
                                throw new Fail("not_found", "nothing waits for confirmation");
                            issueCode("confirm:" + pending);
                            return ok();
                        })
                        .dataFetcher("signOut", e -> { sessions.remove(token(e)); return ok(); })
                        .dataFetcher("startTrial", this::startTrial)
                        .dataFetcher("restartTrial", e -> trial(e, false))
                        .dataFetcher("completeTrial", e -> trial(e, true))
                        .dataFetcher("contactAgent", this::contactAgent)
                        .dataFetcher("acceptActiveTos", e -> {
                            for (String kind : KINDS) {
                                Map<String, Object> doc = activeTerms(kind);
                                if (doc != null && doc.get("id").equals(e.getArgument("id"))) {
                                    map(user(e).computeIfAbsent("accepted", k -> new LinkedHashMap<>())).put(kind, m("id", doc.get("id"), "at", now()));
                                    return user(e);
                                }
                            }
                            throw new Fail("not_found", "no current terms with this id");
                        })
                        .dataFetcher("setSessionInfo", e -> { session(e).putAll(e.getArguments()); return session(e); })
                        .dataFetcher("addPushId", e -> { session(e).putAll(e.getArguments()); return ok(); })
                        .dataFetcher("setSessionAsTracker", e -> {
                            driver(user(e)).computeIfAbsent("meid", k -> UUID.randomUUID().toString());
                            session(e).put("tracker", true);
                            return session(e);
                        })
                        .dataFetcher("unsetSessionAsTracker", e -> { session(e).put("tracker", false); return session(e); })
                        .dataFetcher("trackAppStatuses", e -> { session(e).put("appStatuses", new LinkedHashMap<>(e.getArguments())); return ok(); })
                        .dataFetcher("updateNotificationSettings", e -> {
                            Map<String, Object> v = ownVehicle(e, e.getArgument("vehicleId"));
                            v.put("notificationSettings", m("tripStart", e.getArgument("tripStart"), "tripStop", e.getArgument("tripStop")));
                            return notificationSettings(v);
                        })
                        .dataFetcher("declineTrip", e -> {
                            Map<String, Object> trip = ownTrip(driver(user(e)), e.getArgument("tripId"));
                            need(find(reasons, "id", e.getArgument("declineTripReasonId")), "decline reason");
                            trip.put("driverDeclined", true);
                            trip.put("declineTripReasonId", e.getArgument("declineTripReasonId"));
                            return trip;
                        })
                        .dataFetcher("undeclineTrip", e -> {
                            Map<String, Object> trip = ownTrip(driver(user(e)), e.getArgument("tripId"));
                            trip.put("driverDeclined", false);
                            trip.put("declineTripReasonId", null);
                            return trip;
                        })
                        .dataFetcher("createPlace", e -> {
                            Map<String, Object> place = m("id", String.valueOf(nextId++), "userId", user(e).get("id"));
                            place.putAll(checkedPlace(new HashMap<>(), e.getArguments()));
                            places.add(place);
                            return place;
                        })
                        .dataFetcher("updatePlace", e -> {
                            Map<String, Object> place = ownPlace(e, e.getArgument("id"));
                            place.putAll(checkedPlace(place, e.getArguments()));
                            return place;
                        })
                        .dataFetcher("deletePlace", e -> { Map<String, Object> place = ownPlace(e, e.getArgument("id")); places.remove(place); return place; }))
                .type("ExtendedUser", t -> t
                        .dataFetcher("trialStatus", e -> {
                            Map<String, Object> v = primary(driver(src(e)));
                            boolean over = v != null && v.get("programStartAt") != null && days(v) >= num(seed.get("trialDays"));
                            return "IN_PROGRESS".equals(src(e).get("trialStatus")) && over ? "EXPIRED" : src(e).get("trialStatus");
                        })
                        .dataFetcher("tosAcceptedAt", e -> acceptedAt(e, "REGULAR"))
                        .dataFetcher("extendedTosAcceptedAt", e -> acceptedAt(e, "EXTENDED"))
                        .dataFetcher("trialTosAcceptedAt", e -> acceptedAt(e, "TRIAL"))
                        .dataFetcher("newTosAvailable", e -> newTerms(e, "REGULAR"))
                        .dataFetcher("newExtendedTosAvailable", e -> newTerms(e, "EXTENDED"))
                        .dataFetcher("newTrialTosAvailable", e -> newTerms(e, "TRIAL")))
                .type("ExtendedDriver", t -> t
                        .dataFetcher("device", e -> src(e).get("meid") == null ? null : m("meid", src(e).get("meid")))
                        .dataFetcher("primaryVehicle", e -> primary(src(e)))
                        .dataFetcher("vehicle", e -> primary(src(e)))
                        .dataFetcher("vehicles", e -> vehiclesOf(src(e)))
                        .dataFetcher("trialDaysCount", e -> Boolean.TRUE.equals(src(e).get("trial")) && primary(src(e)) != null
                                && primary(src(e)).get("programStartAt") != null ? (int) days(primary(src(e))) : src(e).get("trialDaysCount"))
                        .dataFetcher("firstTrip", e -> last(tripsOf(src(e), e.getArgument("status"), null)))
                        .dataFetcher("lastTrip", e -> tripsOf(src(e), e.getArgument("status"), null).stream().findFirst().orElse(null))
                        .dataFetcher("trip", e -> ownTrip(src(e), e.getArgument("id")))
                        .dataFetcher("trips", e -> page(tripsOf(src(e), e.getArgument("status"), e.getArgument("filter")), e.getArgument("pagination"))))
                .type("Vehicle", t -> t
                        .dataFetcher("drivingStatusPlace", e -> placeAt(user(e), src(e).get("drivingStatusLocation")))
                        .dataFetcher("notificationSettings", e -> notificationSettings(src(e)))
                        .dataFetcher("tripStats", e -> tripStats(src(e), e.getArgument("status"), e.getArgument("limit"))))
                .type("ExtendedTrip", t -> t
                        .dataFetcher("declineTripReason", e -> find(reasons, "id", src(e).get("declineTripReasonId")))
                        .dataFetcher("startPlace", e -> placeAt(user(e), map(src(e).get("startPoint")).get("location")))
                        .dataFetcher("stopPlace", e -> placeAt(user(e), map(src(e).get("stopPoint")).get("location")))
                        .dataFetcher("points", e -> m("entities", page(list(src(e).get("points")), e.getArgument("pagination")).get("entities"))))
                .type("Location", t -> t.dataFetcher("address", e -> src(e).get("latitude") == null ? null
                        : geocode(num(src(e).get("latitude")), num(src(e).get("longitude")))))
                .type("FaqSection", t -> t.dataFetcher("faqItems", e -> faqItemsOf(src(e))))
                .type("DeclineTripReason", t -> t.dataFetcher("translation", translation))
                .type("TermsOfService", t -> t.dataFetcher("translation", translation))
                .type("ExtendedContentPage", t -> t.dataFetcher("translation", translation))
                .type("ReleaseNote", t -> t.dataFetcher("translation", translation))
                .build();
    }

    // ---- rules ----

    private Object sendLoginCode(String login) {
        boolean email = login.contains("@");
        if (email ? !login.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !key(login).matches("1\\d{10}"))
            throw new Fail("validation_format", "not a phone number or e-mail address");
        if (userByLogin(login) == null) throw new Fail("not_found", "no account for " + login);
        issueCode("login:" + key(login));
        return ok();
    }

    private Object signUp(DataFetchingEnvironment e) {
        String email = e.getArgument("email"), phone = key(e.getArgument("phone"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || !phone.matches("1\\d{10}")) throw new Fail("validation_format", "bad phone or e-mail");
        if (userByLogin(email) != null || userByLogin(phone) != null) throw new Fail("client_error", "an account with this phone or e-mail exists");
        String meid = UUID.randomUUID().toString(), vehicleId = newVehicle(meid);
        users.add(m("id", String.valueOf(nextId++), "name", e.getArgument("name"), "email", email, "phone", phone, "badgeCount", 0,
                "accepted", new LinkedHashMap<>(), "driver", m("id", String.valueOf(nextId++), "status", "ACCOUNT_CREATED",
                        "suspended", false, "trial", false, "meid", meid, "vehicleIds", new ArrayList<>(List.of(vehicleId)))));
        issueCode("login:" + phone);
        return ok();
    }

    private Object updateProfile(DataFetchingEnvironment e) {
        Map<String, Object> u = user(e);
        String email = e.getArgument("email"), phone = e.getArgument("phone");
        if (email != null) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("validation_format", "bad e-mail");
            if (userByLogin(email) != null && userByLogin(email) != u) throw new Fail("validation_unique", "e-mail in use");
        }
        if (phone != null) {
            if (!key(phone).matches("1\\d{10}")) throw new Fail("validation_format", "bad phone");
            if (userByLogin(phone) != null && userByLogin(phone) != u) throw new Fail("validation_unique", "phone in use");
            u.put("pendingPhone", key(phone)); // becomes the phone once confirmPhone gets the code
            issueCode("confirm:" + key(phone));
        }
        if (email != null) u.put("email", email);
        if (e.getArgument("name") != null) u.put("name", e.getArgument("name"));
        return u;
    }

    private Object startTrial(DataFetchingEnvironment e) {
        if (!list(seed.get("trialPostalCodes")).contains(e.getArgument("postalCode"))) throw new Fail("forbidden", "trial not available here");
        String meid = UUID.randomUUID().toString(), vehicleId = newVehicle(meid);
        Map<String, Object> credentials = m("uuid", UUID.randomUUID().toString(), "authKey", token());
        users.add(m("id", String.valueOf(nextId++), "postalCode", e.getArgument("postalCode"), "language", e.getArgument("language"),
                "badgeCount", 0, "trialStatus", "IN_PROGRESS", "credentials", credentials, "accepted", new LinkedHashMap<>(),
                "driver", m("id", String.valueOf(nextId++), "status", "ACCOUNT_CREATED", "suspended", false, "trial", true,
                        "meid", meid, "vehicleIds", new ArrayList<>(List.of(vehicleId)))));
        return credentials;
    }

    /** A new driver's vehicle (a sign-up's or a trial's), waiting for its first data; returns its id. */
    private String newVehicle(String meid) {
        String vehicleId = String.valueOf(nextId++);
        vehicles.add(m("id", vehicleId, "uuid", UUID.randomUUID().toString(), "meid", meid, "drivingStatus", "WAITING_FOR_DATA",
                "drivingStatusTimestamp", now(), "programStartAt", today(), "programEnded", false, "mileageMonitoring", false,
                "currentDiscountEstimate", null, "scoring", new ArrayList<>(), "notificationSettings", m("tripStart", true, "tripStop", true)));
        return vehicleId;
    }

    private Object trial(DataFetchingEnvironment e, boolean complete) {
        Map<String, Object> u = user(e), d = driver(u), v = primary(d);
        if (!Boolean.TRUE.equals(d.get("trial")) || v == null) throw new Fail("forbidden", "not a trial driver");
        u.put("trialStatus", complete ? "COMPLETED" : "IN_PROGRESS");
        v.put("programEnded", complete);
        if (complete) d.put("status", "DRAFT");
        else v.put("programStartAt", today());
        return ok();
    }

    private Object contactAgent(DataFetchingEnvironment e) {
        Map<String, Object> u = user(e);
        if (!Boolean.TRUE.equals(driver(u).get("trial"))) throw new Fail("not_found", "no trial to follow up");
        for (String login : List.of((String) e.getArgument("email"), (String) e.getArgument("phone")))
            if (userByLogin(login) != null && userByLogin(login) != u) throw new Fail("validation_unique", "a driver with this phone or e-mail exists");
        Map<String, Object> lead = new LinkedHashMap<>(e.getArguments());
        lead.put("userId", u.get("id"));
        leads.add(lead);
        u.put("trialStatus", "CONTACT_AGENT");
        return ok();
    }

    private Map<String, Object> checkedPlace(Map<String, Object> old, Map<String, Object> args) {
        Map<String, Object> p = new HashMap<>(old);
        args.forEach((k, v) -> { if (v != null && !k.equals("id")) p.put(k, v); });
        if (Math.abs(num(p.get("latitude"))) > 90 || Math.abs(num(p.get("longitude"))) > 180 || num(p.get("radius")) <= 0)
            throw new Fail("validation_number", "latitude, longitude or radius out of range");
        return p;
    }

    private List<Map<String, Object>> tripsOf(Map<String, Object> driver, List<String> status, Map<String, Object> filter) {
        return trips.stream().filter(t -> t.get("driverId").equals(driver.get("id")))
                .filter(t -> status == null || status.contains(t.get("status")))
                .filter(t -> filter == null || keep(t, filter))
                .sorted(Comparator.comparing((Map<String, Object> t) -> (String) t.get("startTime")).reversed())
                .collect(Collectors.toList());
    }

    private static boolean keep(Map<String, Object> t, Map<String, Object> f) {
        boolean declined = Boolean.TRUE.equals(t.get("driverDeclined")) || "DECLINED".equals(t.get("status"));
        return (f.get("driverDeclined") == null || f.get("driverDeclined").equals(t.get("driverDeclined")))
                && (f.get("minimumMileageQualified") == null || f.get("minimumMileageQualified").equals(t.get("minimumMileageQualified")))
                && (f.get("declinedTrips") == null || f.get("declinedTrips").equals(declined))
                && (f.get("status") == null || list(f.get("status")).contains(t.get("status")));
    }

    /** Monthly buckets of a vehicle's trips; a trip's risk is the number of events it counts. */
    private List<Map<String, Object>> tripStats(Map<String, Object> vehicle, List<String> status, Integer limit) {
        TreeMap<String, Map<String, Object>> months = new TreeMap<>();
        for (Map<String, Object> t : trips) {
            if (!t.get("vehicleId").equals(vehicle.get("id")) || status != null && !status.contains(t.get("status"))) continue;
            Map<String, Object> s = months.computeIfAbsent(((String) t.get("startTime")).substring(0, 7) + "-01", d -> m("date", d,
                    "harshBrakingCount", 0, "distance", 0.0, "speedingDistance", 0.0, "lowRiskTripsCount", 0,
                    "mediumRiskTripsCount", 0, "highRiskTripsCount", 0, "callUsageCount", 0, "phoneUsageCount", 0));
            for (String k : List.of("harshBrakingCount", "callUsageCount", "phoneUsageCount")) s.put(k, (int) s.get(k) + (int) num(t.get(k)));
            for (String k : List.of("distance", "speedingDistance")) s.put(k, (double) s.get(k) + num(t.get(k)));
            int risk = 0;
            for (String[] c : EVENT_COUNTS) risk += (int) num(t.get(c[0]));
            s.merge(risk == 0 ? "lowRiskTripsCount" : risk <= 2 ? "mediumRiskTripsCount" : "highRiskTripsCount", 1, (a, b) -> (int) a + (int) b);
        }
        List<Map<String, Object>> all = new ArrayList<>(months.values());
        return limit == null ? all : all.subList(Math.max(0, all.size() - limit), all.size());
    }

    /** Start/end, duration (s), distance (km), event counts and the encoded route, all from the trip's points. */
    private static void derive(Map<String, Object> trip) {
        List<Map<String, Object>> points = list(trip.get("points"));
        Map<String, Object> first = points.get(0), last = points.get(points.size() - 1);
        trip.put("startPoint", first);
        trip.put("stopPoint", last);
        trip.put("startTime", first.get("timestamp"));
        trip.put("endTime", last.get("timestamp"));
        trip.put("duration", Duration.between(Instant.parse((String) first.get("timestamp")), Instant.parse((String) last.get("timestamp"))).toMillis() / 1000.0);
        double meters = 0;
        StringBuilder route = new StringBuilder();
        long lat0 = 0, lng0 = 0;
        for (int i = 0; i < points.size(); i++) {
            Map<String, Object> loc = map(points.get(i).get("location"));
            if (i > 0) meters += meters(map(points.get(i - 1).get("location")), num(loc.get("latitude")), num(loc.get("longitude")));
            long lat = Math.round(num(loc.get("latitude")) * 1e5), lng = Math.round(num(loc.get("longitude")) * 1e5);
            polyline(route, lat - lat0);
            polyline(route, lng - lng0);
            lat0 = lat;
            lng0 = lng;
        }
        trip.put("distance", Math.round(meters / 10) / 100.0);
        for (String[] c : EVENT_COUNTS) trip.put(c[0], (int) points.stream().filter(p -> list(p.get("events")).contains(c[1])).count());
        map(trip.get("route")).put("main", route.toString());
    }

    private static void polyline(StringBuilder out, long value) {
        value = value < 0 ? ~(value << 1) : value << 1;
        for (; value >= 0x20; value >>= 5) out.append((char) ((0x20 | (value & 0x1f)) + 63));
        out.append((char) (value + 63));
    }

    /** The nearest stored address within 1 km, else one that only names the coordinates. */
    private Map<String, Object> geocode(double lat, double lng) {
        Map<String, Object> best = null;
        double bestMeters = 1000;
        for (Map<String, Object> a : addresses) {
            double d = meters(a, lat, lng);
            if (d < bestMeters) { best = a; bestMeters = d; }
        }
        return best != null ? best : m("fullAddress", String.format(Locale.ROOT, "%.5f, %.5f", lat, lng));
    }

    private Map<String, Object> placeAt(Map<String, Object> user, Object location) {
        Map<String, Object> loc = map(location);
        if (loc == null || loc.get("latitude") == null) return null;
        return places.stream().filter(p -> p.get("userId").equals(user.get("id"))
                && meters(p, num(loc.get("latitude")), num(loc.get("longitude"))) <= num(p.get("radius"))).findFirst().orElse(null);
    }

    private static double meters(Map<String, Object> a, double lat, double lng) {
        double la1 = Math.toRadians(num(a.get("latitude"))), la2 = Math.toRadians(lat), dLng = Math.toRadians(lng - num(a.get("longitude")));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private Map<String, Object> activeTerms(String kind) { return last(terms.stream().filter(d -> kind.equals(d.get("kind"))).toList()); }

    private Object acceptedAt(DataFetchingEnvironment e, String kind) {
        Map<String, Object> a = map(map(src(e).getOrDefault("accepted", Map.of())).get(kind));
        return a == null ? null : a.get("at");
    }

    private boolean newTerms(DataFetchingEnvironment e, String kind) {
        Map<String, Object> a = map(map(src(e).getOrDefault("accepted", Map.of())).get(kind)), doc = activeTerms(kind);
        return doc != null && (a == null || !doc.get("id").equals(a.get("id")));
    }

    private Map<String, Object> ownVehicle(DataFetchingEnvironment e, Object id) {
        if (!list(driver(user(e)).get("vehicleIds")).contains(id)) throw new Fail("not_found", "no such vehicle");
        return find(vehicles, "id", id);
    }

    private Map<String, Object> ownTrip(Map<String, Object> driver, Object id) {
        Map<String, Object> trip = need(find(trips, "id", id), "trip");
        if (!trip.get("driverId").equals(driver.get("id"))) throw new Fail("not_found", "no such trip");
        return trip;
    }

    private Map<String, Object> ownPlace(DataFetchingEnvironment e, Object id) {
        Map<String, Object> place = need(find(places, "id", id), "place");
        if (!place.get("userId").equals(user(e).get("id"))) throw new Fail("owner_mismatch", "place of another user");
        return place;
    }

    private static Map<String, Object> notificationSettings(Map<String, Object> vehicle) {
        Map<String, Object> s = new LinkedHashMap<>(map(vehicle.getOrDefault("notificationSettings", m("tripStart", true, "tripStop", true))));
        s.put("vehicleId", vehicle.get("id"));
        return s;
    }

    private List<Map<String, Object>> vehiclesOf(Map<String, Object> driver) {
        return list(driver.get("vehicleIds")).stream().map(id -> find(vehicles, "id", id)).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private Map<String, Object> primary(Map<String, Object> driver) { return driver == null ? null : vehiclesOf(driver).stream().findFirst().orElse(null); }

    private List<Map<String, Object>> faqItemsOf(Map<String, Object> section) {
        return list(section.get("itemIds")).stream().map(id -> find(items, "id", id)).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private static boolean matches(Map<String, Object> entry, String search) {
        if (search == null || search.isBlank()) return true;
        return list(entry.get("translations")).stream().map(Api::map).flatMap(t -> t.values().stream())
                .anyMatch(v -> v instanceof String s && s.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)));
    }

    private Map<String, Object> userByLogin(String login) {
        for (Map<String, Object> u : users)
            if (login.contains("@") ? login.equalsIgnoreCase((String) u.get("email")) : key(login).equals(u.get("phone"))) return u;
        return null;
    }

    private void issueCode(String key) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_MILLIS)});
        System.out.println("[stub server] one-time code for " + key + ": " + code); // stands in for the SMS or e-mail
    }

    private boolean takeCode(String key, String code) {
        String[] c = codes.get(key);
        if (c == null || !c[0].equals(code) || System.currentTimeMillis() > Long.parseLong(c[1])) return false;
        codes.remove(key);
        return true;
    }

    private Map<String, Object> session(DataFetchingEnvironment e) {
        Map<String, Object> s = token(e) == null ? null : sessions.get(token(e));
        if (s == null) throw new Fail("unauthenticated", "sign in first");
        return s;
    }

    private Map<String, Object> user(DataFetchingEnvironment e) { return map(session(e).get("user")); }

    // ---- small helpers ----

    /** Phone numbers as digits with the country code 1; e-mails in lower case. */
    private static String key(String login) {
        if (login.contains("@")) return login.toLowerCase(Locale.ROOT);
        String digits = login.replaceAll("\\D", "");
        return digits.length() == 10 ? "1" + digits : digits;
    }

    private static String token(DataFetchingEnvironment e) { return e.getGraphQlContext().get("token"); }
    private String token() { return UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong()); }
    private static Map<String, Object> driver(Map<String, Object> user) { return map(user.get("driver")); }
    private static Map<String, Object> src(DataFetchingEnvironment e) { return e.getSource(); }
    private static long days(Map<String, Object> vehicle) { return ChronoUnit.DAYS.between(LocalDate.parse((String) vehicle.get("programStartAt")), LocalDate.now(ZoneOffset.UTC)); }
    private static String today() { return LocalDate.now(ZoneOffset.UTC).toString(); }
    private static String now() { return ISO.format(Instant.now()); }
    private static Map<String, Object> ok() { return m("status", "OK"); }
    private static double num(Object o) { return ((Number) o).doubleValue(); }
    private static <T> T last(List<T> l) { return l.isEmpty() ? null : l.get(l.size() - 1); }

    private static <T> T need(T value, String what) {
        if (value == null) throw new Fail("not_found", "no such " + what);
        return value;
    }

    private static Map<String, Object> find(List<Map<String, Object>> l, String key, Object value) {
        return value == null ? null : l.stream().filter(x -> value.equals(x.get(key))).findFirst().orElse(null);
    }

    /** 1-based pages (page <= 0 is page 1), totalPages at least 1. */
    private static Map<String, Object> page(List<?> all, Map<String, Object> p) {
        int perPage = Math.max(1, p != null && p.get("perPage") != null ? (int) num(p.get("perPage")) : 20);
        int page = Math.max(1, p != null && p.get("page") != null ? (int) num(p.get("page")) : 1);
        int from = Math.min(all.size(), (page - 1) * perPage), to = Math.min(all.size(), from + perPage);
        return m("pagination", m("totalPages", Math.max(1, (all.size() + perPage - 1) / perPage), "totalEntries", all.size(),
                "page", page, "perPage", perPage), "entities", new ArrayList<>(all.subList(from, to)));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(Object o) { return o == null ? new ArrayList<>() : (List<T>) o; }

    /** Date, Datetime, Uuid and ArbitraryObject travel as the strings and objects stored. */
    @SuppressWarnings("deprecation")
    private static GraphQLScalarType scalar(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override public Object serialize(Object value) { return value; }
            @Override public Object parseValue(Object value) { return value; }
            @Override public Object parseLiteral(Object value) { return value instanceof StringValue s ? s.getValue() : value; }
        }).build();
    }
}
