/*
 * A checked exception that carries a message and an optional error code.
 */
package com.obromex.drivewise.network;

public class ApiException extends Exception {
    private String code;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, String code) {
        super(message);
        this.code = code;
    }

    /**
     * getCode returns an empty string when no code was given, while toString prints the raw field
     * and so shows null.
     */
    public String getCode() {
        if (code == null) {
            return "";
        }
        return code;
    }

    @Override
    public String toString() {
        return super.toString() + "; code: " + code;
    }
}
