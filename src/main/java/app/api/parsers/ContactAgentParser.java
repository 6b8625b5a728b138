/*
 * Extracts the DrivingStatus from the contact-agent mutation response. A status is returned only
 * when data, contactAgent and status are all non-null. Any gap raises ApiException through
 * sneakyThrow rather than returning null.
 */
package app.api.parsers;

import com.obromex.drivewise.network.ApiException;

import app.graphql.ContactAgentMutation;

import app.schema.DrivingStatus;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class ContactAgentParser extends Lambda<DrivingStatus> implements Function1<g_2<ContactAgentMutation.Data>, DrivingStatus> {
    public static final ContactAgentParser INSTANCE = new ContactAgentParser();

    ContactAgentParser() {
        super(1);
    }

    @Override
    public final DrivingStatus invoke(g_2<ContactAgentMutation.Data> dataResponse) {
        DrivingStatus status;
        Intrinsics.e(dataResponse, "dataResponse");
        ContactAgentMutation.Data data = dataResponse.c;
        if (data != null) {
            ContactAgentMutation.ContactAgent contactAgent = data.getContactAgent();
            // Short-circuit evaluation reads getStatus() only on a non-null contactAgent.
            if (!(contactAgent == null || (status = contactAgent.getStatus()) == null)) {
                return status;
            }
        }
        throw sneakyThrow(new ApiException("ContactAgentMutation parse error"));
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The throwable is thrown as it is, since the cast to T is erased; the RuntimeException
        // type is never returned.
        throw (T) throwable;
    }
}
