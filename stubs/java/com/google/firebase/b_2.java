// Stands in for the obfuscated name of Firebase's DataCollectionDefaultChange event payload: a = enabled.
package com.google.firebase;

public final class b_2 {
    public final boolean a;

    public b_2(boolean enabled) {
        this.a = enabled;
    }
}
