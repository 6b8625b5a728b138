package app.graphql;

import app.adapter.SignOutAdapter;
import app.schema.DrivingStatus;
import app.schema.MutationTypes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import p1.f0_2;
import p1.k_2;

/**
 * Mutation with no variables, so every instance equals every other and all share one hash code.
 */
public final class SignOutMutation implements f0_2<SignOutMutation.Data> {
  @NotNull
  public static final Companion Companion = new Companion();

  @Override
  @NotNull
  public String id() {
    return "1be20a14998dac52325d7d63b99096ff677882c788908c132130f7fc28ec3ecb";
  }

  @Override
  @NotNull
  public String d() {
    return Companion.getDocument();
  }

  @Override
  @NotNull
  public String name() {
    return "SignOutMutation";
  }

  @Override
  public void b(@NotNull t1.g_2 writer,
      @NotNull p1.t_2 customScalarAdapters) {
    // This operation has no variables to write.
  }

  @Override
  @NotNull
  public p1.b_2<Data> a() {
    return p1.d_2.d(SignOutAdapter.INSTANCE, false, 1, null);
  }

  @Override
  @NotNull
  public k_2 c() {
    return new k_2.a_2("data", MutationTypes.instance.type()).e(app.selections.SignOutMutation.INSTANCE.getRootSelections())
                                                           .c();
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Compares the exact class rather than using instanceof. With no fields, class identity is the
    // whole of equality.
    return other != null && other.getClass() == SignOutMutation.class;
  }

  @Override
  public int hashCode() {
    // The hash depends only on the class, matching equals, which ignores everything but the class.
    return Reflection.getOrCreateKotlinClass(SignOutMutation.class).hashCode();
  }

  public static final class Data implements f0_2.a_2 {
    @Nullable
    private final SignOut signOut;

    /**
     * signOut may be null, so callers must check it before reading status.
     */
    public Data(@Nullable SignOut signOut) {
      this.signOut = signOut;
    }

    @Nullable
    public final SignOut getSignOut() {
      return this.signOut;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Data)) {
        return false;
      }
      Data data = (Data) other;
      if (!Intrinsics.areEqual(this.signOut, data.signOut)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      SignOut signOut = this.signOut;
      return (signOut == null) ? 0 : signOut.hashCode();
    }

    @NotNull
    public String toString() {
      return "Data(signOut=" + this.signOut + ")";
    }
  }

  public static final class SignOut {
    @Nullable
    private final DrivingStatus status;

    public SignOut(@Nullable DrivingStatus status) {
      this.status = status;
    }

    @Nullable
    public final DrivingStatus getStatus() {
      return this.status;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SignOut)) {
        return false;
      }
      SignOut signOut = (SignOut) other;
      // Status values are compared by reference, not with equals. Null on both sides counts as
      // equal.
      if (this.status != signOut.status) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      DrivingStatus drivingStatus = this.status;
      return (drivingStatus == null) ? 0 : drivingStatus.hashCode();
    }

    @NotNull
    public String toString() {
      return "SignOut(status=" + this.status + ")";
    }
  }

  public static final class Companion {
    private Companion() {
    }

    // GraphQL document sent for this operation
    @NotNull
    public final String getDocument() {
      return "mutation SignOutMutation { signOut { status } }";
    }
  }
}
