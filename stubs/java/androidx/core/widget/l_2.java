// Stands in for the obfuscated name of androidx.core.widget.TextViewCompat; hands on to it.
package androidx.core.widget;

import android.widget.TextView;

public final class l_2 {
    public static void g(TextView textView, int autoSizeTextType) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, autoSizeTextType);
    }
}
