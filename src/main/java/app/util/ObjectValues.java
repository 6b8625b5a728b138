package app.util;

import app.util.value.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a literal GraphQL object value ({ key: value, ... }) for a field argument.
 */
public final class ObjectValues {
    private ObjectValues() {
    }

    public static Map<String, Object> of(Pair... entries) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Pair entry : entries) {
            map.put(entry.getFirst(), entry.getSecond());
        }
        return map;
    }
}
