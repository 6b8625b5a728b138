package app.ble;

/**
 * Listener notified with an error report
 */

public interface MessageListener {
  /**
   * Implementations receive only the report, with no other context.
   */
  void onEvent(ErrorReport report);
}
