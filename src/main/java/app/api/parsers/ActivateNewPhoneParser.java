/*
 * Turns the response to the new-phone activation mutation into a string: the name() of the status
 * on its confirmPhone object. The shared INSTANCE does the work. invoke walks from the response's
 * c field to confirmPhone, then status, then the name. A null at any step ends in an ApiException,
 * thrown through sneakyThrow.
 */
package app.api.parsers;

import com.obromex.drivewise.network.ApiException;

import app.graphql.ActivateNewPhoneMutation;

import app.schema.DrivingStatus;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class ActivateNewPhoneParser extends Lambda<String> implements Function1<g_2<ActivateNewPhoneMutation.ActivateNewPhoneData>, String> {
    public static final ActivateNewPhoneParser INSTANCE = new ActivateNewPhoneParser();

    ActivateNewPhoneParser() {
        super(1);
    }

    @Override
    public final String invoke(g_2<ActivateNewPhoneMutation.ActivateNewPhoneData> dataResponse) {
        String name;
        DrivingStatus status;
        Intrinsics.e(dataResponse, "dataResponse");
        ActivateNewPhoneMutation.ActivateNewPhoneData activateNewPhoneData = dataResponse.c;
        if (activateNewPhoneData != null) {
            ActivateNewPhoneMutation.ConfirmPhone confirmPhone = activateNewPhoneData.getConfirmPhone();
            // The negated OR chain short-circuits, so status and name are assigned only after the
            // link before them passed its null check.
            if (!(confirmPhone == null || (status = confirmPhone.getStatus()) == null || (name = status.name()) == null)) {
                return name;
            }
        }
        throw sneakyThrow(new ApiException("ActivateNewPhoneMutation parse error"));
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // declared RuntimeException is never returned; it only lets callers write throw
        // sneakyThrow(...) so the compiler sees that path end.
        throw (T) throwable;
    }
}
