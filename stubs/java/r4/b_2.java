// Stands in for the obfuscated name of com.google.android.material.resources.MaterialAttributes; hands on to it.
package r4;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

public final class b_2 {
    public static TypedValue a(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    public static TypedValue e(Context context, int attr, String name) {
        TypedValue value = a(context, attr);
        if (value == null) {
            // The message gives the attribute's number; Material Components names its resource
            // instead.
            throw new IllegalArgumentException(name + " requires a value for the attribute " + attr + " in the theme");
        }
        return value;
    }

    public static TypedValue f(View view, int attr) {
        return e(view.getContext(), attr, view.getClass().getCanonicalName());
    }
}
