// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.exception.ApolloException.
package com.apollographql.apollo3.exception;

public class ApolloException extends RuntimeException {
    public ApolloException(String message, Throwable cause) {
        super(message, cause);
    }
}
