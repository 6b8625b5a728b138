package app.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Creates type adapters for the types it supports.
 */
public interface TypeAdapterFactory {

    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
