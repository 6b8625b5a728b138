/*
 * Describes a GraphQL mutation with no variables that sends setSessionAsTracker and reads back a
 * user, that user's driver and the driver's device meid. Because there are no variables, b only
 * checks its arguments and writes nothing, and instances carry no state. As a result, equals
 * accepts any object of exactly this class and hashCode is derived from the class alone. c
 * assembles the root field from the mutation type and the SessionTrackerMutation selections, a
 * passes SetSessionAsTrackerDataAdapter to d_2.d, and d returns the text from the shared Document.
 * The result nests Data, SetSessionAsTracker, User, Driver2 and Device, with required and optional
 * fields mixed across the levels.
 */
package app.graphql;

import app.adapter.SetSessionAsTrackerDataAdapter;
import app.graphql2.SessionTrackerMutation;
import app.schema.MutationTypes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import p1.b_2;
import p1.d_2;
import p1.f0_2;
import p1.k_2;
import p1.t_2;

import t1.g_2;

public final class SetSessionAsTrackerMutation implements f0_2<SetSessionAsTrackerMutation.Data> {
  /**
   * Shared, field-free holder of the mutation text; every instance reads the same string.
   */
  public static final Document document = new Document(null);

  /**
   * Builds the root field with the operation's selections.
   */
  @Override
  @NotNull
  public k_2 c() {
    // The root field is named data and typed by the schema's mutation type, with selections taken
    // from SessionTrackerMutation.
    return new k_2
        .a_2("data", MutationTypes.INSTANCE.getMutationType())
        .e(SessionTrackerMutation.INSTANCE.getRootSelections())
        .c();
  }

  @Override
  @NotNull
  public b_2<Data> a() {
    // Each call passes the shared SetSessionAsTrackerDataAdapter instance to d_2.d; no adapter is
    // cached here.
    return d_2.d(SetSessionAsTrackerDataAdapter.INSTANCE, false, 1, null);
  }

  @Override
  public void b(@NotNull g_2 writer, @NotNull t_2 customScalarAdapters) {
    // The mutation declares no variables, so nothing is written, yet a null writer or adapter set
    // still throws here.
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
  }

  @Override
  @NotNull
  public String d() {
    return document.getQuery();
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Any object of exactly this class is equal, since instances carry no state; null fails the
    // getClass test, and the class is final so no subclass can pass it.
    if (other != null && other.getClass() == SetSessionAsTrackerMutation.class) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash comes from the class alone, so every instance shares it, which keeps hashCode
    // consistent with equals.
    return Reflection.getOrCreateKotlinClass(SetSessionAsTrackerMutation.class).hashCode();
  }

  @NotNull
  public String id() {
    // Fixed identifier, identical for all instances.
    return "6d98f72cb8789a4b791eefda9a99d101fca1903fe2fd72d82dd83d3b4cfa5574";
  }

  @NotNull
  public String name() {
    return "SetSessionAsTrackerMutation";
  }

  /**
   * setSessionAsTracker may be null; a null value hashes to 0 and compares equal only to another
   * null.
   */
  public static final class Data implements f0_2.a_2 {
    @Nullable
    private final SetSessionAsTracker setSessionAsTracker;

    public Data(@Nullable SetSessionAsTracker setSessionAsTracker) {
      this.setSessionAsTracker = setSessionAsTracker;
    }

    @Nullable
    public final SetSessionAsTracker getSetSessionAsTracker() {
      return this.setSessionAsTracker;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Data)) {
        return false;
      }
      Data data = (Data) other;
      if (!Intrinsics.areEqual(this.setSessionAsTracker, data.setSessionAsTracker)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      SetSessionAsTracker value = this.setSessionAsTracker;
      return value == null ? 0 : value.hashCode();
    }

    @NotNull
    public String toString() {
      return "Data(setSessionAsTracker=" + this.setSessionAsTracker + ")";
    }
  }

  public static final class SetSessionAsTracker {
    @NotNull
    private final User user;

    /**
     * Unlike the field in Data, user is required and a null user throws at construction, so
     * getUser never returns null.
     */
    public SetSessionAsTracker(@NotNull User user) {
      Intrinsics.checkNotNullParameter(user, "user");
      this.user = user;
    }

    @NotNull
    public final User getUser() {
      return this.user;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SetSessionAsTracker)) {
        return false;
      }
      SetSessionAsTracker setSessionAsTracker = (SetSessionAsTracker) other;
      if (!Intrinsics.areEqual(this.user, setSessionAsTracker.user)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.user.hashCode();
    }

    @NotNull
    public String toString() {
      return "SetSessionAsTracker(user=" + this.user + ")";
    }
  }

  public static final class User {
    @Nullable
    private final String userId;
    @Nullable
    private final Driver2 driver;

    /**
     * Neither argument is checked, so a User with no id and no driver is valid.
     */
    public User(@Nullable String userId, @Nullable Driver2 driver) {
      this.userId = userId;
      this.driver = driver;
    }

    @Nullable
    public final Driver2 getDriver() {
      return this.driver;
    }

    @Nullable
    public final String getUserId() {
      return this.userId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof User)) {
        return false;
      }
      User user = (User) other;
      if (!Intrinsics.areEqual(this.userId, user.userId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.driver, user.driver)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String id = this.userId;
      // The id hash times 31 plus the driver hash, each null counting as 0; an id hashing to 5
      // with no driver gives 155, and two empty Users both give 0.
      int i = (id == null ? 0 : id.hashCode()) * 31;
      Driver2 driver2 = this.driver;
      return i + (driver2 == null ? 0 : driver2.hashCode());
    }

    @NotNull
    public String toString() {
      return "User(id=" + this.userId + ", driver=" + this.driver + ")";
    }
  }

  public static final class Driver2 {
    @NotNull
    private final String driverId;
    @Nullable
    private final Device device;

    public Driver2(@NotNull String driverId, @Nullable Device device) {
      // driverId is required and a null value throws with the parameter reported as id, while
      // device may be absent.
      Intrinsics.checkNotNullParameter(driverId, "id");
      this.driverId = driverId;
      this.device = device;
    }

    @Nullable
    public final Device getDevice() {
      return this.device;
    }

    @NotNull
    public final String getDriverId() {
      return this.driverId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Driver2)) {
        return false;
      }
      Driver2 driver2 = (Driver2) other;
      if (!Intrinsics.areEqual(this.driverId, driver2.driverId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.device, driver2.device)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same scheme as User: 31 times the id hash plus the device hash, or plus 0 when device is
      // null.
      int i = this.driverId.hashCode() * 31;
      Device device2 = this.device;
      return i + (device2 == null ? 0 : device2.hashCode());
    }

    @NotNull
    public String toString() {
      // The printed label is Driver, not the class name Driver2, so log output reads differently
      // from the type.
      return "Driver(id=" + this.driverId + ", device=" + this.device + ")";
    }
  }

  public static final class Device {
    @NotNull
    private final String meid;

    public Device(@NotNull String meid) {
      // meid must be non-null; it is the only field and so alone decides equality and hash.
      Intrinsics.checkNotNullParameter(meid, "meid");
      this.meid = meid;
    }

    @NotNull
    public final String getMeid() {
      return this.meid;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Device)) {
        return false;
      }
      Device device = (Device) other;
      if (!Intrinsics.areEqual(this.meid, device.meid)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.meid.hashCode();
    }

    @NotNull
    public String toString() {
      return "Device(meid=" + this.meid + ")";
    }
  }

  public static final class Document {
    private Document() {
    }

    public /* synthetic */ Document(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    @NotNull
    public final String getQuery() {
      // No variables are declared, which is why b writes nothing; the nested selections map onto
      // User, Driver2 and Device in that order.
      return "mutation SetSessionAsTrackerMutation { setSessionAsTracker { user { id driver { id device { meid } } } } }";
    }
  }
}
