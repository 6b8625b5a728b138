/*
 * Identifiable message carrying only an id, fixed at construction.
 */
package app.work.payload;

public final class IdPayload implements Identifiable {
    private final String id;

    public IdPayload(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
