package com.obromex.tracking;

/**
 * Callback that receives a timeout error along with the request string.
 */
public interface BoschTimeoutListener {

    void onTimeOutError(String request);
}
