/*
 * Maps driving event codes 0 to 6 to names; fromCode returns the constant whose code matches and
 * throws MessageException for any other value.
 */
package app.ble;

public enum DriveEvent {
    NONE(0),
    BRAKING(1),
    ACCELERATION(2),
    LATERAL_RIGHT(3),
    LATERAL_LEFT(4),
    STOP(5),
    START(6);

    private int code;

    DriveEvent(int code) {
        this.code = code;
    }

    public static DriveEvent fromCode(int driveEvent){
        for (DriveEvent event : DriveEvent.values()) {
            if (event.code == driveEvent){
                return event;
            }
        }
        throw new MessageException("Given event type doesn't exist. Event type: " + driveEvent);
    }

    public int getCode() {
        return code;
    }

}
