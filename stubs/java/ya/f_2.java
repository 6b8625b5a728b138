// Stands in for kotlin.collections.AbstractMutableSet under its shrunk name; extends the real one.
package ya;

public abstract class f_2<E> extends kotlin.collections.AbstractMutableSet<E> {
}
