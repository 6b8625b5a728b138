// Stands in for Apollo Kotlin 3's ApolloParseException: the answer could not be read.
package com.apollographql.apollo3.exception;

public class ApolloParseException extends ApolloException {
    public ApolloParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
