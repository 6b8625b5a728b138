// Stands in for Apollo Kotlin 3's ApolloResponse under its obfuscated name: c = data,
// d = errors, a() = hasErrors().
package p1;

import com.apollographql.apollo3.api.Error;

import java.util.List;

public final class g_2<D> {
    public final D c;
    public final List<Error> d;

    public g_2(D data, List<Error> errors) {
        this.c = data;
        this.d = errors;
    }

    public boolean a() {
        return d != null && !d.isEmpty();
    }
}
