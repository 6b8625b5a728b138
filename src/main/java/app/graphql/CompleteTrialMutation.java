/*
 * A GraphQL mutation for the Apollo runtime that takes no variables and reads back one status
 * value. The runtime gets the query text from document(), the root field and selections from
 * rootField(), and the parser from adapter(). It then builds Data, which wraps a CompleteTrial
 * that holds the status. Because there are no variables, every instance is equal to every other.
 */
package app.graphql;

import app.adapter.CompleteTrialDataAdapter;
import app.schema.DrivingStatus;
import app.schema.MutationTypes;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CompleteTrialMutation implements Mutation<CompleteTrialMutation.Data> {
    /**
     * Holds the query text, which document() returns.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * The payload of the completeTrial field; the status may be null.
     */
    public static final class CompleteTrial {
        private final DrivingStatus status;

        public CompleteTrial(DrivingStatus drivingStatus) {
            this.status = drivingStatus;
        }

        public final DrivingStatus getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CompleteTrial)) {
                return false;
            }
            // Statuses are compared with ==, which matches only the same instance, and two null
            // statuses count as equal.
            return this.status == ((CompleteTrial) obj).status;
        }

        @Override
        public int hashCode() {
            DrivingStatus drivingStatus = this.status;
            // A null status hashes to 0, consistent with equals treating two nulls as equal.
            if (drivingStatus == null) {
                return 0;
            }
            return drivingStatus.hashCode();
        }

        @Override
        public String toString() {
            return "CompleteTrial(status=" + this.status + ")";
        }
    }

    public static final class Data implements Mutation.Data {
        private final CompleteTrial completeTrial;

        public Data(CompleteTrial completeTrial) {
            this.completeTrial = completeTrial;
        }

        public final CompleteTrial getCompleteTrial() {
            return this.completeTrial;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // areEqual is null-safe, so two Data objects with null payloads are equal.
            return Intrinsics.areEqual((Object) this.completeTrial, (Object) ((Data) obj).completeTrial);
        }

        @Override
        public int hashCode() {
            CompleteTrial completeTrial = this.completeTrial;
            if (completeTrial == null) {
                return 0;
            }
            return completeTrial.hashCode();
        }

        @Override
        public String toString() {
            return "Data(completeTrial=" + this.completeTrial + ")";
        }
    }

    @Override
    public CompiledField rootField() {
        // The root is a field named data, typed as the schema's mutation type, with selections
        // taken from a separate generated selections object.
        return new CompiledField.Builder("data", MutationTypes.instance.getMutationType()).selections(app.graphql2.CompleteTrialMutation.INSTANCE.getRootSelections()).build();
    }

    @Override
    public Adapter<Data> adapter() {
        // Wraps the data adapter for object parsing; false turns off buffering of the response
        // object.
        return Adapters.obj(CompleteTrialDataAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        // No variables are written, because the operation declares none; only the parameters are
        // checked for null.
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public String document() {
        return Companion.getDocument();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by class alone, since there is no per-instance state to compare.
        return obj != null && obj.getClass() == CompleteTrialMutation.class;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the class, which matches the class-only equals.
        return Reflection.getOrCreateKotlinClass(CompleteTrialMutation.class).hashCode();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getDocument() {
            return "mutation CompleteTrialMutation { completeTrial { status } }";
        }
    }

    @Override
    public String id() {
        return "bf9075ba192c71ba024f815cd5b1597bd26d2f7b47cfd2a1dde66b47fb91c5e5";
    }

    @Override
    public String name() {
        return "CompleteTrialMutation";
    }
}
