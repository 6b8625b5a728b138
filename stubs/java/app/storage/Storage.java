// Stands in for Crashlytics' file store (host stand-in): one folder of files, named per key.
package app.storage;

import java.io.File;

public final class Storage {
    private final File root;

    public Storage(File root) {
        this.root = root;
    }

    public File getFile(String key, String name) {
        File folder = new File(root, key);
        folder.mkdirs();
        return new File(folder, name);
    }
}
