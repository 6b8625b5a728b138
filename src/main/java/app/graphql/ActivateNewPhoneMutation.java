/*
 * Defines a GraphQL mutation that sends one verification code and reads back a status. The
 * operation carries the code as its only state. b() writes that code as the $code variable through
 * PhoneCodeInputAdapter. c() builds the field tree from MutationTypes and ConfirmPhoneSelections,
 * and a() supplies the adapter typed to ActivateNewPhoneData. The result is held in
 * ActivateNewPhoneData wrapping ConfirmPhone, and both compare by value.
 */
package app.graphql;

import app.adapter.ConfirmPhoneAdapter;
import app.adapter.PhoneCodeInputAdapter;
import app.graphql2.ConfirmPhoneSelections;
import app.schema.DrivingStatus;
import app.schema.MutationTypes;

import java.io.IOException;

import p1.f0_2;
import p1.k_2;

public final class ActivateNewPhoneMutation implements f0_2<ActivateNewPhoneMutation.ActivateNewPhoneData> {
  public static final ActivateNewPhoneMutationCompanion companion = new ActivateNewPhoneMutationCompanion(null);

  /**
   * The only per-instance state; it is written as the $code variable and drives equals and
   * hashCode.
   */
  private final String code;

  public ActivateNewPhoneMutation(String code) {
    kb.l_2.e(code, "code");
    this.code = code;
  }

  public final String getCode() {
    return this.code;
  }

  public void b(t1.g_2 jsonWriter, p1.t_2 customScalarAdapters) throws IOException {
    kb.l_2.e(jsonWriter, "writer");
    kb.l_2.e(customScalarAdapters, "customScalarAdapters");
    // The adapter reads the code from this instance. The query text declares only $code, so that
    // is the one variable the request needs.
    PhoneCodeInputAdapter.instance.toJson(jsonWriter, customScalarAdapters, this);
  }

  public k_2 c() {
    return (new k_2.a_2("data", MutationTypes.companion.getType())).e(ConfirmPhoneSelections.instance.getConfirmPhoneFields()).c();
  }

  public p1.b_2<ActivateNewPhoneData> a() {
    return p1.d_2.d(ConfirmPhoneAdapter.instance, false, 1, null);
  }

  public String d() {
    return companion.queryText();
  }

  public String id() {
    // Fixed for every instance, whatever code it holds; only b() differs between two instances.
    return "54a03dcc7dd3432692dc26a03422f4093b3b421b526c9ad39b7427b1317db541";
  }

  public String name() {
    return "ActivateNewPhoneMutation";
  }

  public String toString() {
    return "ActivateNewPhoneMutation(code=" + this.code + ")";
  }

  public int hashCode() {
    String value = this.code;
    // Equal to code.hashCode(), for example 97 for "a"; 0 would be used for a null code.
    return value != null ? value.hashCode() : 0;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (other instanceof ActivateNewPhoneMutation) {
        ActivateNewPhoneMutation that = (ActivateNewPhoneMutation)other;
        if (kb.l_2.a(this.code, that.code)) {
          return true;
        }
      }

      return false;
    }
  }

  public static final class ActivateNewPhoneMutationCompanion {
    private ActivateNewPhoneMutationCompanion() {

    }

    public ActivateNewPhoneMutationCompanion(kb.g_2 marker) {
      this();
    }

    public final String queryText() {
      // $code is declared String!, so the request needs a value for it. Only status is selected,
      // matching the single field of ConfirmPhone.
      return "mutation ActivateNewPhoneMutation($code: String!) { confirmPhone(code: $code) { status } }";
    }

  }

  /**
   * Wraps the single confirmPhone root field, which may be null. Its toString prints "Data("
   * rather than the class name.
   */
  public static final class ActivateNewPhoneData implements f0_2.a_2 {
    private final ConfirmPhone confirmPhone;

    public ActivateNewPhoneData(ConfirmPhone confirmPhone) {
      super();
      this.confirmPhone = confirmPhone;
    }

    public final ConfirmPhone getConfirmPhone() {
      return this.confirmPhone;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (other instanceof ActivateNewPhoneData) {
          ActivateNewPhoneData that = (ActivateNewPhoneData)other;
          if (kb.l_2.a(this.confirmPhone, that.confirmPhone)) {
            return true;
          }
        }

        return false;
      }
    }

    public String toString() {
      return "Data(confirmPhone=" + this.confirmPhone + ")";
    }

    public int hashCode() {
      ConfirmPhone value = this.confirmPhone;
      return value != null ? value.hashCode() : 0;
    }
  }

  public static final class ConfirmPhone {
    /**
     * status is compared with ==, so two ConfirmPhone objects are equal only when they hold the
     * same DrivingStatus object or both hold null.
     */
    private final DrivingStatus status;

    public ConfirmPhone(DrivingStatus status) {
      super();
      this.status = status;
    }

    public final DrivingStatus getStatus() {
      return this.status;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (other instanceof ConfirmPhone) {
          ConfirmPhone that = (ConfirmPhone)other;
          if (this.status == that.status) {
            return true;
          }
        }

        return false;
      }
    }

    public String toString() {
      return "ConfirmPhone(status=" + this.status + ")";
    }

    public int hashCode() {
      DrivingStatus value = this.status;
      return value != null ? value.hashCode() : 0;
    }
  }
}
