/*
 * Identifiable message wrapping a string-keyed map; the constructor takes only the map and keeps
 * the caller's map object itself.
 */
package app.work.payload;

import java.util.Map;

public final class MapPayload implements Identifiable {
    private final Map<String, Object> payload;
    private String id;

    public MapPayload(Map<String, ? extends Object> payload) {
        this.payload = (Map<String, Object>) payload;
    }

    public final Map<String, Object> getPayload() {
        return this.payload;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
