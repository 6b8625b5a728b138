/*
 * Base for entry sets that narrows contains and remove from Object to map entries. Anything that
 * is not a Map.Entry gives false. Entries are passed on to the abstract containsMapEntry and
 * removeMapEntry, which subclasses implement against their map.
 */
package collections;

import java.util.Map;

import kb.l_2;
import ya.f_2;

public abstract class AbstractMapEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends f_2<E> {
    public abstract boolean containsMapEntry(Map.Entry<? extends K, ? extends V> entry);

    public final boolean containsEntry(E element) {
        boolean containsMapEntry;
        l_2.e(element, "element");
        containsMapEntry = containsMapEntry(element);
        return containsMapEntry;
    }

    // Only map entries can be members of an entry set.
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        // The cast to E is unchecked, so any Map.Entry reaches containsEntry whatever its key and
        // value types.
        return containsEntry((E) (Map.Entry) obj);
    }

    public abstract boolean removeMapEntry(Map.Entry<?, ?> entry);

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        // Removal takes entries of any key and value type, so no cast to E is needed here.
        return removeMapEntry((Map.Entry) obj);
    }
}
