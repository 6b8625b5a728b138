/*
 * License kinds; ConnectionConfiguration's constructor always assigns LICENSE_TYPE_PERMANENT.
 */
package app.ble;

enum LicenseType
{
    LICENSE_TYPE_PERMANENT,
    LICENSE_TYPE_TEMPORARY,
}
