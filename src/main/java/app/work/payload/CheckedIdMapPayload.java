/*
 * Identifiable message pairing an id with a string-keyed map.
 */
package app.work.payload;

import java.util.Map;

public final class CheckedIdMapPayload implements Identifiable {
    private final String id;
    private final Map<String, Object> payload;

    /**
     * Keeps the caller's map object itself through an unchecked cast, so later changes show
     * through getPayload.
     */
    public CheckedIdMapPayload(String id, Map<String, ? extends Object> payload) {
        this.id = id;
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
