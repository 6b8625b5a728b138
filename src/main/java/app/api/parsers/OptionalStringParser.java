/*
 * Returns the current user's id from the id query, or an empty string when data, currentUser or
 * the id is null. Callers therefore always get a non-null string and never an exception.
 */
package app.api.parsers;

import app.graphql.CurrentUserIdQuery;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class OptionalStringParser extends Lambda<String> implements Function1<g_2<CurrentUserIdQuery.Data>, String> {
    public static final OptionalStringParser INSTANCE = new OptionalStringParser();

    OptionalStringParser() {
        super(1);
    }

    @Override
    public final String invoke(g_2<CurrentUserIdQuery.Data> dataResponse) {
        String id;
        CurrentUserIdQuery.CurrentUser currentUser;
        Intrinsics.e(dataResponse, "dataResponse");
        CurrentUserIdQuery.Data data = dataResponse.c;
        // Each assignment in the chain runs only after the previous link passed its null check.
        if (!(data == null || (currentUser = data.getCurrentUser()) == null || (id = currentUser.getId()) == null)) {
            return id;
        }
        return "";
    }
}
