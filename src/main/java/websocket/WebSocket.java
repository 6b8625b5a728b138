package websocket;

/**
 * Outgoing messages use either send overload, but incoming ones arrive only as strings through
 * receive.
 */
public interface WebSocket {
    void send(String message);
    void send(okio.f_2 opByteString);
    void close();
    // Suspend function: the continuation receives the next message.
    Object receive(bb.d_2<? super String> continuation);
}
