/*
 * Produces a user agent string from every registered LibraryVersion plus any versions held by the
 * VersionRegistry singleton. The component factory gathers the set from the container; the
 * registered part is formatted once in the constructor, while the registry part is formatted again
 * on each getUserAgent call.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

import app.components.Component;
import app.components.ComponentContainer;
import app.components.Dependency;

public class LibraryInfo implements LibraryInfoProvider {
    private final String userAgent;
    private final VersionRegistry versionInfo;


    LibraryInfo(Set<LibraryVersion> registeredLibraries, VersionRegistry firestoreVersionInfo) {
        this.userAgent = formatLibraries(registeredLibraries);
        this.versionInfo = firestoreVersionInfo;
    }

    public static Component<LibraryInfoProvider> component() {
        return Component.builder(LibraryInfoProvider.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(container -> create(container))
                .build();
    }

    private static LibraryInfoProvider create(ComponentContainer container) {
        Set<LibraryVersion> versions = container.getAll(LibraryVersion.class);
        VersionRegistry versionInfo = VersionRegistry.getInstance();
        return new LibraryInfo(versions, versionInfo);
    }

    private static String formatLibraries(Set<LibraryVersion> registeredLibraries) {
        // Joins entries as name/version separated by single spaces, e.g. a 1.0 and b 2 give "a/1.0
        // b/2". Order follows the set's iterator, and an empty set gives an empty string.
        StringBuilder b = new StringBuilder();
        Iterator<LibraryVersion> libs = registeredLibraries.iterator();
        while (libs.hasNext()) {
            LibraryVersion library = libs.next();
            b.append(library.getLibraryName());
            b.append('/');
            b.append(library.getVersion());
            if (libs.hasNext()) {
                b.append(' ');
            }
        }
        return b.toString();
    }

    @Override
    public String getUserAgent() {
        Set<LibraryVersion> infoVersions = versionInfo.getVersions();
        // With no registry versions the cached string is returned unchanged.
        if (infoVersions.isEmpty()) {
            return userAgent;
        }

        return userAgent + ' ' + formatLibraries(infoVersions);
    }
}
