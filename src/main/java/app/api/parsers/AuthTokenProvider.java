package app.api.parsers;

import com.apollographql.apollo3.exception.ApolloHttpException;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exchanges a login (phone, e-mail or trial uuid) and its password (the one-time code or trial
 * key) for an access token at the API's token endpoint; ApiClientProvider's client then sends it
 * as "Authorization: Bearer <token>" with every request. A refused login (e.g. a wrong code) fails
 * with ApolloHttpException carrying the HTTP status, as the sign-in screens expect.
 */
public final class AuthTokenProvider {
    public static final AuthTokenProvider INSTANCE = new AuthTokenProvider();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private volatile String accessToken;

    private AuthTokenProvider() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void requestAccessToken(String login, String password) {
        // The client without the token header: the exchange itself carries no token.
        OkHttpClient client = new OkHttpClient();
        try {
            String body = new JSONObject().put("login", login).put("password", password).toString();
            Request request = new Request.Builder()
                    .url(System.getProperty("api.url", "https://api-uat.example") + "/auth/token")
                    .post(RequestBody.create(body, JSON))
                    .build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new ApolloHttpException(response.code(),
                            "Http request failed with status code `" + response.code() + "`");
                }
                accessToken = new JSONObject(response.body().string()).getString("access_token");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
