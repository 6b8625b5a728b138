/*
 * A GraphQL mutation for the Apollo runtime that updates a profile's email, name and phone, each
 * passed as an Apollo Optional. When the operation is sent, serializeVariables hands this mutation
 * to ContactInputAdapter, which writes the variables. The masked constructor and the no-argument
 * constructor set chosen arguments to Optional.Absent; the no-argument form sets all three. The
 * response is parsed by UpdateProfileAdapter into Data, which wraps an UpdateProfile holding the
 * three values the server returns. Equality and hashing use the three Optional wrappers.
 */
package app.graphql;

import app.adapter.ContactInputAdapter;
import app.adapter.UpdateProfileAdapter;
import app.graphql2.UpdateProfileSelections;
import app.schema.MutationTypes;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileMutation implements Mutation<UpdateProfileMutation.Data> {
    /**
     * Holds the query text, which document() returns.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final Optional<String> email;
    private final Optional<String> name;
    private final Optional<String> phone;

    public UpdateProfileMutation(Optional<String> email, Optional<String> name, Optional<String> phone) {
        // The Optional wrappers themselves must be non-null. To leave a value out, pass
        // Optional.Absent rather than null.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.email = email;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The adapter receives this mutation itself, so it decides how each Optional value is
        // written.
        ContactInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // The root is a field named data, typed as the schema's mutation type, with selections
        // from UpdateProfileSelections.
        return new CompiledField.Builder("data", MutationTypes.instance.getMutationType()).selections(UpdateProfileSelections.instance.getUpdateProfileSelections()).build();
    }

    // Each argument whose bit is set in mask is replaced by Optional.Absent
    public UpdateProfileMutation(Optional email, Optional name, Optional phone, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects email, 2 selects name and 4 selects phone. For example, mask 5 makes email
        // and phone Absent and keeps name as passed. When a bit is set, the argument given for it
        // is ignored, even if it is null.
        this((mask & 1) != 0 ? Optional.Absent.INSTANCE : email, (mask & 2) != 0 ? Optional.Absent.INSTANCE : name, (mask & 4) != 0 ? Optional.Absent.INSTANCE : phone);
    }

    public UpdateProfileMutation() {
        // Mask 7 sets all three bits, so the null arguments are replaced before the three-argument
        // constructor's null checks run, and every field ends up Absent.
        this((Optional) null, (Optional) null, (Optional) null, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public Adapter<Data> adapter() {
        // false turns off buffering of the response object while it is parsed.
        return Adapters.obj(UpdateProfileAdapter.INSTANCE, false);
    }

    @Override
    public String document() {
        return Companion.getDocument();
    }

    public final Optional<String> getEmail() {
        return this.email;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProfileMutation)) {
            return false;
        }
        UpdateProfileMutation updateProfileMutation = (UpdateProfileMutation) obj;
        // The Optional wrappers are compared, so an Absent field and a present field never match
        // each other.
        if (!Intrinsics.areEqual((Object) this.email, (Object) updateProfileMutation.email)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) updateProfileMutation.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.phone, (Object) updateProfileMutation.phone)) {
            return false;
        }
        return true;
    }

    public final Optional<String> getName() {
        return this.name;
    }

    public final Optional<String> getPhone() {
        return this.phone;
    }

    @Override
    public int hashCode() {
        // There are no null checks because the constructor guarantees three non-null Optionals;
        // the hash is email·31² + name·31 + phone, wrapping on overflow.
        return (((this.email.hashCode() * 31) + this.name.hashCode()) * 31) + this.phone.hashCode();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getDocument() {
            // The variables are declared as plain String, without !, so each one may be left out
            // or sent as null.
            return "mutation UpdateProfileMutation($email: String, $name: String, $phone: String) { updateProfile(email: $email, name: $name, phone: $phone) { email name phone } }";
        }
    }

    /**
     * Wraps the updateProfile result, which may be null.
     */
    public static final class Data implements Mutation.Data {
        private final UpdateProfile updateProfile;

        public Data(UpdateProfile updateProfile) {
            this.updateProfile = updateProfile;
        }

        public final UpdateProfile getUpdateProfile() {
            return this.updateProfile;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.updateProfile, (Object) ((Data) obj).updateProfile);
        }

        @Override
        public int hashCode() {
            UpdateProfile updateProfile = this.updateProfile;
            if (updateProfile == null) {
                return 0;
            }
            return updateProfile.hashCode();
        }

        @Override
        public String toString() {
            return "Data(updateProfile=" + this.updateProfile + ")";
        }
    }

    /**
     * The values the server returns after the update; any of the three may be null.
     */
    public static final class UpdateProfile {
        private final String email;
        private final String name;
        private final String phone;

        public UpdateProfile(String email, String name, String phone) {
            this.email = email;
            this.name = name;
            this.phone = phone;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPhone() {
            return this.phone;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateProfile)) {
                return false;
            }
            UpdateProfile updateProfile = (UpdateProfile) obj;
            if (!Intrinsics.areEqual((Object) this.email, (Object) updateProfile.email)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.name, (Object) updateProfile.name)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.phone, (Object) updateProfile.phone)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String email = this.email;
            int i = 0;
            // A null field adds 0, so a result whose three fields are all null hashes to 0.
            int hashCode = (email == null ? 0 : email.hashCode()) * 31;
            String name = this.name;
            int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
            String phone = this.phone;
            // i stays 0 when phone is null.
            if (phone != null) {
                i = phone.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            return "UpdateProfile(email=" + this.email + ", name=" + this.name + ", phone=" + this.phone + ")";
        }
    }

    @Override
    public String id() {
        return "7b0823206555117067b3abe72cc3d0eac59fa3ad9f2dd8a6a0163d4ba9f98294";
    }

    @Override
    public String name() {
        return "UpdateProfileMutation";
    }

    @Override
    public String toString() {
        return "UpdateProfileMutation(email=" + this.email + ", name=" + this.name + ", phone=" + this.phone + ")";
    }
}
