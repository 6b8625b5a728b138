/*
 * Builds TripDetailsEventQuery.StartPointLocation from a __typename field plus a LocationFragment
 * read from the same object. The typename loop runs first, then the reader is rewound so
 * LocationFragmentAdapter parses the whole object itself. Writing mirrors this: it emits
 * __typename, then lets the fragment adapter write its own fields into the same object.
 */
package app.adapter;

import app.fragments.LocationFragmentAdapter;
import app.graphql.TripDetailsEventQuery;
import com.obromex.drivewise.fragment.LocationFragment;
import p1.b_2;
import p1.d_2;
import p1.t_2;
import t1.f_2;
import t1.g_2;
import ya.o_2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class LocationWrapperAdapter implements b_2<TripDetailsEventQuery.StartPointLocation> {
  public static final LocationWrapperAdapter INSTANCE = new LocationWrapperAdapter();

  private static final List<String> RESPONSE_FIELDS = o_2.d(
      "__typename"
  );

  private LocationWrapperAdapter() {
  }

  @Override
  public TripDetailsEventQuery.StartPointLocation b(f_2 reader, t_2 customScalarAdapters)
      throws IOException {
    String typename = null;
    // RESPONSE_FIELDS holds a single name, so only index 0 is handled and any other value stops
    // the loop.
    while (reader.D0(RESPONSE_FIELDS) == 0) {
      typename = d_2.a.b(reader, customScalarAdapters);
    }
    // Go back to the start of the object so the fragment adapter reads it again
    reader.E0();
    LocationFragment locationFragment = LocationFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
    // This check runs after the fragment read, so a missing __typename still fails with
    // NullPointerException, but only once the fragment has been parsed.
    Objects.requireNonNull(typename);
    return new TripDetailsEventQuery.StartPointLocation(
        typename,
        locationFragment
    );
  }

  @Override
  public void a(g_2 writer, t_2 customScalarAdapters,
      TripDetailsEventQuery.StartPointLocation value) throws IOException {
    writer.O0("__typename");
    d_2.a.a(writer, customScalarAdapters, value.getTypename());
    LocationFragmentAdapter.INSTANCE.a(writer, customScalarAdapters,
        value.getLocationFragment());
  }
}
