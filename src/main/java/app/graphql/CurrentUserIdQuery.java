package app.graphql;

import app.adapter.CurrentUserIdQueryAdapter;
import app.schema.Types;
import app.graphql2.CurrentUserQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Query with no variables that reads only the current user's id. Every instance is
 * interchangeable: equals and hashCode depend on the class alone.
 */
public final class CurrentUserIdQuery implements Query<CurrentUserIdQuery.Data> {
    public static final Companion companion = new Companion(null);

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public CompiledField rootField() {
        // Selections come from the CurrentUserQuery object in app.graphql2, not from an object
        // named after this query.
        return new CompiledField.Builder("data", Types.QueryRoot.type()).selections(CurrentUserQuery.INSTANCE.getRootSelections()).build();
    }

    @Override
    public Adapter<Data> adapter() {
        return Adapters.obj(CurrentUserIdQueryAdapter.INSTANCE, false);
    }

    @Override
    public String document() {
        return companion.document();
    }

    @Override
    public String name() {
        return "CurrentUserIdQuery";
    }

    @Override
    public String id() {
        return "c22cf4e129e382668208c5a4f450540b3e69314288e75ef93ec0ae2bb3564445";
    }

    @Override
    public boolean equals(Object obj) {
        // Exact class match rather than instanceof, so any two instances are equal.
        return obj != null && obj.getClass() == CurrentUserIdQuery.class;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, consistent with equals.
        return Reflection.getOrCreateKotlinClass(CurrentUserIdQuery.class).hashCode();
    }

    public static final class Data implements Query.Data {
        /**
         * Both currentUser and its id may be null. hashCode maps a null to 0.
         */
        private final CurrentUser currentUser;

        public Data(CurrentUser currentUser) {
            this.currentUser = currentUser;
        }

        public final CurrentUser getCurrentUser() {
            return this.currentUser;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data) || !Intrinsics.areEqual((Object) this.currentUser, (Object) ((Data) obj).currentUser)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CurrentUser currentUser = this.currentUser;
            if (currentUser == null) {
                return 0;
            }
            return currentUser.hashCode();
        }

        @Override
        public String toString() {
            return "Data(currentUser=" + this.currentUser + ")";
        }
    }

    public static final class CurrentUser {
        private final String id;

        public CurrentUser(String id) {
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CurrentUser) || !Intrinsics.areEqual((Object) this.id, (Object) ((CurrentUser) obj).id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            return "CurrentUser(id=" + this.id + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String document() {
            return "query CurrentUserIdQuery { currentUser { id } }";
        }
    }
}
