/*
 * Thread-safe string map with a cap on entries and on entry length, where every method holds the
 * instance lock. put cleans the key and value, refuses a new key once full and reports whether
 * anything changed; getMap hands out a read-only snapshot.
 */
package app.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keys and values trimmed and cut to maxEntryLength; a new key beyond maxEntries is refused.
 */
class BoundedKeyMap {
  private final Map<String, String> map = new HashMap<>();
  private final int maxEntries;
  private final int maxEntryLength;

  BoundedKeyMap(int maxEntries, int maxEntryLength) {
    this.maxEntries = maxEntries;
    this.maxEntryLength = maxEntryLength;
  }

  /**
   * Copies the map under the lock, so callers can iterate it while other threads keep calling put.
   */
  synchronized Map<String, String> getMap() {
    return Collections.unmodifiableMap(new HashMap<>(map));
  }

  /** Returns false when nothing changed: a refused new key or the same value again. */
  synchronized boolean put(String key, String value) {
    if (key == null) {
      throw new IllegalArgumentException("Custom attribute key must not be null.");
    }
    String sanitizedKey = sanitize(key, maxEntryLength);
    // The full check uses the cleaned key, so an existing key can still be updated when the map is
    // at maxEntries.
    if (map.size() >= maxEntries && !map.containsKey(sanitizedKey)) {
      return false;
    }
    // A null value is stored as an empty string; putting null for a key already holding "" changes
    // nothing and returns false.
    String sanitizedValue = value == null ? "" : sanitize(value, maxEntryLength);
    if (sanitizedValue.equals(map.get(sanitizedKey))) {
      return false;
    }
    map.put(sanitizedKey, sanitizedValue);
    return true;
  }

  synchronized void putAll(Map<String, String> values) {
    for (Map.Entry<String, String> entry : values.entrySet()) {
      put(entry.getKey(), entry.getValue());
    }
  }

  /**
   * Trims, then cuts to maxLength: with maxLength 5, "  abcdefg " becomes "abcde". A null value
   * gives null.
   */
  static String sanitize(String value, int maxLength) {
    if (value == null) {
      return null;
    }
    value = value.trim();
    return value.length() > maxLength ? value.substring(0, maxLength) : value;
  }
}
