// Stands in for the obfuscated name of Firebase's components Qualified<T>: a(annotation, type) is qualified.
package l5;

import java.lang.annotation.Annotation;

public final class b0_2<T> {
    final Class<? extends Annotation> qualifier;
    final Class<T> type;

    private b0_2(Class<? extends Annotation> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static <T> b0_2<T> a(Class<? extends Annotation> qualifier, Class<T> type) {
        return new b0_2<>(qualifier, type);
    }
}
