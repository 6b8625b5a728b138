// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.Mutation.
package com.apollographql.apollo3.api;

public interface Mutation<D> extends Operation<D> {
    interface Data extends Operation.Data {
    }
}
