/*
 * A GraphQL mutation for the Apollo runtime with five required string variables: first name, last
 * name, phone, email and postal code. The constructor rejects any null value, because the query
 * text declares every variable as String!. When the operation is sent, serializeVariables hands
 * the whole mutation to AddressInputAdapter, which writes the variables. The response is parsed by
 * ContactAgentDataAdapter into Data, which wraps a ContactAgent holding a status. Two mutations
 * are equal, and hash alike, only when all five values match.
 */
package app.graphql;

import app.adapter.AddressInputAdapter;
import app.adapter.ContactAgentDataAdapter;
import app.schema.DrivingStatus;
import app.schema.MutationTypes;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactAgentMutation implements Mutation<ContactAgentMutation.Data> {
    /**
     * Holds the query text, which document() returns.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String phone;
    private final String postalCode;

    /**
     * The payload of the contactAgent field; the status may be null.
     */
    public static final class ContactAgent {
        private final DrivingStatus status;

        public ContactAgent(DrivingStatus drivingStatus) {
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
            if (!(obj instanceof ContactAgent)) {
                return false;
            }
            // Statuses are compared with ==, which matches only the same instance, and two null
            // statuses count as equal.
            return this.status == ((ContactAgent) obj).status;
        }

        @Override
        public int hashCode() {
            DrivingStatus drivingStatus = this.status;
            if (drivingStatus == null) {
                return 0;
            }
            return drivingStatus.hashCode();
        }

        @Override
        public String toString() {
            return "ContactAgent(status=" + this.status + ")";
        }
    }

    /**
     * Each checkNotNullParameter call throws a NullPointerException naming the argument, so an
     * instance never holds a null field.
     */
    public ContactAgentMutation(String firstName, String lastName, String phone, String email, String postalCode) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
        this.postalCode = postalCode;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The adapter receives this mutation itself, not a map of values, so it writes whatever
        // these fields hold.
        AddressInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // The root is a field named data, typed as the schema's mutation type, with selections
        // taken from a separate generated selections object.
        return new CompiledField.Builder("data", MutationTypes.instance.getMutationType()).selections(app.graphql2.ContactAgentMutation.INSTANCE.getRootSelections()).build();
    }

    @Override
    public Adapter<Data> adapter() {
        // false turns off buffering of the response object while it is parsed.
        return Adapters.obj(ContactAgentDataAdapter.INSTANCE, false);
    }

    @Override
    public String document() {
        return Companion.getDocument();
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactAgentMutation)) {
            return false;
        }
        ContactAgentMutation contactAgentMutation = (ContactAgentMutation) obj;
        // The fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual((Object) this.firstName, (Object) contactAgentMutation.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lastName, (Object) contactAgentMutation.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.phone, (Object) contactAgentMutation.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.email, (Object) contactAgentMutation.email)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.postalCode, (Object) contactAgentMutation.postalCode)) {
            return false;
        }
        return true;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public int hashCode() {
        // The hashes are combined as h1·31⁴ + h2·31³ + h3·31² + h4·31 + h5, wrapping on int
        // overflow. For example, field hashes 1,0,0,0,0 give 923521. No null checks are needed
        // because the constructor rejects nulls.
        return (((((((this.firstName.hashCode() * 31) + this.lastName.hashCode()) * 31) + this.phone.hashCode()) * 31) + this.email.hashCode()) * 31) + this.postalCode.hashCode();
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getDocument() {
            // The variable names here must match the names the adapter writes, and each one is
            // declared String!, which is required.
            return "mutation ContactAgentMutation($firstName: String!, $lastName: String!, $phone: String!, $email: String!, $postalCode: String!) { contactAgent(firstName: $firstName, lastName: $lastName, phone: $phone, email: $email, postalCode: $postalCode) { status } }";
        }
    }

    public static final class Data implements Mutation.Data {
        private final ContactAgent contactAgent;

        public Data(ContactAgent contactAgent) {
            this.contactAgent = contactAgent;
        }

        public final ContactAgent getContactAgent() {
            return this.contactAgent;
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
            return Intrinsics.areEqual((Object) this.contactAgent, (Object) ((Data) obj).contactAgent);
        }

        @Override
        public int hashCode() {
            ContactAgent contactAgent = this.contactAgent;
            // A null payload hashes to 0, consistent with equals treating two nulls as equal.
            if (contactAgent == null) {
                return 0;
            }
            return contactAgent.hashCode();
        }

        @Override
        public String toString() {
            return "Data(contactAgent=" + this.contactAgent + ")";
        }
    }

    @Override
    public String id() {
        return "d4e2ae2094a86a11b9438b8b91b2d4d8910f9c1b6c95c5520d5959bd7830d487";
    }

    @Override
    public String name() {
        return "ContactAgentMutation";
    }

    @Override
    public String toString() {
        // The text includes every variable value, including the email and phone.
        return "ContactAgentMutation(firstName=" + this.firstName + ", lastName=" + this.lastName + ", phone=" + this.phone + ", email=" + this.email + ", postalCode=" + this.postalCode + ")";
    }
}
