// Stands in for the obfuscated name of androidx.collection.ArrayMap.
package androidx.collection;

public class a_2<K, V> extends ArrayMap<K, V> {
}
