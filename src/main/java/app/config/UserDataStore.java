/*
 * Keeps user attributes, internal attributes, a user id and rollout assignments for one API key,
 * and writes changes through MetadataStore on the background task runner. create loads all four
 * from storage before returning the store. Each attribute store sets a dirty mark on a successful
 * put and queues at most one flush, which writes its whole map; the user id uses its own mark to
 * track an unwritten value. updateApiKey gathers the current user attributes and assignments and
 * writes them, with the user id, under the new key.
 */
package app.config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.report.Report;
import app.storage.Storage;
import app.tasks.TaskRunners;
import app.util.StringUtils;

public class UserDataStore {

  private final TaskRunners taskRunner;
  private final MetadataStore transport;
  private final MapStore userStore = new MapStore(false);
  private final MapStore internalStore = new MapStore(true);
  /**
   * Holds at most 128 rollout assignments.
   */
  private final RolloutAssignments rolloutAssignments = new RolloutAssignments(128);
  /**
   * The mark is true while a changed user id has not been written yet.
   */
  private final AtomicMarkableReference<String> userIdRef = new AtomicMarkableReference<>(null, false);
  /**
   * Volatile so background flushes read the key most recently set by updateApiKey.
   */
  private volatile String apiKey;

  /**
   * Starts with empty stores; create is the path that loads persisted state.
   */
  public UserDataStore(String apiKey, Storage backend, TaskRunners taskRunner) {
    this.apiKey = apiKey;
    this.transport = new MetadataStore(backend);
    this.taskRunner = taskRunner;
  }

  public static UserDataStore create(String apiKey, Storage backend, TaskRunners taskRunner) {
    MetadataStore transport = new MetadataStore(backend);
    UserDataStore userDataStore = new UserDataStore(apiKey, backend, taskRunner);
    // Filled directly into the maps without setting the dirty mark, so loading from storage does
    // not trigger a write back.
    userDataStore.userStore.store.getReference().putAll(transport.readKeyValues(apiKey, false));
    userDataStore.internalStore.store.getReference().putAll(transport.readKeyValues(apiKey, true));
    // Stored with the mark cleared for the same reason.
    userDataStore.userIdRef.set(transport.readUserId(apiKey), false);
    userDataStore.rolloutAssignments.replaceAssignments(transport.readRolloutAssignments(apiKey));
    return userDataStore;
  }

  public void updateApiKey(String apiKey) {
    synchronized (this) {
      this.apiKey = apiKey;
      // Gathered inside the lock and handed to the background task together with the new key.
      final Map<String, String> userAttributes = userStore.getValues();
      final List<RolloutAssignment> rolloutAssignmentList = rolloutAssignments.getAssignments();
      taskRunner.background.submit(
          () ->
              sendPending(
                  apiKey, userAttributes, rolloutAssignmentList));
    }
  }

  private void sendPending(String apiKey, Map<String, String> userAttributes, List<RolloutAssignment> rolloutAssignmentList) {
    // Writes only what exists: a non-null user id, non-empty attributes and non-empty assignments.
    if (getUserId() != null) {
      transport.writeUserId(apiKey, getUserId());
    }
    if (!userAttributes.isEmpty()) {
      transport.writeUserAttributes(apiKey, userAttributes);
    }
    if (!rolloutAssignmentList.isEmpty()) {
      transport.writeRolloutAssignments(apiKey, rolloutAssignmentList);
    }
  }

  private void sendPendingUserId() {
    String uid = null;
    boolean pending = false;
    // Reads and clears the mark under userIdRef's lock, then writes outside it; with no pending
    // change nothing is written, so several queued calls after one change write once.
    synchronized (userIdRef) {
      if (userIdRef.isMarked()) {
        uid = getUserId();
        userIdRef.set(getUserId(), false);
        pending = true;
      }
    }
    if (pending) {
      transport.writeUserId(apiKey, uid);
    }
  }

  private class MapStore {
    // The mark flags values that have not been written out yet.
    final AtomicMarkableReference<BoundedKeyMap> store;
    private final boolean internal;
    /**
     * Holds the queued flush task, or null when none is queued.
     */
    private final AtomicReference<Runnable> scheduledTask = new AtomicReference<>(null);

    public MapStore(boolean internal) {
      this.internal = internal;
      // Internal stores pass 8192 as the second limit, user stores 1024.
      BoundedKeyMap userMap = new BoundedKeyMap(64, internal ? 8192 : 1024);
      store = new AtomicMarkableReference<>(userMap, false);
    }

    private void clearScheduled() {
      // Clears the slot before flushing, so a put that arrives during the write queues a new flush
      // and is not lost.
      scheduledTask.set(null);
      flushIfDirty();
    }

    // At most one flush is queued at a time.
    private void scheduleFlush() {
      Runnable runnable =
          () -> {
            clearScheduled();
          };
      // Only the first put after the slot empties submits a task; later puts rely on that task
      // seeing the dirty mark.
      if (scheduledTask.compareAndSet(null, runnable)) {
        taskRunner.background.submit(runnable);
      }
    }

    private void flushIfDirty() {
      final Map<String, String> values;
      // Takes the map and clears the mark together, so a concurrent put either lands before the
      // write or sets the mark again.
      synchronized (this) {
        if (store.isMarked()) {
          values = store.getReference().getMap();
          store.set(store.getReference(), false);
        } else {
          return;
        }
      }
      if (values != null) {
        transport.writeKeyValues(apiKey, values, internal);
      }
    }

    public boolean putValue(String key, String value) {
      synchronized (this) {
        // A rejected put leaves the mark and schedule untouched and returns false.
        if (!store.getReference().put(key, value)) {
          return false;
        }
        store.set(store.getReference(), true);
      }
      scheduleFlush();
      return true;
    }

    public Map<String, String> getValues() {
      return store.getReference().getMap();
    }
  }

  public void setUserId(String userId) {
    // Sanitized with a limit of 1024 before comparing, so an id equal to the current one after
    // sanitizing changes nothing and writes nothing.
    userId = BoundedKeyMap.sanitize(userId, 1024);
    String currentHashedUserId = null;
    synchronized (userIdRef) {
      currentHashedUserId = userIdRef.getReference();
      if (StringUtils.nullSafeEquals(userId, currentHashedUserId)) {
        return;
      }
      // The mark tells sendPendingUserId that this id still needs writing.
      userIdRef.set(userId, true);
    }
    taskRunner.background.submit(() -> sendPendingUserId());
  }

  /**
   * Reads a stored id for any key without building a store.
   */
  public static String resolveUserId(String identifier, Storage backend) {
    MetadataStore transport = new MetadataStore(backend);
    return transport.readUserId(identifier);
  }

  public Map<String, String> getUserAttributes() {
    return userStore.getValues();
  }

  public Map<String, String> getInternalAttributes() {
    return internalStore.getValues();
  }

  public List<Report.Session.Event.RolloutEntry> getEncodedRolloutAssignments() {
    return rolloutAssignments.getEncodedAssignments();
  }

  public String getUserId() {
    return userIdRef.getReference();
  }

  public boolean putUserAttribute(String key, String value) {
    return this.userStore.putValue(key, value);
  }

  public boolean putInternalAttribute(String key, String value) {
    return this.internalStore.putValue(key, value);
  }
}
