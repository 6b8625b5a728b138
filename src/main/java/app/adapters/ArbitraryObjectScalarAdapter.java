package app.adapters;

import java.io.IOException;

import p1.b_2;
import p1.d_2;
import p1.t_2;

import t1.f_2;
import t1.g_2;

/**
 * The custom scalar ArbitraryObject: any JSON value, read into maps, lists, strings, numbers and
 * booleans by the client's own any-value adapter.
 */
public final class ArbitraryObjectScalarAdapter implements b_2<Object> {

    @Override
    public Object b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        return d_2.m.b(reader, customScalarAdapters);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, Object value) throws IOException {
        d_2.m.a(writer, customScalarAdapters, value);
    }
}
