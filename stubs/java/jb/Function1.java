// Stands in for kotlin.jvm.functions.Function1 under its readable name.
package jb;

public interface Function1<P, R> extends l_2<P, R> {
}
