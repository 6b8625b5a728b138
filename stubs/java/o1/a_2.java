// Stands in for Apollo Kotlin 3's ApolloCall under its obfuscated name: one operation on one
// client. execute() POSTs {"operationName", "variables", "query"} as JSON through the client's
// OkHttpClient and parses {"data", "errors"} with the operation's adapter.
package o1;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Error;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.json.GsonJsonReader;
import com.apollographql.apollo3.api.json.GsonJsonWriter;
import com.apollographql.apollo3.exception.ApolloHttpException;
import com.apollographql.apollo3.exception.ApolloNetworkException;
import com.apollographql.apollo3.exception.ApolloParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import p1.g_2;
import v1.h_2;

public final class a_2<D> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final List<String> ERROR_NAMES = Arrays.asList("message", "extensions");

    final b_2 client;
    final Operation<D> operation;
    h_2 fetchPolicy;

    a_2(b_2 client, Operation<D> operation) {
        this.client = client;
        this.operation = operation;
        this.fetchPolicy = client.fetchPolicy;
    }

    /** fetchPolicy(FetchPolicy), reached through v1.k_2.e; nothing is cached, so all mean network. */
    public a_2<D> fetchPolicy(h_2 fetchPolicy) {
        this.fetchPolicy = fetchPolicy;
        return this;
    }

    /** Sends the operation and waits for its response. */
    public g_2<D> execute() {
        // Runs synchronously on the calling thread, unlike Apollo Kotlin 3, whose execute() is a
        // suspend function.
        String body;
        try {
            GsonJsonWriter writer = new GsonJsonWriter();
            writer.beginObject();
            writer.name("operationName").value(operation.name());
            writer.name("variables").beginObject();
            operation.serializeVariables(writer, client.customScalarAdapters);
            writer.endObject();
            writer.name("query").value(operation.document());
            writer.endObject();
            body = writer.toString();
        } catch (IOException e) {
            throw new IllegalStateException("Failed to write the variables of " + operation.name(), e);
        }
        Request request = new Request.Builder().url(client.serverUrl)
                .header("Accept", "application/json")
                .header("X-APOLLO-OPERATION-ID", operation.id())
                .header("X-APOLLO-OPERATION-NAME", operation.name())
                .post(RequestBody.create(body, JSON)).build();
        String text;
        try (Response response = client.okHttpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new ApolloHttpException(response.code(), "Http request failed with status code `" + response.code() + "`");
            }
            text = response.body().string();
        } catch (IOException e) {
            throw new ApolloNetworkException("Failed to execute GraphQL http network request", e);
        }
        try {
            return parse(text);
        } catch (Exception e) {
            throw new ApolloParseException("Failed to parse GraphQL http network response", e);
        }
    }

    @SuppressWarnings("unchecked")
    private g_2<D> parse(String text) throws IOException {
        GsonJsonReader reader = new GsonJsonReader(text);
        D data = null;
        List<Error> errors = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("data")) {
                data = Adapters.nullable(operation.adapter()).fromJson(reader, client.customScalarAdapters);
            } else if (name.equals("errors") && !reader.peekNull()) {
                errors = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    String message = null;
                    Map<String, Object> extensions = null;
                    reader.beginObject();
                    for (int i; (i = reader.selectName(ERROR_NAMES)) != -1; ) {
                        if (i == 0) {
                            message = (String) Adapters.NullableStringAdapter.fromJson(reader, client.customScalarAdapters);
                        } else {
                            extensions = (Map<String, Object>) reader.readAny();
                        }
                    }
                    reader.endObject();
                    // Each Error gets only a message and extensions, whereas Apollo Kotlin 3 also
                    // records each error's locations and path.
                    errors.add(new Error(message, extensions));
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new g_2<>(data, errors);
    }
}
