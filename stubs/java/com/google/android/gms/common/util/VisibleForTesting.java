// Stands in for Play services basement's @VisibleForTesting (older basement versions; the served one has none): a marker.
package com.google.android.gms.common.util;

public @interface VisibleForTesting {
}
