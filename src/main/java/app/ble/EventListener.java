package app.ble;

/**
 * Callback interface which enables to provide result of asynchronous operations to the client
 * through callbacks.
 */
public interface EventListener
{
    /**
     * Receives which change finished and its ResultCode.
     */
    void onEvent(ChangeEvent reason, ResultCode resultCode);
}
