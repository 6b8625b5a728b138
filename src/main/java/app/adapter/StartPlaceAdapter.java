/*
 * Reads and writes the start place of TripDetailsQuery as a required __typename plus a
 * PlaceFragment that PlaceFragmentAdapter handles from the same reader or writer.
 */
package app.adapter;

import app.fragments.PlaceFragment;
import app.fragments.PlaceFragmentAdapter;
import com.obromex.drivewise.TripDetailsQuery;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class StartPlaceAdapter implements p1.b_2<TripDetailsQuery.StartPlace> {
    public static final StartPlaceAdapter INSTANCE = new StartPlaceAdapter();

    private static final List<String> RESPONSE_NAMES = ya.o_2.d("__typename");

    @Override
    public TripDetailsQuery.StartPlace b(t1.f_2 reader, p1.t_2 customScalarAdapters) throws IOException {
        String typename = null;

        // Only a D0 result of 0 reads __typename; the loop ends on anything else.
        while (reader.D0(RESPONSE_NAMES) == 0) {
            typename = p1.d_2.a.b(reader, customScalarAdapters);
        }
        // E0 runs on the reader after __typename and before PlaceFragmentAdapter reads, the same
        // order LocationAdapter3 uses for its fragment.
        reader.E0();
        PlaceFragment placeFragment = PlaceFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        // A missing or null __typename throws NullPointerException.
        return new TripDetailsQuery.StartPlace(Objects.requireNonNull(typename), placeFragment);
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, TripDetailsQuery.StartPlace value) throws IOException {
        writer.O0("__typename");
        p1.d_2.a.a(writer, customScalarAdapters, value.get__typename());
        PlaceFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getPlaceFragment());
    }

    private StartPlaceAdapter() {
    }
}
