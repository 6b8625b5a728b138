/*
 * Maps the signUp result object, whose only field is a status of type DrivingStatus, to and from
 * JSON. It is the nested adapter that SignUpAdapter delegates to, and it leaves reading and
 * writing the status value itself to DrivingStatusAdapter.
 */
package app.adapter;

import app.graphql.SignUpMutation;
import app.graphql.adapters.DrivingStatusAdapter;
import app.schema.DrivingStatus;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class SignUpResultAdapter implements Adapter<SignUpMutation.SignUp> {
    public static final SignUpResultAdapter INSTANCE = new SignUpResultAdapter();
    /**
     * Index 0, status, is the only name that fromJson reads.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("status");

    private SignUpResultAdapter() {
    }

    @Override // p1.Adapter
    public SignUpMutation.SignUp fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        DrivingStatus drivingStatus = null;
        while (true) {
            int i = reader.selectName(RESPONSE_NAMES);
            // Expects to be inside the signUp object already; any result other than 0 returns, so
            // a missing status gives SignUp(null) and a repeated one keeps the last value.
            if (i != 0) {
                return new SignUpMutation.SignUp(drivingStatus);
            }
            // DrivingStatusAdapter reads the status, wrapped as nullable so the status may be null.
            // toJson uses the same wrapping.
            drivingStatus = (DrivingStatus) Adapters.nullable(DrivingStatusAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SignUpMutation.SignUp value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the status pair is written; the enclosing braces belong to the caller.
        writer.name("status");
        Adapters.nullable(DrivingStatusAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getStatus());
    }
}
