// Stands in for the obfuscated name of Firebase's components Component<T>: d(type, more...) starts a
// builder; b adds a dependency, f sets the factory, d() builds. create(container) runs the factory.
package l5;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class c_2<T> {
    public final List<r_2> dependencies;
    private final Function<e_2, T> factory;

    private c_2(List<r_2> dependencies, Function<e_2, T> factory) {
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public T create(e_2 container) {
        return factory.apply(container);
    }

    @SafeVarargs
    public static <T> Builder<T> d(Class<T> type, Class<? super T>... more) {
        return new Builder<>();
    }

    public static final class Builder<T> {
        private final List<r_2> dependencies = new ArrayList<>();
        private Function<e_2, T> factory;

        public Builder<T> b(r_2 dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> f(Function<e_2, T> factory) {
            this.factory = factory;
            return this;
        }

        public c_2<T> d() {
            return new c_2<>(dependencies, factory);
        }
    }
}
