/*
 * Picks an identifier for the signed-in account from the credentials query. It returns the phone
 * if that is non-empty, otherwise the email if that is non-empty, otherwise an empty string.
 * Missing data or a missing currentUser also yields the empty string.
 */
package app.api.parsers;

import android.text.TextUtils;

import app.graphql.AccountCredentialsQuery;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class PreferredNameParser extends Lambda<String> implements Function1<g_2<AccountCredentialsQuery.Data>, String> {
    public static final PreferredNameParser INSTANCE = new PreferredNameParser();

    PreferredNameParser() {
        super(1);
    }

    @Override
    public final String invoke(g_2<AccountCredentialsQuery.Data> dataResponse) {
        Intrinsics.e(dataResponse, "dataResponse");
        AccountCredentialsQuery.Data data = dataResponse.c;
        if (data != null) {
            AccountCredentialsQuery.CurrentUser currentUser = data.getCurrentUser();
            if (currentUser != null) {
                String phone = currentUser.getPhone();
                // isEmpty covers both null and "", so a blank phone falls through to the email
                // check.
                if (!TextUtils.isEmpty(phone)) {
                    return phone;
                }
                String email = currentUser.getEmail();
                if (!TextUtils.isEmpty(email)) {
                    return email;
                }
            }
        }
        // This is reached when the user is absent or both the phone and the email are empty.
        return "";
    }
}
