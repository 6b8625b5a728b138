// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.Error: one entry of a response's
// "errors".
package com.apollographql.apollo3.api;

import java.util.Map;

public class Error {
    private final String message;
    private final Map<String, Object> extensions;

    public Error(String message, Map<String, Object> extensions) {
        this.message = message;
        this.extensions = extensions;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, Object> getExtensions() {
        return extensions;
    }

    public String toString() {
        return "Error(message = " + message + ", extensions = " + extensions + ")";
    }
}
