package app.work.payload;

/**
 * A request handed to the work layer to run (enqueue or update a GraphQL request).
 */
public interface Command {
}
