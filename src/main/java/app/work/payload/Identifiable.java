/*
 * Message subtype that reports a string id through getId.
 */
package app.work.payload;

public interface Identifiable extends Message {
     String getId();
}
