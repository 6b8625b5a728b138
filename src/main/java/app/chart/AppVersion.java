/*
 * Holds a three-part numeric version, parses it from a dotted string and compares versions field
 * by field, major first.
 */
package app.chart;

import com.obromex.drivewise.network.ApiException;

public class AppVersion {
    private final int major;
    private final int minor;
    private final int patch;

    public AppVersion(int major, int minor, int patch){
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * This is a strict test: the first of major, minor and patch that differs decides, so 2.0.0
     * beats 1.9.9 and equal versions give false.
     */
    public boolean isGreaterThan(AppVersion other){
        if (major > other.major) {
            return true;
        } else {
            if (major == other.major) {
                if (minor > other.minor) {
                    return true;
                } else {
                    if (minor == other.minor) {
                        if (patch > other.patch) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Compares against 7.1.0 with the strict test. The constant always parses, so the catch only
     * satisfies the checked ApiException.
     */
    public boolean isAtLeastNougat(){
        try {
            return this.isGreaterThan(new AppVersion("7.1.0"));
        } catch (ApiException e) {
            return false;
        }
    }

    /**
     * Splits on literal dots. Anything other than exactly three parts, such as "1.2", becomes
     * 0.0.0, while three parts with a non-integer, such as "1.2.x", throw ApiException.
     */
    public AppVersion(String version) throws ApiException{
        String[] AppVersion = version.split("\\.");
        if (AppVersion.length == 3) {
            try {
                major = Integer.parseInt(AppVersion[0]);
                minor = Integer.parseInt(AppVersion[1]);
                patch = Integer.parseInt(AppVersion[2]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                throw new ApiException("App Version Parse Error: " + version);
            }
        }else{
            major = 0;
            minor = 0;
            patch = 0;
        }
    }

    public String toString(){
        return "" + major + "." + minor + "." + patch;
    }

}
