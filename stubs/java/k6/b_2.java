// Stands in for the obfuscated name of Firebase's inject Provider<T>.
package k6;

public interface b_2<T> {
    T get();
}
