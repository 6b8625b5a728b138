// Stands in for Apollo Kotlin 3's JSON readers (BufferedSourceJsonReader, MapJsonReader): the one
// reader behind every reader name (real, t1.JsonReader, t1.f_2). It hands the parsing to Gson's
// stream reader; each object is read whole first so that rewind() can start it again.
package com.apollographql.apollo3.api.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GsonJsonReader implements t1.f_2 {
    /** One Gson reader per open object (with that object's text, for rewind), the outermost last. */
    private final Deque<com.google.gson.stream.JsonReader> readers = new ArrayDeque<>();
    private final Deque<String> objects = new ArrayDeque<>();

    public GsonJsonReader(String json) {
        readers.push(new com.google.gson.stream.JsonReader(new StringReader(json)));
    }

    private com.google.gson.stream.JsonReader in() {
        return readers.peek();
    }

    /**
     * The whole object is parsed from the outer reader before any field is read, so a syntax error
     * anywhere inside it fails here rather than at the bad token as in Apollo's streaming reader.
     */
    public void beginObject() throws IOException {
        JsonElement object = JsonParser.parseReader(in());
        String text = object.toString();
        com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(new StringReader(text));
        reader.beginObject();
        readers.push(reader);
        objects.push(text);
    }

    public void endObject() throws IOException {
        in().endObject();
        readers.pop();
        objects.pop();
    }

    /**
     * Each open object keeps its text, so rewind works at any depth and all of the current object
     * is read again from its first name.
     */
    public void rewind() throws IOException {
        com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(new StringReader(objects.peek()));
        reader.beginObject();
        readers.pop();
        readers.push(reader);
    }

    public int selectName(List<String> names) throws IOException {
        while (in().hasNext()) {
            int index = names.indexOf(in().nextName());
            if (index >= 0) {
                return index;
            }
            in().skipValue();
        }
        return -1;
    }

    public void beginArray() throws IOException {
        in().beginArray();
    }

    public void endArray() throws IOException {
        in().endArray();
    }

    public boolean hasNext() throws IOException {
        return in().hasNext();
    }

    public boolean peekNull() throws IOException {
        return in().peek() == JsonToken.NULL;
    }

    public void nextNull() throws IOException {
        in().nextNull();
    }

    public String nextName() throws IOException {
        return in().nextName();
    }

    public String nextString() throws IOException {
        return in().nextString();
    }

    public int nextInt() throws IOException {
        return in().nextInt();
    }

    public double nextDouble() throws IOException {
        return in().nextDouble();
    }

    public boolean nextBoolean() throws IOException {
        return in().nextBoolean();
    }

    public void skipValue() throws IOException {
        in().skipValue();
    }

    /** Any value as String, Integer/Long/Double, Boolean, List, Map or null. */
    public Object readAny() throws IOException {
        switch (in().peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                beginObject();
                while (hasNext()) {
                    map.put(nextName(), readAny());
                }
                endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                beginArray();
                while (hasNext()) {
                    list.add(readAny());
                }
                endArray();
                return list;
            case NULL:
                nextNull();
                return null;
            case BOOLEAN:
                return nextBoolean();
            case NUMBER:
                String number = nextString();
                try {
                    long value = Long.parseLong(number);
                    return value == (int) value ? (Object) (int) value : (Object) value;
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            default:
                return nextString();
        }
    }
}
