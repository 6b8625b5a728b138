// Stands in for the obfuscated name of androidx.viewbinding.ViewBindings; hands on to it.
package d1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
