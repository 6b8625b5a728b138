/*
 * Converts values between Room columns and Java types: a set of strings to and from JSON array
 * text, and a Date to and from epoch milliseconds held in a Long. Null maps to null both ways, so
 * a null field is stored as a NULL column and read back as null.
 */
package app.tracking.db;

import android.util.JsonReader;
import android.util.JsonWriter;
import android.util.Log;

import androidx.room.TypeConverter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Converters {

    @TypeConverter
    public static String setToJson(Set<String> strings) {
        if (strings == null) {
            return null;
        }

        // Writes a JSON array such as ["a","b"]. An empty set gives "[]", which is not null, so it
        // reads back as an empty set.
        StringWriter writer = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(writer);
        try {
            jsonWriter.beginArray();
            for (String event : strings) {
                jsonWriter.value(event);
            }
            jsonWriter.endArray();
            jsonWriter.close();
        } catch (IOException e) {
            Log.e("FromStringSet", "Exception creating JSON", e);
        }
        return writer.toString();
    }

    @TypeConverter
    public static Set<String> jsonToSet(String json) {
        if (json == null) {
            return null;
        }

        StringReader reader = new StringReader(json);
        JsonReader jsonReader = new JsonReader(reader);
        // Duplicate entries collapse and order is lost, so ["b","a","b"] reads back as {a, b}.
        Set<String> out = new HashSet<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                out.add(jsonReader.nextString());
            }
            jsonReader.endArray();
        } catch (IOException e) {
            Log.e("ToStringSet", "Exception parsing JSON", e);
        }

        return out;
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date timestampToDate(Long value) {
        return value == null ? null : new Date(value);
    }
}
