package app.work.payload;

/**
 * What a work payload carries.
 */
public interface Message {
}
