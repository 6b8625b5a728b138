// Stands in for Apollo Kotlin 3's SqlNormalizedCacheFactory (Android) under its obfuscated name
// ($default constructor). It keeps nothing and opens no database.
package z1;

import android.content.Context;

import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory;

public final class b_2 extends NormalizedCacheFactory {
    public b_2(Context context, String name, Object factory, boolean useNoBackupDirectory, int mask, Object marker) {
    }
}
