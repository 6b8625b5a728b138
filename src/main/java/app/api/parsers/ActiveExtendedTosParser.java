/*
 * Reads the active extended terms of service from a query response and returns its id and body
 * text as a StringPair. The body is taken from translationLanguage when that object and its body
 * are both present, otherwise from translation, otherwise it is null. Only a missing data or
 * activeExtendedTos object counts as an error, raised as ApiException via sneakyThrow.
 */
package app.api.parsers;

import com.obromex.drivewise.network.ApiException;

import app.chart.StringPair;

import app.graphql.ActiveExtendedTosQuery;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class ActiveExtendedTosParser extends Lambda<StringPair> implements Function1<g_2<ActiveExtendedTosQuery.Data>, StringPair> {
    public static final ActiveExtendedTosParser INSTANCE = new ActiveExtendedTosParser();

    ActiveExtendedTosParser() {
        super(1);
    }

    @Override
    public final StringPair invoke(g_2<ActiveExtendedTosQuery.Data> dataResponse) {
        String str;
        Intrinsics.e(dataResponse, "dataResponse");
        ActiveExtendedTosQuery.Data data = dataResponse.c;
        if (data != null) {
            ActiveExtendedTosQuery.ActiveExtendedTos activeExtendedTos = data.getActiveExtendedTos();
            if (activeExtendedTos != null) {
                String id = activeExtendedTos.getId();
                ActiveExtendedTosQuery.TranslationLanguage translationLanguage = activeExtendedTos.getTranslationLanguage();
                // Because str is assigned inside the condition, a translationLanguage whose body
                // is null falls through to the translation fallback, just as a missing
                // translationLanguage does.
                if (translationLanguage == null || (str = translationLanguage.getBody()) == null) {
                    ActiveExtendedTosQuery.Translation translation = activeExtendedTos.getTranslation();
                    if (translation != null) {
                        str = translation.getBody();
                    } else {
                        str = null;
                    }
                }
                // Neither id nor the body is null-checked, so either half of the pair may be null.
                return new StringPair(id, str);
            }
        }
        throw sneakyThrow(new ApiException("ActiveExtendedTosQuery parse error"));
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The erased cast rethrows the throwable unchanged. The RuntimeException return type
        // exists only so callers can write throw before the call.
        throw (T) throwable;
    }
}
