package websocket;

import java.util.List;

/**
 * Headers can be given only here, since WebSocket itself has no way to add them later.
 */
public interface WebSocketFactory {
    // Suspend function: the continuation receives the opened socket.
    Object connect(String url, List<q1.d_2> headers, bb.d_2<? super WebSocket> continuation);
}
