// Stands in for kotlin.io.CloseableKt.closeFinally; hands on to kotlin-stdlib.
package io;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
