/*
 * Reads and writes the ResendConfirmationCodeMutation data payload, whose only field is
 * resendConfirmationCode. The nested result is delegated to StatusAdapter2 behind a nullable
 * object adapter, built the same way in fromJson and toJson, so a null result survives a round
 * trip.
 */
package app.adapter;

import app.graphql.ResendConfirmationCodeMutation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import p1.Adapter;
import p1.Adapters;
import p1.CustomScalarAdapters;
import t1.JsonReader;
import t1.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class ResendConfirmationCodeAdapter implements Adapter<ResendConfirmationCodeMutation.Data> {
    public static final ResendConfirmationCodeAdapter INSTANCE = new ResendConfirmationCodeAdapter();
    /**
     * Only index 0, resendConfirmationCode, triggers a read in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("resendConfirmationCode");

    private ResendConfirmationCodeAdapter() {
    }

    @Override // p1.Adapter
    public ResendConfirmationCodeMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResendConfirmationCodeMutation.ResendConfirmationCode resendConfirmationCode = null;
        while (true) {
            // The reader must already be inside the data object. A result other than 0 returns
            // Data at once; with no matching field the nested result stays null, and a second
            // occurrence replaces the first.
            int i = reader.selectName(RESPONSE_NAMES);
            if (i != 0) {
                return new ResendConfirmationCodeMutation.Data(resendConfirmationCode);
            }
            resendConfirmationCode = (ResendConfirmationCodeMutation.ResendConfirmationCode) Adapters.nullable(Adapters.obj(StatusAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
    }

    @Override // p1.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ResendConfirmationCodeMutation.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes the name and value only; opening and closing the object is left to the caller.
        writer.name("resendConfirmationCode");
        Adapters.nullable(Adapters.obj(StatusAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getResendConfirmationCode());
    }
}
