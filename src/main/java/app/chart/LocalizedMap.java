/*
 * A raw HashMap used as a map from language code to text, with getLocalizedValue picking one text
 * for the device language. Each override that takes a key or value checks that it is a String and
 * otherwise answers null, false or the given default instead of throwing. Otherwise it delegates
 * to a typed helper that calls HashMap.
 */
package app.chart;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocalizedMap extends HashMap {

    // Value for the device language, else English, else the first available one
    public final String getLocalizedValue() {
        String language = Locale.getDefault().getLanguage();
        // Lowercasing with Locale.ROOT does not depend on the device's case rules, so only
        // lower-case stored keys can match in this step.
        String lowerCase = language.toLowerCase(Locale.ROOT);
        String str = (String) get(lowerCase);
        if (str != null) {
            return str;
        }
        String str2 = (String) get("en");
        if (str2 != null) {
            return str2;
        }
        // This is the fallback when neither the device language nor "en" is present, and HashMap's
        // iteration order decides which key counts as first. An empty map makes
        // CollectionsKt.first throw, and a null value under that key fails checkNotNull.
        Set keySet = keySet();
        String it = (String) get(CollectionsKt.first(keySet));
        Intrinsics.checkNotNull(it);
        return it;
    }

    @Override
    public final Object remove(Object key) {
        // Non-String keys are reported as absent and nothing is removed.
        if (!(key instanceof String)) {
            return null;
        }
        return removeKey((String) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof String)) {
            return false;
        }
        return removeEntry((String) key, (String) value);
    }

    public boolean hasKey(String key) {
        return super.containsKey(key);
    }

    public boolean hasValue(String value) {
        return super.containsValue(value);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return hasKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof String)) {
            return false;
        }
        return hasValue((String) value);
    }

    public String getValue(String key) {
        return (String) super.get(key);
    }

    public Set<Map.Entry<String, String>> getEntries() {
        return super.entrySet();
    }

    @Override
    public final Set<Map.Entry<String, String>> entrySet() {
        return getEntries();
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return getValue((String) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object orDefault) {
        if (!(key instanceof String)) {
            return orDefault;
        }
        return getValueOrDefault((String) key, (String) orDefault);
    }

    public String getValueOrDefault(String key, String str) {
        return (String) super.getOrDefault(key, str);
    }

    public int count() {
        return super.size();
    }

    public Collection<String> getValues() {
        return super.values();
    }

    @Override
    public final Set<String> keySet() {
        return getKeys();
    }

    public String removeKey(String key) {
        return (String) super.remove(key);
    }

    public boolean removeEntry(String key, String value) {
        return super.remove(key, value);
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Collection<String> values() {
        return getValues();
    }
}
