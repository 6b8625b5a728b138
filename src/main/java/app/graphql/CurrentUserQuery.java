/*
 * Defines an Apollo GraphQL query that fetches the signed-in user's profile, driver and
 * primary-vehicle state, terms-acceptance fields and the release note for one app version.
 * appVersion is the only variable. serializeVariables writes it through AppVersionInputAdapter,
 * and the document passes it to releaseNote(version:). Responses are parsed by adapter() into a
 * Data holding a CurrentUser and a ReleaseNote. The nested classes are immutable holders whose
 * equals and hashCode compare every field.
 */
package app.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.drivewise.type.VehicleDrivingStatus;

import java.io.IOException;
import java.util.Date;
import java.util.Objects;

import app.adapter.AppVersionInputAdapter;
import app.adapter.UserReleaseNoteAdapter;
import app.graphql2.CurrentUserReleaseNoteQuery;
import app.schema.Types;

/**
 * Equality rests on appVersion alone, so two instances built with the same version compare equal
 * and hash alike.
 */
public final class CurrentUserQuery implements Query<CurrentUserQuery.Data> {
  /**
   * May be null: the document declares $appVersion as a nullable String, and equals, hashCode and
   * toString all accept null.
   */
  private final String appVersion;

  public CurrentUserQuery(String appVersion) {
    this.appVersion = appVersion;
  }

  public final String getAppVersion() {
    return appVersion;
  }

  @Override
  public String id() {
    // A constant that does not depend on appVersion, so every instance reports the same id.
    return "efa69f75209ce7d909e065f563619a73f2d9204d3c9a26855d2f5614885c25fa";
  }

  @Override
  public String name() {
    return "CurrentUserQuery";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    // AppVersionInputAdapter receives this query and decides how appVersion is written; nothing is
    // written in this class.
    AppVersionInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Parsing is done by UserReleaseNoteAdapter wrapped by Adapters.obj; the false argument
    // selects the unbuffered form.
    return Adapters.obj(UserReleaseNoteAdapter.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The selections come from CurrentUserReleaseNoteQuery instead of being built here, so editing
    // the document text does not change this tree.
    return new CompiledField.Builder("data", Types.Companion.getType())
        .selections(CurrentUserReleaseNoteQuery.INSTANCE.getRootSelections()).build();
  }

  @Override
  public String document() {
    return QUERY_DOCUMENT.document();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CurrentUserQuery)) return false;
    CurrentUserQuery that = (CurrentUserQuery) other;
    if (!Objects.equals(appVersion, that.appVersion)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: a null version hashes to 0, otherwise the result is the string's own hash.
    String result = appVersion;
    return result == null ? 0 : result.hashCode();
  }

  @Override
  public String toString() {
    return "CurrentUserQuery" + "(appVersion=" + appVersion + ")";
  }

  public static final QueryDocument QUERY_DOCUMENT = new QueryDocument();

  public static final class QueryDocument {
    public final String document() {
      // One round trip fetches both root fields. The nested driver and primaryVehicle objects map
      // to the Driver and PrimaryVehicle classes below, and releaseNote selects only id.
      return "query CurrentUserQuery($appVersion: String) { currentUser { id email name phone trialStatus driver { id suspended trial primaryVehicle { id uuid drivingStatus programEnded } } badgeCount tosAcceptedAt newTosAvailable extendedTosAcceptedAt newExtendedTosAvailable trialTosAcceptedAt newTrialTosAvailable } releaseNote(version: $appVersion) { id } }";
    }
  }

  /**
   * Either field may be null; equals, hashCode and toString handle both.
   */
  public static final class Data implements Query.Data {
    private final CurrentUser currentUser;

    private final ReleaseNote releaseNote;

    public Data(CurrentUser currentUser, ReleaseNote releaseNote) {
      this.currentUser = currentUser;
      this.releaseNote = releaseNote;
    }

    public final CurrentUser getCurrentUser() {
      return currentUser;
    }

    public final ReleaseNote getReleaseNote() {
      return releaseNote;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Data)) return false;
      Data that = (Data) other;
      if (!Objects.equals(currentUser, that.currentUser)) return false;
      if (!Objects.equals(releaseNote, that.releaseNote)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = currentUser == null ? 0 : currentUser.hashCode();
      // Folds in the second hash with the usual multiplier 31. For example, hashes 2 and 3 give
      // 31*2+3 = 65.
      result = 31 * result + (releaseNote == null ? 0 : releaseNote.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "Data" + "(currentUser=" + currentUser + ", releaseNote=" + releaseNote + ")";
    }
  }

  /**
   * The Date and String fields may be null. badgeCount and the three new*Available flags are
   * primitives, so they have no null state here.
   */
  public static final class CurrentUser {
    private final String id;

    private final String email;

    private final String name;

    private final String phone;

    private final app.schema.TrialStatus trialStatus;

    private final Driver driver;

    private final int badgeCount;

    private final Date tosAcceptedAt;

    private final boolean newTosAvailable;

    private final Date extendedTosAcceptedAt;

    private final boolean newExtendedTosAvailable;

    private final Date trialTosAcceptedAt;

    private final boolean newTrialTosAvailable;

    /**
     * Stores each argument as given; the Date objects are not copied, so changing a passed Date
     * later changes this object too.
     */
    public CurrentUser(String id, String email, String name, String phone,
        app.schema.TrialStatus trialStatus, Driver driver, int badgeCount, Date tosAcceptedAt,
        boolean newTosAvailable, Date extendedTosAcceptedAt, boolean newExtendedTosAvailable,
        Date trialTosAcceptedAt, boolean newTrialTosAvailable) {
      this.id = id;
      this.email = email;
      this.name = name;
      this.phone = phone;
      this.trialStatus = trialStatus;
      this.driver = driver;
      this.badgeCount = badgeCount;
      this.tosAcceptedAt = tosAcceptedAt;
      this.newTosAvailable = newTosAvailable;
      this.extendedTosAcceptedAt = extendedTosAcceptedAt;
      this.newExtendedTosAvailable = newExtendedTosAvailable;
      this.trialTosAcceptedAt = trialTosAcceptedAt;
      this.newTrialTosAvailable = newTrialTosAvailable;
    }

    public final String getId() {
      return id;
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

    public final app.schema.TrialStatus getTrialStatus() {
      return trialStatus;
    }

    public final Driver getDriver() {
      return driver;
    }

    public final int getBadgeCount() {
      return badgeCount;
    }

    /**
     * Returns the stored Date itself, not a copy; the same holds for the other two Date getters.
     */
    public final Date getTosAcceptedAt() {
      return tosAcceptedAt;
    }

    public final boolean getNewTosAvailable() {
      return newTosAvailable;
    }

    public final Date getExtendedTosAcceptedAt() {
      return extendedTosAcceptedAt;
    }

    public final boolean getNewExtendedTosAvailable() {
      return newExtendedTosAvailable;
    }

    public final Date getTrialTosAcceptedAt() {
      return trialTosAcceptedAt;
    }

    public final boolean getNewTrialTosAvailable() {
      return newTrialTosAvailable;
    }

    /**
     * Compares fields in declaration order. Objects.equals treats two nulls as equal, and the
     * primitive fields are compared with !=.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof CurrentUser)) return false;
      CurrentUser that = (CurrentUser) other;
      if (!Objects.equals(id, that.id)) return false;
      if (!Objects.equals(email, that.email)) return false;
      if (!Objects.equals(name, that.name)) return false;
      if (!Objects.equals(phone, that.phone)) return false;
      if (!Objects.equals(trialStatus, that.trialStatus)) return false;
      if (!Objects.equals(driver, that.driver)) return false;
      if (badgeCount != that.badgeCount) return false;
      if (!Objects.equals(tosAcceptedAt, that.tosAcceptedAt)) return false;
      if (newTosAvailable != that.newTosAvailable) return false;
      if (!Objects.equals(extendedTosAcceptedAt, that.extendedTosAcceptedAt)) return false;
      if (newExtendedTosAvailable != that.newExtendedTosAvailable) return false;
      if (!Objects.equals(trialTosAcceptedAt, that.trialTosAcceptedAt)) return false;
      if (newTrialTosAvailable != that.newTrialTosAvailable) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Starts from id's hash, or 0 for null, then folds in each field as 31*result + h, with each
      // boolean adding 1 or 0.
      int result = id == null ? 0 : id.hashCode();
      result = 31 * result + (email == null ? 0 : email.hashCode());
      result = 31 * result + (name == null ? 0 : name.hashCode());
      result = 31 * result + (phone == null ? 0 : phone.hashCode());
      result = 31 * result + (trialStatus == null ? 0 : trialStatus.hashCode());
      result = 31 * result + (driver == null ? 0 : driver.hashCode());
      result = 31 * result + badgeCount;
      result = 31 * result + (tosAcceptedAt == null ? 0 : tosAcceptedAt.hashCode());
      result = 31 * result + (newTosAvailable ? 1 : 0);
      result = 31 * result + (extendedTosAcceptedAt == null ? 0 : extendedTosAcceptedAt.hashCode());
      result = 31 * result + (newExtendedTosAvailable ? 1 : 0);
      result = 31 * result + (trialTosAcceptedAt == null ? 0 : trialTosAcceptedAt.hashCode());
      result = 31 * result + (newTrialTosAvailable ? 1 : 0);
      return result;
    }

    @Override
    public String toString() {
      return "CurrentUser" + "(id=" + id + ", email=" + email + ", name=" + name + ", phone=" + phone + ", trialStatus=" + trialStatus + ", driver=" + driver + ", badgeCount=" + badgeCount + ", tosAcceptedAt=" + tosAcceptedAt + ", newTosAvailable=" + newTosAvailable + ", extendedTosAcceptedAt=" + extendedTosAcceptedAt + ", newExtendedTosAvailable=" + newExtendedTosAvailable + ", trialTosAcceptedAt=" + trialTosAcceptedAt + ", newTrialTosAvailable=" + newTrialTosAvailable + ")";
    }
  }

  /**
   * equals accepts a null id, but hashCode calls id.hashCode() directly, so hashing a Driver
   * requires a non-null id.
   */
  public static final class Driver {
    private final String id;

    private final boolean suspended;

    private final boolean trial;

    private final PrimaryVehicle primaryVehicle;

    public Driver(String id, boolean suspended, boolean trial, PrimaryVehicle primaryVehicle) {
      this.id = id;
      this.suspended = suspended;
      this.trial = trial;
      this.primaryVehicle = primaryVehicle;
    }

    public final String getId() {
      return id;
    }

    public final boolean getSuspended() {
      return suspended;
    }

    public final boolean getTrial() {
      return trial;
    }

    public final PrimaryVehicle getPrimaryVehicle() {
      return primaryVehicle;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Driver)) return false;
      Driver that = (Driver) other;
      if (!Objects.equals(id, that.id)) return false;
      if (suspended != that.suspended) return false;
      if (trial != that.trial) return false;
      if (!Objects.equals(primaryVehicle, that.primaryVehicle)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // No null guard here, unlike primaryVehicle two lines below.
      int result = id.hashCode();
      result = 31 * result + (suspended ? 1 : 0);
      result = 31 * result + (trial ? 1 : 0);
      result = 31 * result + (primaryVehicle == null ? 0 : primaryVehicle.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "Driver" + "(id=" + id + ", suspended=" + suspended + ", trial=" + trial + ", primaryVehicle=" + primaryVehicle + ")";
    }
  }

  /**
   * programEnded is a boxed Boolean that may be null, unlike Driver's primitive flags;
   * drivingStatus may also be null.
   */
  public static final class PrimaryVehicle {
    private final String id;

    private final String uuid;

    private final VehicleDrivingStatus drivingStatus;

    private final Boolean programEnded;

    public PrimaryVehicle(String id, String uuid, VehicleDrivingStatus drivingStatus,
        Boolean programEnded) {
      this.id = id;
      this.uuid = uuid;
      this.drivingStatus = drivingStatus;
      this.programEnded = programEnded;
    }

    public final String getId() {
      return id;
    }

    public final String getUuid() {
      return uuid;
    }

    public final VehicleDrivingStatus getDrivingStatus() {
      return drivingStatus;
    }

    public final Boolean getProgramEnded() {
      return programEnded;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PrimaryVehicle)) return false;
      PrimaryVehicle that = (PrimaryVehicle) other;
      if (!Objects.equals(id, that.id)) return false;
      if (!Objects.equals(uuid, that.uuid)) return false;
      if (!Objects.equals(drivingStatus, that.drivingStatus)) return false;
      if (!Objects.equals(programEnded, that.programEnded)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Hashing requires non-null id and uuid. A null drivingStatus or programEnded adds 0.
      int result = id.hashCode();
      result = 31 * result + uuid.hashCode();
      result = 31 * result + (drivingStatus == null ? 0 : drivingStatus.hashCode());
      result = 31 * result + (programEnded == null ? 0 : programEnded.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "PrimaryVehicle" + "(id=" + id + ", uuid=" + uuid + ", drivingStatus=" + drivingStatus + ", programEnded=" + programEnded + ")";
    }
  }

  /**
   * Holds only the id, the one field the document selects from releaseNote.
   */
  public static final class ReleaseNote {
    private final String id;

    public ReleaseNote(String id) {
      this.id = id;
    }

    public final String getId() {
      return id;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ReleaseNote)) return false;
      ReleaseNote that = (ReleaseNote) other;
      if (!Objects.equals(id, that.id)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Requires a non-null id, as Driver's hashCode does, while equals accepts null.
      return id.hashCode();
    }

    @Override
    public String toString() {
      return "ReleaseNote" + "(id=" + id + ")";
    }
  }
}
