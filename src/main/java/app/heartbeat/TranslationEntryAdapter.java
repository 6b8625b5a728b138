package app.heartbeat;

import java.util.List;

/**
 * One user agent and the dates on which a heartbeat was recorded for it.
 */
public abstract class TranslationEntryAdapter {
  public abstract String getUserAgent();

  public abstract List<String> getUsedDates();
}
