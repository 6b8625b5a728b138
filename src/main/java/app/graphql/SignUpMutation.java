/*
 * Describes a GraphQL sign-up mutation that sends a name, an email and a phone and reads back a
 * single status value. The outer object holds the three required variables, and b passes it to
 * ContactInputAdapter2 for writing. c and a give the selection description and the result adapter
 * built on SignUpAdapter, and d, id and name give the text, the fixed id and the operation name.
 * The response maps to Data holding a SignUp, whose status is a DrivingStatus value.
 */
package app.graphql;

import app.adapter.ContactInputAdapter2;
import app.adapter.SignUpAdapter;


import app.schema.DrivingStatus;
import app.schema.MutationTypes;

import java.io.IOException;

import kb.g_2;
import kb.l_2;

import p1.f0_2;
import p1.k_2;

public final class SignUpMutation implements f0_2<SignUpMutation.Data> {

  public static final SignUpMutation.Mutation MUTATION = new SignUpMutation.Mutation(null);

  private final String name;

  private final String email;

  private final String phone;

  /**
   * All three values are passed to l_2.e before being stored, in line with the String!
   * declarations in the mutation text.
   */
  public SignUpMutation(String name, String email, String phone) {
    l_2.e(name, "name");
    l_2.e(email, "email");
    l_2.e(phone, "phone");
    this.name = name;
    this.email = email;
    this.phone = phone;
  }

  /**
   * Delegates serialization of the variables to ContactInputAdapter2.INSTANCE, passing this
   * instance. writer and customScalarAdapters go through l_2.e first.
   */
  @Override
  public void b(t1.g_2 writer, p1.t_2 customScalarAdapters)
      throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    ContactInputAdapter2.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * Takes its selections from app.graphql2.SignUpMutation. That class shares this class's simple
   * name, so it can only be referenced here by its full name.
   */
  @Override
  public k_2 c() {
    return (new k_2.a_2(
        "data", MutationTypes.Companion.getType()))
        .e(app.graphql2.SignUpMutation.INSTANCE.getRootSelections()).c();
  }

  @Override
  public p1.b_2<SignUpMutation.Data> a() {
    return p1.d_2.d(SignUpAdapter.INSTANCE, false, 1, null);
  }

  @Override
  public String d() {
    return MUTATION.getMutation();
  }

  @Override
  public String id() {
    return "d7cbb33709afb4d9572af01da8efe378b9ad19e56291be596377e8bc1ca541ef";
  }

  @Override
  public String name() {
    return "SignUpMutation";
  }

  public final String getEmail() {
    return email;
  }

  public final String getName() {
    return name;
  }

  public final String getPhone() {
    return phone;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SignUpMutation)) {
      return false;
    } else {
      SignUpMutation that = (SignUpMutation) other;
      if (!l_2.a(name, that.name)) {
        return false;
      } else if (!l_2.a(email, that.email)) {
        return false;
      } else if (!l_2.a(phone, that.phone)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Hashes all three fields directly with no null branches, folding name, email and phone in
    // that order with multiplier 31.
    return (name.hashCode() * 31 + email.hashCode()) * 31 + phone.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("SignUpMutation(name=");
    builder.append(name);
    builder.append(", email=");
    builder.append(email);
    builder.append(", phone=");
    builder.append(phone);
    builder.append(")");
    return builder.toString();
  }

  public static final class Data implements f0_2.a_2 {

    private final SignUpMutation.SignUp signUp;

    public Data(SignUpMutation.SignUp signUp) {
      this.signUp = signUp;
    }

    public final SignUpMutation.SignUp getSignUp() {
      return signUp;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Data)) {
        return false;
      } else {
        SignUpMutation.Data that = (SignUpMutation.Data) other;
        return l_2.a(signUp, that.signUp);
      }
    }

    @Override
    public int hashCode() {
      SignUpMutation.SignUp value = signUp;
      int hash;
      if (value == null) {
        hash = 0;
      } else {
        hash = value.hashCode();
      }

      return hash;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Data(signUp=");
      builder.append(signUp);
      builder.append(")");
      return builder.toString();
    }
  }

  public static final class Mutation {

    private Mutation() {
    }

    public Mutation(g_2 marker) {
      this();
    }

    /**
     * Selects only status from signUp, and SignUp stores that value as a DrivingStatus.
     */
    public final String getMutation() {
      return "mutation SignUpMutation($name: String!, $email: String!, $phone: String!) { signUp(name: $name, email: $email, phone: $phone) { status } }";
    }
  }

  public static final class SignUp {

    private final DrivingStatus status;

    public SignUp(DrivingStatus status) {
      this.status = status;
    }

    public final DrivingStatus getStatus() {
      return status;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof SignUp)) {
        return false;
      } else {
        SignUpMutation.SignUp that = (SignUpMutation.SignUp) other;
        // Enum constants compare by identity. Setting other to null turns a mismatch into false,
        // so the method returns true only when both statuses are the same constant or both are
        // null.
        if (status != that.status) {
          other = null;
        }

        return other != null;
      }
    }

    @Override
    public int hashCode() {
      DrivingStatus value = status;
      int hash;
      if (value == null) {
        hash = 0;
      } else {
        hash = value.hashCode();
      }

      return hash;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SignUp(status=");
      builder.append(status);
      builder.append(")");
      return builder.toString();
    }
  }
}
