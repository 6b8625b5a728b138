package util;

/**
 * Open-addressing hash set with linear probing. keys() hands out the table itself, empty slots as
 * null, so callers skip the entries that are not theirs.
 */
public final class LinearHashSet<T> {

    private static final float LOAD_FACTOR = 0.75f;

    private int mask;
    private int size;
    private int maxSize;
    private T[] keys;

    @SuppressWarnings("unchecked")
    public LinearHashSet() {
        int capacity = 16;
        mask = capacity - 1;
        maxSize = (int) (LOAD_FACTOR * capacity);
        keys = (T[]) new Object[capacity];
    }

    public boolean add(T value) {
        final T[] a = keys;
        final int m = mask;
        int pos = mix(value.hashCode()) & m;
        T curr = a[pos];
        while (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            pos = (pos + 1) & m;
            curr = a[pos];
        }
        a[pos] = value;
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    public boolean remove(T value) {
        final T[] a = keys;
        final int m = mask;
        int pos = mix(value.hashCode()) & m;
        T curr = a[pos];
        while (curr != null) {
            if (curr.equals(value)) {
                removeEntry(pos, a, m);
                return true;
            }
            pos = (pos + 1) & m;
            curr = a[pos];
        }
        return false;
    }

    public Object[] keys() {
        return keys;
    }

    /** Moves the entries after a freed slot back, so that every probe chain stays unbroken. */
    private void removeEntry(int pos, T[] a, int m) {
        size--;
        int last;
        int slot;
        T curr;
        for (;;) {
            last = pos;
            pos = (pos + 1) & m;
            for (;;) {
                curr = a[pos];
                if (curr == null) {
                    a[last] = null;
                    return;
                }
                slot = mix(curr.hashCode()) & m;
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & m;
            }
            a[last] = curr;
        }
    }

    @SuppressWarnings("unchecked")
    private void rehash() {
        T[] old = keys;
        int capacity = old.length << 1;
        mask = capacity - 1;
        maxSize = (int) (LOAD_FACTOR * capacity);
        keys = (T[]) new Object[capacity];
        size = 0;
        for (T k : old) {
            if (k != null) {
                add(k);
            }
        }
    }

    private static int mix(int x) {
        final int h = x * 0x9E3779B9;
        return h ^ (h >>> 16);
    }
}
