/*
 * Builds a one-line description of the current user from the short user query: the phone if
 * present, then the id in parentheses, followed by name and email when present. A missing data or
 * currentUser gives an empty string rather than an error.
 */
package app.api.parsers;

import android.text.TextUtils;

import app.graphql.CurrentUserShortQuery;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class FormatAddressParser extends Lambda<String> implements Function1<g_2<CurrentUserShortQuery.Data>, String> {
    public static final FormatAddressParser INSTANCE = new FormatAddressParser();

    FormatAddressParser() {
        super(1);
    }

    @Override
    public final String invoke(g_2<CurrentUserShortQuery.Data> dataResponse) {
        CurrentUserShortQuery.CurrentUser currentUser;
        Intrinsics.e(dataResponse, "dataResponse");
        CurrentUserShortQuery.Data data = dataResponse.c;
        if (!(data == null || (currentUser = data.getCurrentUser()) == null)) {
            String phone = currentUser.getPhone();
            String name = currentUser.getName();
            String email = currentUser.getEmail();
            StringBuilder builder = new StringBuilder();
            // TextUtils.isEmpty treats null and "" alike, so either one omits the phone; the space
            // after it separates the phone from the opening parenthesis.
            if (!TextUtils.isEmpty(phone)) {
                builder.append(phone);
                builder.append(" ");
            }
            // The id is written in every case. For example, phone "555", id "7", an empty name and
            // email "a@b" give "555 (7, a@b)".
            builder.append("(");
            builder.append(currentUser.getId());
            if (!TextUtils.isEmpty(name)) {
                builder.append(", ");
                builder.append(name);
            }
            if (!TextUtils.isEmpty(email)) {
                builder.append(", ");
                builder.append(email);
            }
            builder.append(")");
            String sb = builder.toString();
            return sb;
        }
        // Missing data or a missing user falls through to here.
        return "";
    }
}
