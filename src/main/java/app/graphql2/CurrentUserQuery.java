/*
 * Holds the smallest current-user query, which asks only for the id of currentUser.
 */
package app.graphql2;

import app.graphql.api.Field;
import app.graphql.api.Selection;
import app.schema.ExtendedUserType;
import app.schema.IdScalar;
import app.util.CollectionUtils;

import java.util.List;

public final class CurrentUserQuery {

    public static final CurrentUserQuery INSTANCE = new CurrentUserQuery();

    /**
     * Unlike most id fields in these queries, this one is not wrapped in nonNull, so the id may be
     * null.
     */
    private static final List<Selection> idSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("id", IdScalar.Companion.getType()).build()
    );

    private static final List<Selection> rootSelections = CollectionUtils.singletonList((Selection)
            new Field.Builder("currentUser", ExtendedUserType.Companion.getType()).selections(idSelections).build()
    );

    private CurrentUserQuery() {}

    public final List<Selection> getRootSelections() {
        return rootSelections;
    }
}
