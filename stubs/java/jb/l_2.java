// Stands in for kotlin.jvm.functions.Function1 under its shrunk name; extends the real one.
package jb;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
