/*
 * Describes a GraphQL mutation that, in one request, sends four device strings to setSessionInfo
 * and a push id with its platform to addPushId. It then reads back the stored device strings and a
 * status. The six required values are captured at construction, and b passes the whole mutation
 * object to DeviceInfoInputAdapter for writing. c builds the root field from the mutation type and
 * the SessionInfoMutation selections, a passes SessionPushAdapter to d_2.d, and d returns the
 * shared Document text. Data holds both results independently, and equality and hashing on the
 * mutation cover all six inputs.
 */
package app.graphql;

import app.adapter.DeviceInfoInputAdapter;
import app.adapter.SessionPushAdapter;
import app.graphql2.SessionInfoMutation;
import app.schema.DrivingStatus;
import app.schema.MutationTypes;
import app.schema.PushPlatformTypeEnum;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import p1.b_2;
import p1.d_2;
import p1.f0_2;
import p1.k_2;
import p1.t_2;

import t1.g_2;

public final class SetSessionInfoMutation implements f0_2<SetSessionInfoMutation.Data> {
  /**
   * One field-free Document serves all instances.
   */
  public static final Document document = new Document(null);

  @NotNull
  private final String deviceId;
  @NotNull
  private final String systemVersion;
  @NotNull
  private final String appVersion;
  @NotNull
  private final String deviceModel;
  @NotNull
  private final String pushId;
  /**
   * Enum-typed, so equals compares it by identity, and the query text sends it as
   * PushPlatformType.
   */
  @NotNull
  private final PushPlatformTypeEnum pushPlatform;

  /**
   * Each of the six arguments is checked in declared order, and the first null throws before any
   * field is assigned, so an instance never holds a null input.
   */
  public SetSessionInfoMutation(@NotNull String deviceId, @NotNull String systemVersion, @NotNull String appVersion, @NotNull String deviceModel, @NotNull String pushId, @NotNull PushPlatformTypeEnum pushPlatform) {
    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
    Intrinsics.checkNotNullParameter(systemVersion, "systemVersion");
    Intrinsics.checkNotNullParameter(appVersion, "appVersion");
    Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
    Intrinsics.checkNotNullParameter(pushId, "pushId");
    Intrinsics.checkNotNullParameter(pushPlatform, "pushPlatform");
    this.deviceId = deviceId;
    this.systemVersion = systemVersion;
    this.appVersion = appVersion;
    this.deviceModel = deviceModel;
    this.pushId = pushId;
    this.pushPlatform = pushPlatform;
  }

  /**
   * Builds the root field with the operation's selections.
   */
  @Override
  @NotNull
  public k_2 c() {
    // Root field data, typed by the schema's mutation type, with its selection set taken from
    // SessionInfoMutation.
    return new k_2
        .a_2("data", MutationTypes.INSTANCE.getMutationType())
        .e(SessionInfoMutation.INSTANCE.getRootSelections())
        .c();
  }

  @Override
  @NotNull
  public b_2<Data> a() {
    // The response adapter is built on each call from the shared SessionPushAdapter instance
    // through d_2.d.
    return d_2.d(SessionPushAdapter.INSTANCE, false, 1, null);
  }

  @Override
  public void b(@NotNull g_2 writer, @NotNull t_2 customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // The whole mutation object, carrying all six values, goes to DeviceInfoInputAdapter; a
    // failing write surfaces as an IOException to the caller.
    DeviceInfoInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  @NotNull
  public String d() {
    return document.getQuery();
  }

  @NotNull
  public final String getAppVersion() {
    return this.appVersion;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SetSessionInfoMutation)) {
      return false;
    }
    SetSessionInfoMutation setSessionInfoMutation = (SetSessionInfoMutation) other;
    // Fields are compared in declaration order and the first mismatch returns false; the five
    // strings use null-tolerant areEqual, the enum a reference test.
    if (!Intrinsics.areEqual(this.deviceId, setSessionInfoMutation.deviceId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.systemVersion, setSessionInfoMutation.systemVersion)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.appVersion, setSessionInfoMutation.appVersion)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.deviceModel, setSessionInfoMutation.deviceModel)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.pushId, setSessionInfoMutation.pushId)) {
      return false;
    }
    if (this.pushPlatform != setSessionInfoMutation.pushPlatform) {
      return false;
    }
    return true;
  }

  @NotNull
  public final String getDeviceId() {
    return this.deviceId;
  }

  @NotNull
  public final String getDeviceModel() {
    return this.deviceModel;
  }

  @NotNull
  public final String getPushId() {
    return this.pushId;
  }

  @Override
  public int hashCode() {
    // The six values are folded left to right as h = h * 31 + next, wrapping on int overflow; if
    // every component hashed to 1 the result would be 1 + 31 + 961 + 29791 + 923521 + 28629151 =
    // 29583456.
    return ((((((((this.deviceId.hashCode() * 31) + this.systemVersion.hashCode()) * 31) + this.appVersion.hashCode()) * 31) + this.deviceModel.hashCode()) * 31) + this.pushId.hashCode()) * 31 + this.pushPlatform.hashCode();
  }

  @NotNull
  public final PushPlatformTypeEnum getPushPlatform() {
    return this.pushPlatform;
  }

  @NotNull
  public String id() {
    // Fixed identifier, identical for all instances.
    return "99c5b7dbca0ca42a320875a7ca465f6841c17a2c3e404904a13d4e5b5b6b23bd";
  }

  @NotNull
  public final String getSystemVersion() {
    return this.systemVersion;
  }

  @NotNull
  public String name() {
    return "SetSessionInfoMutation";
  }

  @NotNull
  public String toString() {
    // Every input, including pushId, appears in the printed text.
    return "SetSessionInfoMutation(deviceId=" + this.deviceId + ", systemVersion=" + this.systemVersion + ", appVersion=" + this.appVersion + ", deviceModel=" + this.deviceModel + ", pushId=" + this.pushId + ", pushPlatform=" + this.pushPlatform + ")";
  }

  /**
   * The two results are independent and both nullable, so a response may carry one without the
   * other; equality needs both to match.
   */
  public static final class Data implements f0_2.a_2 {
    @Nullable
    private final SetSessionInfo setSessionInfo;
    @Nullable
    private final AddPushId addPushId;

    public Data(@Nullable SetSessionInfo setSessionInfo, @Nullable AddPushId addPushId) {
      this.setSessionInfo = setSessionInfo;
      this.addPushId = addPushId;
    }

    @Nullable
    public final AddPushId getAddPushId() {
      return this.addPushId;
    }

    @Nullable
    public final SetSessionInfo getSetSessionInfo() {
      return this.setSessionInfo;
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
      if (!Intrinsics.areEqual(this.setSessionInfo, data.setSessionInfo)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.addPushId, data.addPushId)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      SetSessionInfo value = this.setSessionInfo;
      // 31 times the first hash plus the second, nulls counting as 0; an empty Data hashes to 0,
      // and a Data holding only an addPushId that hashes to 7 gives 7.
      int i = (value == null ? 0 : value.hashCode()) * 31;
      AddPushId addPushId2 = this.addPushId;
      return i + (addPushId2 == null ? 0 : addPushId2.hashCode());
    }

    @NotNull
    public String toString() {
      return "Data(setSessionInfo=" + this.setSessionInfo + ", addPushId=" + this.addPushId + ")";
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
      // Six non-null variables are declared: setSessionInfo receives the four device strings, and
      // addPushId receives pushId and pushPlatform, the latter typed PushPlatformType.
      return "mutation SetSessionInfoMutation($deviceId: String!, $systemVersion: String!, $appVersion: String!, $deviceModel: String!, $pushId: String!, $pushPlatform: PushPlatformType!) { setSessionInfo(deviceId: $deviceId, systemVersion: $systemVersion, appVersion: $appVersion, deviceModel: $deviceModel) { deviceId systemVersion appVersion deviceModel } addPushId(pushId: $pushId, pushPlatform: $pushPlatform) { status } }";
    }
  }

  /**
   * Every field here is nullable and unchecked, unlike the required inputs, so read values need
   * null handling even though the same names were sent as non-null.
   */
  public static final class SetSessionInfo {
    @Nullable
    private final String deviceId;
    @Nullable
    private final String systemVersion;
    @Nullable
    private final String appVersion;
    @Nullable
    private final String deviceModel;

    public SetSessionInfo(@Nullable String deviceId, @Nullable String systemVersion, @Nullable String appVersion, @Nullable String deviceModel) {
      this.deviceId = deviceId;
      this.systemVersion = systemVersion;
      this.appVersion = appVersion;
      this.deviceModel = deviceModel;
    }

    @Nullable
    public final String getAppVersion() {
      return this.appVersion;
    }

    @Nullable
    public final String getDeviceId() {
      return this.deviceId;
    }

    @Nullable
    public final String getDeviceModel() {
      return this.deviceModel;
    }

    @Nullable
    public final String getSystemVersion() {
      return this.systemVersion;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SetSessionInfo)) {
        return false;
      }
      SetSessionInfo setSessionInfo = (SetSessionInfo) other;
      if (!Intrinsics.areEqual(this.deviceId, setSessionInfo.deviceId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.systemVersion, setSessionInfo.systemVersion)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.appVersion, setSessionInfo.appVersion)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.deviceModel, setSessionInfo.deviceModel)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the four strings as h = h * 31 + next, with null as 0; four nulls give 0, and if
      // only deviceModel is set and hashes to 3 the result is 3.
      String str = this.deviceId;
      int i = (str == null ? 0 : str.hashCode()) * 31;
      String str2 = this.systemVersion;
      int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
      String str3 = this.appVersion;
      int i3 = (i2 + (str3 == null ? 0 : str3.hashCode())) * 31;
      String str4 = this.deviceModel;
      return i3 + (str4 == null ? 0 : str4.hashCode());
    }

    @NotNull
    public String toString() {
      return "SetSessionInfo(deviceId=" + this.deviceId + ", systemVersion=" + this.systemVersion + ", appVersion=" + this.appVersion + ", deviceModel=" + this.deviceModel + ")";
    }
  }

  /**
   * Holds the status selected from addPushId, typed as DrivingStatus and nullable.
   */
  public static final class AddPushId {
    @Nullable
    private final DrivingStatus status;

    public AddPushId(@Nullable DrivingStatus status2) {
      this.status = status2;
    }

    @Nullable
    public final DrivingStatus getStatus() {
      return this.status;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof AddPushId)) {
        return false;
      }
      // Enum constants are singletons, so a reference test suffices, and two null statuses count
      // as equal.
      if (this.status != ((AddPushId) other).status) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      DrivingStatus drivingStatus = this.status;
      // A null status hashes to 0.
      return drivingStatus == null ? 0 : drivingStatus.hashCode();
    }

    @NotNull
    public String toString() {
      return "AddPushId(status=" + this.status + ")";
    }
  }
}
