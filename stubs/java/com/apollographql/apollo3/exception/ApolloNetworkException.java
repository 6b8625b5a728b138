// Stands in for Apollo Kotlin 3's ApolloNetworkException: the request did not get an answer.
package com.apollographql.apollo3.exception;

public class ApolloNetworkException extends ApolloException {
    public ApolloNetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
