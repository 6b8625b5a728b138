/*
 * Reads a whole JSON value from a JsonReader into a JsonElement, writes one out through the same
 * JSON_ELEMENT adapter, and turns any Appendable into a Writer. Reading maps low-level failures
 * onto Gson's parse exceptions. AppendableWriter forwards character arrays by pointing one reused
 * CharSequence view at them rather than copying them.
 */
package app.json2;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.MalformedJsonException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class Streams {

    public static JsonElement parse(JsonReader reader) throws JsonParseException {
        // Stays true until peek succeeds, which tells an empty input apart from one that ends in
        // the middle of a value.
        boolean last = true;
        try {
            reader.peek();
            last = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            // An empty document is read as a JSON null; an early end inside a value is an error.
            if (last) {
                return JsonNull.INSTANCE;
            }
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e) {
            // Malformed text, and below it unparsable numbers, count as syntax errors; any other
            // I/O failure becomes JsonIOException.
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }


    public static void write(JsonElement element, JsonWriter writer) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(writer, element);
    }


    public static Writer writerFor(Appendable appendable) {
      // An existing Writer is returned as is; anything else is wrapped.
      return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
    }

    /** Adapts an {@link Appendable} so it can be passed anywhere a {@link Writer} is used. */
    private static final class AppendableWriter extends Writer {
        private final CharArrayView buffer = new CharArrayView();
        private final Appendable appendable;

        AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override
        public void write(char[] chars, int offset, int length) throws IOException {
            // One view is reused over the caller's array. Its indices are those of the whole
            // array, so offset and offset + length pass straight through as start and exclusive
            // end; for example, offset 2 and length 3 append chars 2 to 4.
            buffer.chars = chars;
            appendable.append(buffer, offset, offset + length);
        }

        @Override
        public void flush() {}

        @Override
        public void close() {}

        @Override
        public void write(int i) throws IOException {
            // The char cast keeps only the low 16 bits of the int.
            appendable.append((char) i);
        }

        /**
         * A mutable {@link CharSequence} pointing at a single {@code char[]} buffer.
         *
         * <p>Implementation note: This class is unsynchronized.
         */
        static class CharArrayView implements CharSequence {
            char[] chars;

            @Override
            public int length() {
                return chars.length;
            }

            @Override
            public char charAt(int i) {
                return chars[i];
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                // Copies the range into a new String, so the result stays valid after the array is
                // reused.
                return new String(chars, start, end - start);
            }
        }
    }
}
