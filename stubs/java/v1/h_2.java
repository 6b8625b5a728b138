// Stands in for Apollo Kotlin 3's normalized-cache FetchPolicy under its obfuscated name. The
// cache keeps nothing, so every policy ends at the network.
package v1;

public enum h_2 {
    CacheFirst, CacheOnly, NetworkOnly, NetworkFirst, CacheAndNetwork
}
