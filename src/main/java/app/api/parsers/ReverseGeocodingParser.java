/*
 * Wraps the reverse-geocoding query result in an Address built from its address fragment. invoke
 * needs only data and reverseGeocoding to be present. If either is missing, it throws ApiException
 * through sneakyThrow.
 */
package app.api.parsers;

import com.obromex.drivewise.content.Address;
import com.obromex.drivewise.network.ApiException;

import app.graphql.ReverseGeocodingQuery;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class ReverseGeocodingParser extends Lambda<Address> implements Function1<g_2<ReverseGeocodingQuery.Data>, Address> {
    public static final ReverseGeocodingParser INSTANCE = new ReverseGeocodingParser();

    ReverseGeocodingParser() {
        super(1);
    }

    @Override
    public final Address invoke(g_2<ReverseGeocodingQuery.Data> dataResponse) {
        Intrinsics.e(dataResponse, "dataResponse");
        ReverseGeocodingQuery.Data data = dataResponse.c;
        if (data != null) {
            ReverseGeocodingQuery.ReverseGeocoding reverseGeocoding = data.getReverseGeocoding();
            if (reverseGeocoding != null) {
                // The fragment is not null-checked, so a present reverseGeocoding with a null
                // fragment still produces an Address.
                return new Address(reverseGeocoding.getAddressFragment());
            }
        }
        // This is reached only when data or reverseGeocoding is null.
        throw sneakyThrow(new ApiException("Error parsing ReverseGeocodingQuery response"));
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the throwable propagates unchanged and nothing is ever
        // returned.
        throw (T) throwable;
    }
}
