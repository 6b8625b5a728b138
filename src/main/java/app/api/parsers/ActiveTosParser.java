/*
 * Reads the active terms of service from a query response and returns its id and body as a
 * StringPair. The body comes from translationLanguage first and from translation second, and is
 * null when neither supplies one. An ApiException is thrown through sneakyThrow only when data or
 * activeTos is missing.
 */
package app.api.parsers;

import com.obromex.drivewise.network.ApiException;

import app.chart.StringPair;

import app.graphql.ActiveTosQuery;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class ActiveTosParser extends Lambda<StringPair> implements Function1<g_2<ActiveTosQuery.Data>, StringPair> {
    public static final ActiveTosParser INSTANCE = new ActiveTosParser();

    ActiveTosParser() {
        super(1);
    }

    @Override
    public final StringPair invoke(g_2<ActiveTosQuery.Data> dataResponse) {
        String str;
        Intrinsics.e(dataResponse, "dataResponse");
        ActiveTosQuery.Data data = dataResponse.c;
        if (data != null) {
            ActiveTosQuery.ActiveTos activeTos = data.getActiveTos();
            if (activeTos != null) {
                String id = activeTos.getId();
                ActiveTosQuery.TranslationLanguage translationLanguage = activeTos.getTranslationLanguage();
                // The inline assignment makes a null body on translationLanguage behave like an
                // absent translationLanguage, so translation is tried next.
                if (translationLanguage == null || (str = translationLanguage.getBody()) == null) {
                    ActiveTosQuery.Translation translation = activeTos.getTranslation();
                    if (translation != null) {
                        str = translation.getBody();
                    } else {
                        str = null;
                    }
                }
                // id and body are passed as they are and may be null.
                return new StringPair(id, str);
            }
        }
        throw sneakyThrow(new ApiException("ActiveTosQuery parse error"));
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast is erased, so the same throwable propagates; the return type only
        // lets the call sit after throw.
        throw (T) throwable;
    }
}
