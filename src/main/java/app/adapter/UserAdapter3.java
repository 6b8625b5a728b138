/*
 * Converts CurrentUserQuery.CurrentUser between the stream and the object through the shared
 * INSTANCE. The user has id, email, name, phone, a trial status, a nested driver, a badge count,
 * and three pairs of acceptance timestamps and availability flags. Reading switches on the
 * RESPONSE_NAMES index across thirteen fields and builds the user at the first index outside 0–12.
 * Writing emits the thirteen names in list order, with the same adapter on both sides for each
 * field. Four values become primitives in the result, so those four must be present, while the
 * rest may be absent.
 */
package app.adapter;

import app.graphql.CurrentUserQuery;
import app.schema.DatetimeScalar;
import app.schema.TrialStatus;
import app.graphql.adapters.TrialStatusAdapter;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import kb.l_2;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

public final class UserAdapter3 implements b_2<CurrentUserQuery.CurrentUser> {
    public static final UserAdapter3 INSTANCE = new UserAdapter3();
    /**
     * A name's index here is its case number in the read switch, from id at 0 to
     * newTrialTosAvailable at 12. Inserting a name shifts every later case.
     */
    private static final List<String> RESPONSE_NAMES = o_2.k(new String[]{"id", "email", "name", "phone", "trialStatus", "driver", "badgeCount", "tosAcceptedAt", "newTosAvailable", "extendedTosAcceptedAt", "newExtendedTosAvailable", "trialTosAcceptedAt", "newTrialTosAvailable"});

    private UserAdapter3() {
    }

    @Override
    public CurrentUserQuery.CurrentUser b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // The locals are boxed, so a field that is never read stays null until the default branch
        // handles it.
        Integer badgeCount = null;
        String id = null;
        String email = null;
        String name = null;
        String phone = null;
        TrialStatus trialStatus = null;
        CurrentUserQuery.Driver driver = null;
        Boolean newTosAvailable = null;
        Date tosAcceptedAt = null;
        Boolean newExtendedTosAvailable = null;
        Date extendedTosAcceptedAt = null;
        Boolean newTrialTosAvailable = null;
        Date trialTosAcceptedAt = null;
        while (true) {
            switch (reader.D0(RESPONSE_NAMES)) {
                case 0:
                    id = d_2.i.b(reader, customScalarAdapters);
                    break;
                case 1:
                    email = d_2.i.b(reader, customScalarAdapters);
                    break;
                case 2:
                    name = d_2.i.b(reader, customScalarAdapters);
                    break;
                case 3:
                    phone = d_2.i.b(reader, customScalarAdapters);
                    break;
                case 4:
                    // trialStatus goes through TrialStatusAdapter wrapped in d_2.b, the same as in
                    // the writer.
                    trialStatus = (TrialStatus) d_2.b(TrialStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
                    break;
                case 5:
                    // driver is nested through AccountAdapter with the same wrapping the writer
                    // uses.
                    driver = (CurrentUserQuery.Driver) d_2.b(d_2.d(AccountAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                case 6:
                    // badgeCount is read with d_2.b and the three availability flags with d_2.f.
                    // These four are the values unboxed at the end.
                    badgeCount = d_2.b.b(reader, customScalarAdapters);
                    break;
                case 7:
                    // Each of the three timestamps gets its adapter from customScalarAdapters
                    // through DatetimeScalar.Companion.getType() and casts the result to Date. The
                    // writer gets the adapter the same way for each.
                    tosAcceptedAt = (Date) d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType())).b(reader, customScalarAdapters);
                    break;
                case 8:
                    newTosAvailable = d_2.f.b(reader, customScalarAdapters);
                    break;
                case 9:
                    extendedTosAcceptedAt = (Date) d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType())).b(reader, customScalarAdapters);
                    break;
                case 10:
                    newExtendedTosAvailable = d_2.f.b(reader, customScalarAdapters);
                    break;
                case 11:
                    trialTosAcceptedAt = (Date) d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType())).b(reader, customScalarAdapters);
                    break;
                case 12:
                    newTrialTosAvailable = d_2.f.b(reader, customScalarAdapters);
                    break;
                default:
                    // badgeCount and the three flags are unboxed with intValue and booleanValue,
                    // so a missing one reaches its unboxing call as null and throws a
                    // NullPointerException. id, email, name, phone, trialStatus, driver and the
                    // three dates go into the constructor as read, possibly null.
                    l_2.b(badgeCount);
                    int intValue = badgeCount.intValue();
                    l_2.b(newTosAvailable);
                    boolean booleanValue = newTosAvailable.booleanValue();
                    l_2.b(newExtendedTosAvailable);
                    boolean booleanValue2 = newExtendedTosAvailable.booleanValue();
                    l_2.b(newTrialTosAvailable);
                    return new CurrentUserQuery.CurrentUser(id, email, name, phone, trialStatus, driver, intValue, tosAcceptedAt, booleanValue, extendedTosAcceptedAt, booleanValue2, trialTosAcceptedAt, newTrialTosAvailable.booleanValue());
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, CurrentUserQuery.CurrentUser value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.O0("id");
        d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.O0("email");
        d_2.i.a(writer, customScalarAdapters, value.getEmail());
        writer.O0("name");
        d_2.i.a(writer, customScalarAdapters, value.getName());
        writer.O0("phone");
        d_2.i.a(writer, customScalarAdapters, value.getPhone());
        writer.O0("trialStatus");
        d_2.b(TrialStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getTrialStatus());
        writer.O0("driver");
        d_2.b(d_2.d(AccountAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDriver());
        writer.O0("badgeCount");
        // The primitive badge count and flags are boxed with Integer.valueOf and Boolean.valueOf
        // before they reach their adapters.
        d_2.b.a(writer, customScalarAdapters, Integer.valueOf(value.getBadgeCount()));
        writer.O0("tosAcceptedAt");
        d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType())).a(writer, customScalarAdapters, value.getTosAcceptedAt());
        writer.O0("newTosAvailable");
        d_2.f.a(writer, customScalarAdapters, Boolean.valueOf(value.getNewTosAvailable()));
        writer.O0("extendedTosAcceptedAt");
        d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType())).a(writer, customScalarAdapters, value.getExtendedTosAcceptedAt());
        writer.O0("newExtendedTosAvailable");
        d_2.f.a(writer, customScalarAdapters, Boolean.valueOf(value.getNewExtendedTosAvailable()));
        writer.O0("trialTosAcceptedAt");
        d_2.b(customScalarAdapters.h(DatetimeScalar.Companion.getType())).a(writer, customScalarAdapters, value.getTrialTosAcceptedAt());
        writer.O0("newTrialTosAvailable");
        d_2.f.a(writer, customScalarAdapters, Boolean.valueOf(value.getNewTrialTosAvailable()));
    }
}
