/*
 * Reads the active trial terms of service and returns its id and body text as a StringPair. The
 * body comes from translationLanguage when it has one, then from translation, and otherwise is
 * null. The parse fails with ApiException via sneakyThrow only if data or activeTrialTos is null;
 * a missing body or id does not fail it.
 */
package app.api.parsers;

import com.obromex.drivewise.network.ApiException;

import app.chart.StringPair;

import app.graphql.ActiveTrialTosQuery;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class ActiveTrialTosParser extends Lambda<StringPair> implements Function1<g_2<ActiveTrialTosQuery.Data>, StringPair> {
    public static final ActiveTrialTosParser INSTANCE = new ActiveTrialTosParser();

    ActiveTrialTosParser() {
        super(1);
    }

    @Override
    public final StringPair invoke(g_2<ActiveTrialTosQuery.Data> dataResponse) {
        String str;
        Intrinsics.e(dataResponse, "dataResponse");
        ActiveTrialTosQuery.Data data = dataResponse.c;
        if (data != null) {
            ActiveTrialTosQuery.ActiveTrialTos activeTrialTos = data.getActiveTrialTos();
            if (activeTrialTos != null) {
                String id = activeTrialTos.getId();
                ActiveTrialTosQuery.TranslationLanguage translationLanguage = activeTrialTos.getTranslationLanguage();
                // Assigning str in the condition lets a present translationLanguage with a null
                // body fall back to translation, the same as when translationLanguage is absent.
                if (translationLanguage == null || (str = translationLanguage.getBody()) == null) {
                    ActiveTrialTosQuery.Translation translation = activeTrialTos.getTranslation();
                    if (translation != null) {
                        str = translation.getBody();
                    } else {
                        str = null;
                    }
                }
                // No null check guards id or the body here.
                return new StringPair(id, str);
            }
        }
        throw sneakyThrow(new ApiException("ActiveTrialTosQuery parse error"));
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The throwable leaves unchanged because the cast to T is erased; the RuntimeException
        // result is never produced.
        throw (T) throwable;
    }
}
