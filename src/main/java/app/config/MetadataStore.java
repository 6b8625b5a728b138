/*
 * Stores per-api-key metadata as small JSON files obtained from Storage: one object for the user
 * id, flat string maps for user and internal keys, and a "rolloutsState" array of rollout
 * assignments. Each write replaces the whole file. read never throws: a missing file gives an
 * empty object, and a file that cannot be read or parsed is logged, deleted and read as empty.
 * Write failures are logged and delete the file, so a later read finds nothing and yields the
 * empty defaults.
 */
package app.config;

import android.util.Log;

import app.storage.Storage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the user id, the user and internal attributes and the rollout assignments as JSON files
 * under the api key's folder of the storage, and reads them back; a missing or broken file reads
 * as empty.
 */
class MetadataStore {
  private static final String USER_FILE = "user-data";
  private static final String KEYS_FILE = "keys";
  private static final String INTERNAL_KEYS_FILE = "internal-keys";
  private static final String ROLLOUTS_FILE = "rollouts-state";

  private final Storage storage;

  MetadataStore(Storage storage) {
    this.storage = storage;
  }

  /**
   * Errors are absorbed here. The broken file is deleted, so the next read gets an empty object
   * without logging the same failure again.
   */
  private JSONObject read(String apiKey, String name) {
    File file = storage.getFile(apiKey, name);
    try {
      return file.exists()
          ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
          : new JSONObject();
    } catch (IOException | JSONException e) {
      Log.w("MetadataStore", "Could not read " + file, e);
      file.delete();
      return new JSONObject();
    }
  }

  /**
   * On an IOException the file is deleted, so a later read finds no file at all rather than
   * partial content.
   */
  private void write(String apiKey, String name, JSONObject json) {
    File file = storage.getFile(apiKey, name);
    try {
      Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      Log.w("MetadataStore", "Could not write " + file, e);
      file.delete();
    }
  }

  String readUserId(String apiKey) {
    JSONObject json = read(apiKey, USER_FILE);
    // isNull is true both when the key is absent and when it holds JSON null, so either case
    // returns null.
    return json.isNull("userId") ? null : json.optString("userId");
  }

  void writeUserId(String apiKey, String userId) {
    JSONObject json = new JSONObject();
    try {
      // A null id is written as an explicit JSON null, which readUserId turns back into null.
      json.put("userId", userId == null ? JSONObject.NULL : userId);
    } catch (JSONException e) {
      // The JSONException is rethrown unchecked, so callers do not have to handle it.
      throw new IllegalStateException(e);
    }
    write(apiKey, USER_FILE, json);
  }

  Map<String, String> readKeyValues(String apiKey, boolean internal) {
    JSONObject json = read(apiKey, internal ? INTERNAL_KEYS_FILE : KEYS_FILE);
    Map<String, String> values = new HashMap<>();
    // Values are read with optString, so a non-string value comes back in its string form.
    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
      String key = keys.next();
      values.put(key, json.optString(key));
    }
    return values;
  }

  void writeKeyValues(String apiKey, Map<String, String> values, boolean internal) {
    // Replaces the whole file with this map. The internal flag picks the internal-keys file or the
    // keys file.
    write(apiKey, internal ? INTERNAL_KEYS_FILE : KEYS_FILE, new JSONObject(values));
  }

  /**
   * User attributes go to the same keys file as writeKeyValues with internal false.
   */
  void writeUserAttributes(String apiKey, Map<String, String> values) {
    writeKeyValues(apiKey, values, false);
  }

  List<RolloutAssignment> readRolloutAssignments(String apiKey) {
    // A missing file or a missing "rolloutsState" array gives an empty list.
    JSONArray array = read(apiKey, ROLLOUTS_FILE).optJSONArray("rolloutsState");
    List<RolloutAssignment> assignments = new ArrayList<>();
    for (int i = 0; array != null && i < array.length(); i++) {
      JSONObject entry = array.optJSONObject(i);
      // Missing fields come back as empty strings, and a missing templateVersion as 0.
      assignments.add(new RolloutAssignment(entry.optString("rolloutId"), entry.optString("variantId"),
          entry.optString("parameterKey"), entry.optString("parameterValue"),
          entry.optLong("templateVersion")));
    }
    return assignments;
  }

  void writeRolloutAssignments(String apiKey, List<RolloutAssignment> assignments) {
    JSONArray array = new JSONArray();
    try {
      for (RolloutAssignment assignment : assignments) {
        array.put(new JSONObject()
            .put("rolloutId", assignment.rolloutId)
            .put("variantId", assignment.variantId)
            .put("parameterKey", assignment.parameterKey)
            .put("parameterValue", assignment.parameterValue)
            .put("templateVersion", assignment.templateVersion));
      }
      // Writes the object with the same "rolloutsState" key that readRolloutAssignments looks for.
      // The whole list replaces the earlier file.
      write(apiKey, ROLLOUTS_FILE, new JSONObject().put("rolloutsState", array));
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
