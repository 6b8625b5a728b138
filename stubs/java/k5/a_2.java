// Stands in for the obfuscated name of Firebase's @Background executor qualifier annotation.
package k5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface a_2 {
}
