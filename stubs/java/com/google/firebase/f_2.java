// Stands in for FirebaseApp under its obfuscated name: the one default app,
// collection on by default; u() isDefaultApp, t() isDataCollectionDefaultEnabled, o() getPersistenceKey.
package com.google.firebase;

public final class f_2 {
    private final String name;

    public f_2(String name) {
        this.name = name;
    }

    public boolean u() {
        return "[DEFAULT]".equals(name);
    }

    public boolean t() {
        return true;
    }

    public String o() {
        return name;
    }
}
