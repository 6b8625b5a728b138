/*
 * Two message kinds, Text and Binary, with no fields or behavior.
 */
package websocket;

public enum MessageType {
    Text,
    Binary
}
