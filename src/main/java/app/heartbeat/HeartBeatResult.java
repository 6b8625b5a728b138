/*
 * Holds an immutable pair of a user agent and its list of used dates, rejects null for either, and
 * gives value equality against any TranslationEntryAdapter.
 */
package app.heartbeat;

import java.util.List;

final class HeartBeatResult extends TranslationEntryAdapter {

  private final String userAgent;

  private final List<String> usedDates;

  HeartBeatResult(String userAgent, List<String> usedDates) {
    // userAgent is checked first, so when both arguments are null the exception message names
    // userAgent.
    if (userAgent != null) {
      this.userAgent = userAgent;
      if (usedDates != null) {
        this.usedDates = usedDates;
      } else {
        throw new NullPointerException("Null usedDates");
      }
    } else {
      throw new NullPointerException("Null userAgent");
    }
  }

  /**
   * Accepts any TranslationEntryAdapter, not just this class, and compares through its getters.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (other instanceof TranslationEntryAdapter) {
      TranslationEntryAdapter that = (TranslationEntryAdapter) other;
      boolean result;
      if (userAgent.equals(that.getUserAgent()) && usedDates.equals(that.getUsedDates())) {
        result = true;
      } else {
        result = false;
      }

      return result;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Mixes the agent hash XOR 1000003, multiplies by 1000003, then XORs in the dates hash. It
    // uses the same two values that equals compares.
    return (userAgent.hashCode() ^ 1000003) * 1000003 ^ usedDates.hashCode();
  }

  @Override
  public List<String> getUsedDates() {
    return usedDates;
  }

  @Override
  public String getUserAgent() {
    return userAgent;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("HeartBeatResult{userAgent=");
    builder.append(userAgent);
    builder.append(", usedDates=");
    builder.append(usedDates);
    builder.append("}");
    return builder.toString();
  }
}
