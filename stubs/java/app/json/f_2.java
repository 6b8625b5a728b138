// Stands in for the obfuscated name of com.google.gson.Gson: i(json, type) is fromJson.
package app.json;

import com.google.gson.Gson;

public final class f_2 {
    private final Gson gson = new Gson();

    public <T> T i(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
