package app.common;

import com.apollographql.apollo3.api.Error;
import com.obromex.drivewise.network.ApiException;

import java.util.List;
import java.util.Map;

import io.reactivex.FlowableTransformer;

/**
 * Turns a response that carries GraphQL errors into an ApiException with the first error's message
 * and its extensions.code (e.g. "unauthenticated", "not_found", "validation_format"), the code the
 * screens' error handling switches on. Transport and HTTP failures pass through unchanged.
 */
public final class ApiErrorHandler {
    private ApiErrorHandler() {
    }

    public static <T> FlowableTransformer<T, T> createTransformer() {
        return upstream -> upstream.map(ApiErrorHandler::check);
    }

    private static <T> T check(T value) throws ApiException {
        if (value instanceof p1.g_2) {
            List<Error> errors = ((p1.g_2<?>) value).d;
            if (errors != null && !errors.isEmpty()) {
                Error error = errors.get(0);
                Map<String, Object> extensions = error.getExtensions();
                Object code = extensions == null ? null : extensions.get("code");
                throw new ApiException(error.getMessage(), code == null ? null : code.toString());
            }
        }
        return value;
    }
}
