/*
 * Maps crash status codes 0 to 4 to names; fromCode scans every constant and throws
 * MessageException for any other code.
 */
package app.ble;

public enum CrashStatus
{
    NONE(0),
    SMALL(1),
    START(2),
    MEDIUM(3),
    MASSIVE(4);

    private int code;

    CrashStatus(int replyCode)
    {
        if (replyCode <= 4) {
            this.code = replyCode;
        }
    }

    public static CrashStatus fromCode(int crashStatus) {
        for (CrashStatus status : CrashStatus.values()) {
            if (status.code == crashStatus){
                return status;
            }
        }
        throw new MessageException("Given Crash status doesn't exist. Crash status: " + crashStatus);
    }

    public int getCode() {
        return code;
    }
}
