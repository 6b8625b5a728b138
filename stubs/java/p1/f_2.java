// Stands in for Apollo Kotlin 3's ApolloRequest under its obfuscated name (used as a type only).
package p1;

public final class f_2<D> {
    public final com.apollographql.apollo3.api.Operation<D> operation;

    public f_2(com.apollographql.apollo3.api.Operation<D> operation) {
        this.operation = operation;
    }
}
