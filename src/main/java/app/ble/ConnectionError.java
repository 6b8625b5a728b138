/*
 * Pairs an error category with a response code. A ResponseCode yields category TEP_ERROR, a
 * ConnectionError2 yields code UNKNOWN, and either constructor throws MessageException on null.
 */
package app.ble;

public final class ConnectionError {

    private ConnectionError2 errorType;
    private ResponseCode errorCode;

    protected ConnectionError(ResponseCode responseCode) {
        if (responseCode == null) {
            throw new MessageException("ConnectionError parameters are missing.");
        }
        this.errorType = ConnectionError2.TEP_ERROR;
        this.errorCode = responseCode;
    }

    protected ConnectionError(ConnectionError2 error) {
        if (error == null) {
            throw new MessageException("ConnectionError parameters are missing.");
        }
        this.errorType = error;
        this.errorCode = ResponseCode.UNKNOWN;
    }

    public ConnectionError2 getType() {
        return errorType;
    }

    public ResponseCode getCode() {
        return errorCode;
    }

}
