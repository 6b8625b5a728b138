// Stands in for Firebase's ComponentContainer under its readable name: get and getAll.
package app.components;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> getAll(Class<T> type);
}
