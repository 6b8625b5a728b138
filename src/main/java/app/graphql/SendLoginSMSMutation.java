/*
 * Describes a GraphQL mutation that calls the sendLoginSms field with a phone number and reads
 * back a status. b writes the phone variable through PhoneInputAdapter. c builds the root field
 * from MutationTypes.DATA with the fields from SendLoginSmsSelections.instance, and a returns the
 * p1.b_2<Data> built from SendLoginSmsDataAdapter. d returns the mutation text. The response maps
 * to Data holding a SendLoginSms, which carries a DrivingStatus, the same status type the email
 * login mutation reads.
 */
package app.graphql;

import app.adapter.PhoneInputAdapter;
import app.adapter.SendLoginSmsDataAdapter;
import app.graphql2.SendLoginSmsSelections;
import app.schema.DrivingStatus;
import app.schema.MutationTypes;

import java.io.IOException;

import kb.l_2;
import p1.k_2;

public final class SendLoginSMSMutation implements p1.f0_2<SendLoginSMSMutation.Data> {
  public static final Companion Companion = new Companion(null);

  /**
   * The only variable; equality and hashing use it alone, and toString prints the number.
   */
  private final String phone;

  public SendLoginSMSMutation(String phone) {
    l_2.e(phone, "phone");
    this.phone = phone;
  }

  @Override
  public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    PhoneInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public k_2 c() {
    k_2 build = (new k_2.a_2("data", MutationTypes.DATA.getType())).e(SendLoginSmsSelections.instance.getSendLoginSmsFields()).c();
    return build;
  }

  @Override
  public p1.b_2<Data> a() {
    p1.b_2<Data> adapter = p1.d_2.d(SendLoginSmsDataAdapter.INSTANCE, false, 1, null);
    return adapter;
  }

  @Override
  public String d() {
    return Companion.getDocument();
  }

  public final String getPhone() {
    return this.phone;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SendLoginSMSMutation)) {
      return false;
    } else {
      SendLoginSMSMutation o = (SendLoginSMSMutation)other;
      return l_2.a(this.phone, o.phone);
    }
  }

  @Override
  public int hashCode() {
    return this.phone.hashCode();
  }

  @Override
  public String id() {
    // Fixed identifier shared by every instance, whatever the phone.
    return "39d283ab3afdf63dfb8c9b372b8f7aed0f135ed76d6e8e6d171e463ff93ba976";
  }

  @Override
  public String name() {
    return "SendLoginSMSMutation";
  }

  @Override
  public String toString() {
    return "SendLoginSMSMutation(phone=" + this.phone + ")";
  }

  public static final class Data implements p1.f0_2.a_2 {
    /**
     * May be null; hashCode then returns 0 and toString prints null.
     */
    private final SendLoginSms sendLoginSms;

    public Data(SendLoginSms sendLoginSms) {
      this.sendLoginSms = sendLoginSms;
    }

    public final SendLoginSms getSendLoginSms() {
      return this.sendLoginSms;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Data)) {
        return false;
      } else {
        Data o = (Data)other;
        return l_2.a(this.sendLoginSms, o.sendLoginSms);
      }
    }

    @Override
    public int hashCode() {
      SendLoginSms value = this.sendLoginSms;
      return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
      return "Data(sendLoginSms=" + this.sendLoginSms + ")";
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(kb.g_2 marker) {
      this();
    }

    public final String getDocument() {
      // $phone is declared String! and passed as a variable beside this text.
      return "mutation SendLoginSMSMutation($phone: String!) { sendLoginSms(phone: $phone) { status } }";
    }
  }

  public static final class SendLoginSms {
    private final DrivingStatus status;

    public SendLoginSms(DrivingStatus status) {
      this.status = status;
    }

    public final DrivingStatus getStatus() {
      return this.status;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof SendLoginSms)) {
        return false;
      } else {
        SendLoginSms o = (SendLoginSms)other;
        // Compared with ==, so two null statuses are equal and both hash to 0 below.
        return this.status == o.status;
      }
    }

    @Override
    public int hashCode() {
      DrivingStatus value = this.status;
      return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
      return "SendLoginSms(status=" + this.status + ")";
    }
  }
}
