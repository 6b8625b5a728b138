// Stands in for kotlin.KotlinVersion under the name app.version reads; hands on to kotlin-stdlib.
package app.runtime;

import kotlin.KotlinVersion;

public final class RuntimeVersion {
    public static final KotlinVersion CURRENT = KotlinVersion.CURRENT;
}
