// Stands in for kotlin.jvm.functions.Function2 under its shrunk name; extends the real one.
package jb;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
