/*
 * Writes the "tripId" argument of an UndeclineTripMutation from getTripId; b always throws
 * IllegalStateException, so this adapter serves only for writing arguments.
 */
package app.adapter;

import app.graphql.UndeclineTripMutation;

import java.io.IOException;

public final class TripIdInputAdapter implements p1.b_2<UndeclineTripMutation> {
    public static final TripIdInputAdapter INSTANCE = new TripIdInputAdapter();

    @Override
    public UndeclineTripMutation b(t1.f_2 reader, p1.t_2 customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(t1.g_2 writer, p1.t_2 customScalarAdapters, UndeclineTripMutation value) throws IOException {
        // Only this one name and its value are written; no other property of the mutation is
        // emitted.
        writer.O0("tripId");
        p1.d_2.a.a(writer, customScalarAdapters, value.getTripId());
    }

    private TripIdInputAdapter() {
    }
}
