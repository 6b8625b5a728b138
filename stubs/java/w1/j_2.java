// Stands in for Apollo Kotlin 3's MemoryCacheFactory under its obfuscated name ($default
// constructor; a = chain). It keeps nothing.
package w1;

import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory;

public final class j_2 extends NormalizedCacheFactory {
    public j_2(int maxSizeBytes, long expireAfterMillis, int mask, Object marker) {
    }

    public j_2 a(NormalizedCacheFactory next) {
        return this;
    }
}
