/*
 * Identifiable message pairing an id with a string-keyed map, both fixed at construction.
 */
package app.work.payload;

import java.util.Map;

public final class IdMapPayload implements Identifiable {
    private final String id;
    private final Map<String, Object> payload;

    /**
     * Stores the caller's map object itself through an unchecked cast rather than a copy.
     */
    public IdMapPayload(String id, Map<String, ? extends Object> payload) {
        super();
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
