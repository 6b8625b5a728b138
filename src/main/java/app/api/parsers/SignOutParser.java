/*
 * Turns the sign-out mutation response into the name() string of signOut's status. invoke requires
 * data, signOut, status and the name to be non-null. Any gap raises ApiException through
 * sneakyThrow.
 */
package app.api.parsers;

import com.obromex.drivewise.network.ApiException;

import app.graphql.SignOutMutation;

import app.schema.DrivingStatus;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class SignOutParser extends Lambda<String> implements Function1<g_2<SignOutMutation.Data>, String> {
    public static final SignOutParser INSTANCE = new SignOutParser();

    SignOutParser() {
        super(1);
    }

    @Override
    public final String invoke(g_2<SignOutMutation.Data> dataResponse) {
        String name;
        DrivingStatus status;
        Intrinsics.e(dataResponse, "dataResponse");
        SignOutMutation.Data data = dataResponse.c;
        if (data != null) {
            SignOutMutation.SignOut signOut = data.getSignOut();
            // Each assignment in the chain runs only after the prior null test passed, so name()
            // is never called on a null status.
            if (!(signOut == null || (status = signOut.getStatus()) == null || (name = status.name()) == null)) {
                return name;
            }
        }
        throw sneakyThrow(new ApiException("SignOutMutation parse error"));
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased, so the original throwable propagates and no value comes back.
        throw (T) throwable;
    }
}
