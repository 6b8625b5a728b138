// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.Query.
package com.apollographql.apollo3.api;

public interface Query<D> extends Operation<D> {
    interface Data extends Operation.Data {
    }
}
