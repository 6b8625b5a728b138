/*
 * Maps PointTypeEnum values between the wire string and the enum: reading consumes the next string
 * token and resolves it via fromRawValue, and writing sends getValue() to writer.G. The adapter
 * keeps no state, so the private constructor leaves INSTANCE as the one shared object.
 */
package app.graphql.adapters;

import java.io.IOException;

import kb.l_2;

import app.schema.PointTypeEnum;

import p1.b_2;
import p1.t_2;

import t1.f_2;
import t1.g_2;

public final class PointTypeEnumAdapter implements b_2<PointTypeEnum> {
    public static final PointTypeEnumAdapter INSTANCE = new PointTypeEnumAdapter();

    private PointTypeEnumAdapter() {
    }

    @Override
    public PointTypeEnum b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String rawValue = reader.nextString();
        l_2.b(rawValue);
        return PointTypeEnum.Companion.fromRawValue(rawValue);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, PointTypeEnum value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.G(value.getValue());
    }
}
