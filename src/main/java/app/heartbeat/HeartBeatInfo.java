/*
 * Declares a lookup from a tag to one of four heartbeat codes, each fixed to an integer from 0 to
 * 3.
 */
package app.heartbeat;

public interface HeartBeatInfo {
  HeartBeatInfo.HeartBeatCode getHeartBeatCode(String tag);

  public static enum HeartBeatCode {
    NONE(0), SDK(1), GLOBAL(2), COMBINED(3);

    private final int value;

    private HeartBeatCode(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }
}
