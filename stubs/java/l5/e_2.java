// Stands in for the obfuscated name of Firebase's ComponentContainer: a get, g setOf, d getProvider, e get(Qualified).
package l5;

import java.util.Set;

public interface e_2 {
    <T> T a(Class<T> type);

    <T> Set<T> g(Class<T> type);

    <T> k6.b_2<T> d(Class<T> type);

    <T> T e(b0_2<T> qualified);
}
