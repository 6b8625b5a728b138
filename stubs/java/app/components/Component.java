// Stands in for Firebase's components Component<T> under the readable names app.version uses:
// intoSet, intoSetBuilder and builder start one; add, factory and build make it; create runs the factory.
package app.components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Component<T> {
    public final List<Dependency> dependencies;
    private final Function<ComponentContainer, T> factory;

    private Component(List<Dependency> dependencies, Function<ComponentContainer, T> factory) {
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public T create(ComponentContainer container) {
        return factory.apply(container);
    }

    /**
     * Ignores the type, as does intoSetBuilder, so nothing marks a set contribution, unlike
     * Firebase, which records the interface and the set kind.
     */
    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>();
    }

    public static <T> Builder<T> intoSetBuilder(Class<T> type) {
        return new Builder<>();
    }

    public static <T> Component<T> intoSet(T value, Class<T> type) {
        return Component.<T>intoSetBuilder(type).factory(container -> value).build();
    }

    public static final class Builder<T> {
        private final List<Dependency> dependencies = new ArrayList<>();
        private Function<ComponentContainer, T> factory;

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(Function<ComponentContainer, T> factory) {
            this.factory = factory;
            return this;
        }

        /**
         * There is no missing-factory check here, unlike Firebase's build, which fails then.
         */
        public Component<T> build() {
            return new Component<>(dependencies, factory);
        }
    }
}
