package api;

import com.apollographql.apollo3.api.CompiledType;

import java.util.Collections;

/**
 * A plain field (no alias, arguments or sub-selections) of the fragment field lists in app.fields.
 */
public final class FieldSpec extends app.graphql.api.Field {
    FieldSpec(String name, CompiledType type) {
        super(name, type, null, Collections.emptyList(), Collections.emptyList());
    }
}
