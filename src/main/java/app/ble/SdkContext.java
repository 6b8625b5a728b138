/*
 * Process-wide holder for the SDK's configuration and for its current services and connection
 * state objects. It is created once through initialize and reached afterwards through getInstance.
 * The logger, context, scanner and storage are all read from the configuration supplied at
 * initialization.
 */
package app.ble;

import android.content.Context;

public class SdkContext
{

    private SdkConfiguration platform;
    private DeviceManager services;
    private FirmwareUpdate connectionState;

    private static SdkContext instance;

    /**
     * Throws until initialize has run; after that it returns the same instance on every call.
     */
    public static synchronized SdkContext getInstance()
    {
        if (!isInitialized()) {
            throw new RuntimeException("SdkContext has not been initialized");
        }
        return instance;
    }

    public static void initialize(SdkConfiguration configuration)
    {
        if (isInitialized()) {
            throw new RuntimeException("SdkContext has already been initialized");
        }
        // Order matters here: the instance must exist before ConnectionState is built with it, and
        // services must be set before the availability check and onStart use them.
        instance = new SdkContext(configuration);
        instance.setServices(new ConnectionState(instance));
        instance.getServices().onBluetoothAvailabilityChanged();
        instance.getServices().onStart();
        instance.getLogger().log(Logger.timestamp() + " - SDK 2.3.3 (40) has been initialized");
    }

    public static boolean isInitialized()
    {
        return instance != null;
    }

    public SdkContext(SdkConfiguration platform)
    {
        this.platform = platform;
    }

    void clearConnectionState()
    {
        this.connectionState = null;
    }

    void setServices(DeviceManager services)
    {
        this.services = services;
    }

    void setConnectionState(FirmwareUpdate connectionState)
    {
        this.connectionState = connectionState;
    }

    public BeaconScanner getSettings()
    {
        return this.platform.getScanner();
    }

    public Context getContext()
    {
        return this.platform.getContext();
    }

    public DeviceManager getServices()
    {
        return this.services;
    }

    FirmwareUpdate getConnectionState()
    {
        return this.connectionState;
    }

    public Logger getLogger()
    {
        return this.platform.getLogger();
    }

    public Storage getStorage()
    {
        return this.platform.getLocator();
    }

    SdkConfiguration getPlatform()
    {
        return this.platform;
    }
}
