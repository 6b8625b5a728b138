/*
 * Serializes the ReleaseNotesQuery variables, version and languageId, into JSON; reading them back
 * always fails.
 */
package app.adapter;

import app.graphql.ReleaseNotesQuery;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import p1.NullableAdapter;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;

public final class VersionLanguageInputAdapter implements Adapter<ReleaseNotesQuery> {
    /**
     * Stateless shared instance used when writing these variables.
     */
    public static final VersionLanguageInputAdapter INSTANCE = new VersionLanguageInputAdapter();

    private VersionLanguageInputAdapter() {
    }

    // Variables are only ever written, never read back.
    @Override // p1.Adapter
    public ReleaseNotesQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // No input is consumed; every call throws at once.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReleaseNotesQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Both variables go through a nullable string adapter, so a null version or languageId is
        // still written; the caller must already have opened the object.
        writer.name("version");
        // The same nullable string adapter instance is reused for languageId.
        NullableAdapter<String> scalarAdapter = Adapters.NullableStringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getVersion());
        writer.name("languageId");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getLanguageId());
    }
}
