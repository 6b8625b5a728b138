/*
 * Turns a string read from the reader into a PushPlatformTypeEnum via fromRawValue, and writes a
 * constant back out as its getValue() string through writer.G.
 */
package app.graphql.adapters;

import java.io.IOException;

import kb.l_2;

import app.schema.PushPlatformTypeEnum;

import p1.b_2;
import p1.t_2;

import t1.f_2;
import t1.g_2;

public final class PushPlatformTypeEnumAdapter implements b_2<PushPlatformTypeEnum> {
    /**
     * This is the only instance, and the class has no other fields, so reusing it across calls
     * carries nothing from one call to the next.
     */
    public static final PushPlatformTypeEnumAdapter INSTANCE = new PushPlatformTypeEnumAdapter();

    private PushPlatformTypeEnumAdapter() {
    }

    @Override
    public PushPlatformTypeEnum b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String rawValue = reader.nextString();
        l_2.b(rawValue);
        return PushPlatformTypeEnum.Companion.fromRawValue(rawValue);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, PushPlatformTypeEnum value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.G(value.getValue());
    }
}
