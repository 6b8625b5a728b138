/*
 * Stateless static helpers for gzip compression of a byte array, numeric comparison of dotted
 * version strings, and conversion between m/s and km/h.
 */
package com.obromex.tracking;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class TrackingUtils {

    public static byte[] compressGzip(byte[] original) throws IOException {
        ByteArrayOutputStream compressed = new ByteArrayOutputStream(original.length);
        OutputStream gz = new GZIPOutputStream(compressed);
        gz.write(original);
        // Closing the gzip stream finishes the deflate data and writes the gzip trailer, so
        // reading the buffer before this would give incomplete output. Even an empty input yields
        // a non-empty result holding the header and trailer.
        gz.close();
        byte[] compressedBytes = compressed.toByteArray();
        compressed.close();

        return compressedBytes;
    }

    public static boolean isVersionNewer(final String current, final String prev) {
        // takes two version strings and returns true if first arg is newer than second
        int[] versionCurrentParts;
        // Null or empty strings become zero parts, and a non-numeric part makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(current)) {
            String[] versionCurrentStrings = current.split("\\.");
            versionCurrentParts = new int[versionCurrentStrings.length];
            for (int i = 0; i < versionCurrentStrings.length; i++) {
                versionCurrentParts[i] = Integer.parseInt(versionCurrentStrings[i]);
            }
        } else {
            versionCurrentParts = new int[0];
        }
        int[] versionPrevParts;
        if (!TextUtils.isEmpty(prev)) {
            String[] versionPrevStrings = prev.split("\\.");
            versionPrevParts = new int[versionPrevStrings.length];
            for (int i = 0; i < versionPrevStrings.length; i++) {
                versionPrevParts[i] = Integer.parseInt(versionPrevStrings[i]);
            }
        } else {
            versionPrevParts = new int[0];
        }
        int maxLength = versionCurrentParts.length > versionPrevParts.length ? versionCurrentParts.length : versionPrevParts.length;
        int elemCurrent;
        int elemPrev;
        // Parts compare numerically from left to right, and missing parts count as 0. So "1.10"
        // against "1.9" gives true, while "1.2" against "1.2.0", and any two equal strings, give
        // false.
        for (int indPart = 0; indPart < maxLength; indPart++) {
            elemCurrent = indPart < versionCurrentParts.length ? versionCurrentParts[indPart] : 0;
            elemPrev = indPart < versionPrevParts.length ? versionPrevParts[indPart] : 0;
            if (elemCurrent != elemPrev) {
                return elemCurrent > elemPrev;
            }
        }
        return false;
    }

    public static float metersPerSecondToKmh(float metersPerSecond) {
        // 1 m/s is 3.6 km/h, so 10 m/s gives 36 km/h; kmhToMetersPerSecond is the inverse.
        return metersPerSecond * 3.6f;
    }

    public static float kmhToMetersPerSecond(float kmh) {
        return kmh / 3.6f;
    }
}
