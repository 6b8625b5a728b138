/*
 * A lazily created process-wide singleton holding a set of LibraryVersion entries. Readers get a
 * copy of that set.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide set of library versions registered outside the components.
 */
public class VersionRegistry {
    /**
     * Volatile, so a thread that sees a non-null instance outside the lock also sees it fully
     * constructed.
     */
    private static volatile VersionRegistry instance;

    private final Set<LibraryVersion> versions = new HashSet<>();

    public static VersionRegistry getInstance() {
        if (instance == null) {
            synchronized (VersionRegistry.class) {
                if (instance == null) {
                    instance = new VersionRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Copies under the set's own monitor, then wraps the copy. Callers get a snapshot that they
     * cannot write and that later changes do not reach.
     */
    public Set<LibraryVersion> getVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
