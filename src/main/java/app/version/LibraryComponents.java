/*
 * Builds component registrations that add a LibraryVersion to the shared set of library versions.
 * library registers a fixed name and version, while component defers the version until the
 * container supplies a Context, from which the given extractor reads it.
 */
package app.version;

import android.content.Context;

import app.components.Component;
import app.components.ComponentContainer;
import app.components.Dependency;

public class LibraryComponents {

    public static Component<?> library(String name, String version) {
        return Component.intoSet(LibraryVersion.create(name, version), LibraryVersion.class);
    }

    public static Component<?> component(String name, ContextExtractor<Context> contextExtractor) {
        return Component.intoSetBuilder(LibraryVersion.class)
                .add(Dependency.required(Context.class))
                .factory(container -> create(name, contextExtractor, container))
                .build();
    }

    private static LibraryVersion create(
            String name, ContextExtractor contextExtractor, ComponentContainer container) {
        // Runs inside the factory when the set is built; whatever the extractor returns becomes
        // the version.
        Context context = container.get(Context.class);
        String versionName = contextExtractor.extract(context);
        return LibraryVersion.create(name, versionName);
    }

    public interface ContextExtractor<T> {
        String extract(T context);
    }
}
