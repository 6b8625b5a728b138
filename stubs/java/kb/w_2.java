// Stands in for kotlin.jvm.internal.Reflection under its shrunk name; hands on to kotlin-stdlib.
package kb;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class w_2 {
    public static KClass<?> b(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
