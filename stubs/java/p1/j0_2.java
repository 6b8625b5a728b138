// Stands in for Apollo Kotlin 3's Operation under its obfuscated name; a_2 = Operation.Data.
package p1;

public interface j0_2<D> extends com.apollographql.apollo3.api.Operation<D> {
    interface a_2 extends com.apollographql.apollo3.api.Operation.Data {
    }
}
