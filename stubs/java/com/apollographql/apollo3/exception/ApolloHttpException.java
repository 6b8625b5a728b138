// Stands in for Apollo Kotlin 3's ApolloHttpException: a non-2xx HTTP answer; the message names
// the status code.
package com.apollographql.apollo3.exception;

public class ApolloHttpException extends ApolloException {
    private final int statusCode;

    public ApolloHttpException(int statusCode, String message) {
        super(message, null);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
