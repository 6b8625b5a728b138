/*
 * Records, in one private SharedPreferences file per storage key, a set of UTC yyyy-MM-dd days per
 * user agent under "agent:" keys and the last global heartbeat day under one string key. Every
 * method is synchronized on the instance.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Keeps, per user agent, the UTC days on which a heartbeat was recorded, and the day the last
 * global heartbeat went out, in SharedPreferences named after the storage key.
 */
class HeartBeatStorage {
  private static final String GLOBAL = "fire-global";
  private static final String AGENT = "agent:";

  private final SharedPreferences preferences;

  HeartBeatStorage(Context context, String storageKey) {
    preferences = context.getSharedPreferences("heartbeat-storage-" + storageKey, Context.MODE_PRIVATE);
  }

  /**
   * UTC and a fixed locale give the same date text on every device, e.g. 0 millis gives
   * 1970-01-01; a new formatter per call shares no state.
   */
  private static String day(long millis) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(millis));
  }

  synchronized void storeHeartBeat(long millis, String userAgent) {
    // Copied because the set SharedPreferences returns must not be changed; a second heartbeat on
    // the same day adds nothing.
    Set<String> dates = new HashSet<>(preferences.getStringSet(AGENT + userAgent, new HashSet<>()));
    dates.add(day(millis));
    preferences.edit().putStringSet(AGENT + userAgent, dates).apply();
  }

  synchronized List<TranslationEntryAdapter> getAllHeartBeats() {
    List<TranslationEntryAdapter> heartBeats = new ArrayList<>();
    for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
      // Skips the global day string and any value that is not a set.
      if (entry.getKey().startsWith(AGENT) && entry.getValue() instanceof Set) {
        List<String> dates = new ArrayList<>();
        for (Object date : (Set<?>) entry.getValue()) {
          dates.add((String) date);
        }
        heartBeats.add(new HeartBeatResult(entry.getKey().substring(AGENT.length()), dates));
      }
    }
    return heartBeats;
  }

  synchronized void clearHeartBeats() {
    SharedPreferences.Editor editor = preferences.edit();
    // Removes only agent keys, so the global day survives.
    for (String key : preferences.getAll().keySet()) {
      if (key.startsWith(AGENT)) {
        editor.remove(key);
      }
    }
    editor.apply();
  }

  synchronized boolean shouldSendGlobalHeartBeat(long millis) {
    // True when no global day is stored or it differs from this UTC day.
    return !day(millis).equals(preferences.getString(GLOBAL, null));
  }

  synchronized void markGlobalHeartBeatSent() {
    preferences.edit().putString(GLOBAL, day(System.currentTimeMillis())).apply();
  }
}
