package app.api.parsers;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The one OkHttp client of the app's API calls. It adds the access token that AuthTokenProvider
 * obtained at sign-in to every request.
 */
public final class ApiClientProvider {
    private static final ApiClientProvider INSTANCE = new ApiClientProvider();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                String token = AuthTokenProvider.INSTANCE.getAccessToken();
                Request request = chain.request();
                if (token != null) {
                    request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                }
                return chain.proceed(request);
            })
            .build();

    private ApiClientProvider() {
    }

    public static ApiClientProvider getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
