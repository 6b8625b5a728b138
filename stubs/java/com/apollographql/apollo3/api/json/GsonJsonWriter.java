// Stands in for Apollo Kotlin 3's JSON writers (BufferedSinkJsonWriter, MapJsonWriter): the one
// writer behind every writer name (real, t1.JsonWriter, t1.g_2). Gson's stream writer does the work.
package com.apollographql.apollo3.api.json;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

public class GsonJsonWriter implements t1.g_2 {
    /**
     * Output collects in memory and comes back through toString; Apollo's BufferedSinkJsonWriter
     * writes to an Okio sink instead.
     */
    private final StringWriter text = new StringWriter();
    private final com.google.gson.stream.JsonWriter out = new com.google.gson.stream.JsonWriter(text);

    public GsonJsonWriter() {
        out.setSerializeNulls(true);
    }

    public GsonJsonWriter name(String name) throws IOException {
        out.name(name);
        return this;
    }

    public GsonJsonWriter value(String value) throws IOException {
        out.value(value);
        return this;
    }

    public GsonJsonWriter value(Number value) throws IOException {
        out.value(value);
        return this;
    }

    public GsonJsonWriter value(Boolean value) throws IOException {
        out.value(value);
        return this;
    }

    public GsonJsonWriter nullValue() throws IOException {
        out.nullValue();
        return this;
    }

    public GsonJsonWriter beginObject() throws IOException {
        out.beginObject();
        return this;
    }

    public GsonJsonWriter endObject() throws IOException {
        out.endObject();
        return this;
    }

    public GsonJsonWriter beginArray() throws IOException {
        out.beginArray();
        return this;
    }

    public GsonJsonWriter endArray() throws IOException {
        out.endArray();
        return this;
    }

    /** Writes a String, Number, Boolean, List, Map or null. */
    public GsonJsonWriter writeAny(Object value) throws IOException {
        if (value == null) {
            return nullValue();
        } else if (value instanceof Map) {
            beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                name(String.valueOf(entry.getKey()));
                writeAny(entry.getValue());
            }
            return endObject();
        } else if (value instanceof List) {
            beginArray();
            for (Object item : (List<?>) value) {
                writeAny(item);
            }
            return endArray();
        } else if (value instanceof Number) {
            return value((Number) value);
        } else if (value instanceof Boolean) {
            return value((Boolean) value);
        }
        return value(String.valueOf(value));
    }

    /** The JSON written so far. */
    public String toString() {
        return text.toString();
    }
}
