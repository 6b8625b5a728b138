// Stands in for Apollo Kotlin 3's OkHttpExtensionsKt under its obfuscated name:
// a = ApolloClient.Builder.okHttpClient(OkHttpClient).
package h2;

import okhttp3.OkHttpClient;

public final class b_2 {
    public static o1.b_2.a_2 a(o1.b_2.a_2 builder, OkHttpClient okHttpClient) {
        return builder.okHttpClient(okHttpClient);
    }
}
