package com.obromex.tracking;

/**
 * Follows a tag firmware update: progress in percent, then success or the error text.
 */
public interface BoschFirmwareUpdateListener {

    void onProgress(int progress);

    void onUpdateSuccess();

    void onUpdateFailed(String error);
}
