package com.obromex.tracking;

/**
 * Callback that receives a license error together with the license id.
 */
public interface BoschLicenseErrorListener {

    void onLicenseError(String licenseId);
}
