// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.Adapters (Adapters.kt) under the
// names Java calls: the built-in scalar adapters and nullable/obj/list. p1.d_2 and p1.Adapters
// extend it with the obfuscated and twin names.
package com.apollographql.apollo3.api;

import com.apollographql.apollo3.api.json.GsonJsonReader;
import com.apollographql.apollo3.api.json.GsonJsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import p1.AdapterImpl;
import p1.NullableAdapter;
import p1.t_2;

public class Adapters {
    public static final AdapterImpl<String> StringAdapter = new AdapterImpl<String>() {
        public String b(t1.f_2 reader, t_2 customScalarAdapters) throws IOException {
            return reader.nextString();
        }

        public void a(t1.g_2 writer, t_2 customScalarAdapters, String value) throws IOException {
            writer.G(value);
        }
    };

    public static final AdapterImpl<Integer> IntAdapter = new AdapterImpl<Integer>() {
        public Integer b(t1.f_2 reader, t_2 customScalarAdapters) throws IOException {
            // Reads only through a GsonJsonReader, so any other reader fails on this cast, whereas
            // Apollo's adapter reads from any JsonReader; the Double, Boolean and Any adapters
            // below cast the same way.
            return ((GsonJsonReader) reader).nextInt();
        }

        public void a(t1.g_2 writer, t_2 customScalarAdapters, Integer value) throws IOException {
            ((GsonJsonWriter) writer).value(value);
        }
    };

    public static final AdapterImpl<Double> DoubleAdapter = new AdapterImpl<Double>() {
        public Double b(t1.f_2 reader, t_2 customScalarAdapters) throws IOException {
            return ((GsonJsonReader) reader).nextDouble();
        }

        public void a(t1.g_2 writer, t_2 customScalarAdapters, Double value) throws IOException {
            ((GsonJsonWriter) writer).value(value);
        }
    };

    public static final AdapterImpl<Boolean> BooleanAdapter = new AdapterImpl<Boolean>() {
        public Boolean b(t1.f_2 reader, t_2 customScalarAdapters) throws IOException {
            return ((GsonJsonReader) reader).nextBoolean();
        }

        public void a(t1.g_2 writer, t_2 customScalarAdapters, Boolean value) throws IOException {
            ((GsonJsonWriter) writer).value(value);
        }
    };

    /** Any JSON value as String, Number, Boolean, List or Map. */
    public static final AdapterImpl<Object> AnyAdapter = new AdapterImpl<Object>() {
        public Object b(t1.f_2 reader, t_2 customScalarAdapters) throws IOException {
            return ((GsonJsonReader) reader).readAny();
        }

        public void a(t1.g_2 writer, t_2 customScalarAdapters, Object value) throws IOException {
            ((GsonJsonWriter) writer).writeAny(value);
        }
    };

    public static final NullableAdapter<String> NullableStringAdapter = nullable(StringAdapter);
    public static final NullableAdapter<Integer> NullableIntAdapter = nullable(IntAdapter);
    public static final NullableAdapter<Double> NullableDoubleAdapter = nullable(DoubleAdapter);
    public static final NullableAdapter<Boolean> NullableBooleanAdapter = nullable(BooleanAdapter);
    public static final NullableAdapter<Object> NullableAnyAdapter = nullable(AnyAdapter);

    public static <T> NullableAdapter<T> nullable(Adapter<T> adapter) {
        return new NullableAdapter<>(adapter);
    }

    /** Reads and writes the braces of an object around the given adapter. */
    public static <T> AdapterImpl<T> obj(Adapter<T> adapter, boolean buffered) {
        // The buffered flag is ignored, so the object is always read and written straight through
        // the stream, unlike Apollo, which with buffered true first buffers the whole object into
        // a map.
        return new AdapterImpl<T>() {
            public T b(t1.f_2 reader, t_2 customScalarAdapters) throws IOException {
                ((GsonJsonReader) reader).beginObject();
                T value = adapter.fromJson(reader, customScalarAdapters);
                ((GsonJsonReader) reader).endObject();
                return value;
            }

            public void a(t1.g_2 writer, t_2 customScalarAdapters, T value) throws IOException {
                ((GsonJsonWriter) writer).beginObject();
                adapter.toJson(writer, customScalarAdapters, value);
                ((GsonJsonWriter) writer).endObject();
            }
        };
    }

    public static <T> AdapterImpl<List<T>> list(Adapter<T> adapter) {
        return new AdapterImpl<List<T>>() {
            public List<T> b(t1.f_2 reader, t_2 customScalarAdapters) throws IOException {
                List<T> list = new ArrayList<>();
                ((GsonJsonReader) reader).beginArray();
                while (((GsonJsonReader) reader).hasNext()) {
                    list.add(adapter.fromJson(reader, customScalarAdapters));
                }
                ((GsonJsonReader) reader).endArray();
                return list;
            }

            public void a(t1.g_2 writer, t_2 customScalarAdapters, List<T> value) throws IOException {
                ((GsonJsonWriter) writer).beginArray();
                for (T item : value) {
                    adapter.toJson(writer, customScalarAdapters, item);
                }
                ((GsonJsonWriter) writer).endArray();
            }
        };
    }

    /** Writes the value of a present Optional (-present). */
    public static <T> AdapterImpl<p1.l0_2.c_2<T>> present(Adapter<T> adapter) {
        return new AdapterImpl<p1.l0_2.c_2<T>>() {
            public p1.l0_2.c_2<T> b(t1.f_2 reader, t_2 customScalarAdapters) throws IOException {
                return new Optional.Present<>(adapter.fromJson(reader, customScalarAdapters));
            }

            public void a(t1.g_2 writer, t_2 customScalarAdapters, p1.l0_2.c_2<T> value) throws IOException {
                adapter.toJson(writer, customScalarAdapters, value.value);
            }
        };
    }
}
