package app.heartbeat;

/**
 * Marks a library that wants heartbeats recorded; with none registered nothing is stored.
 */
public interface HeartBeatConsumer {
}
