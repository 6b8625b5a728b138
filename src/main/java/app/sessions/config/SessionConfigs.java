/*
 * Immutable holder for five optional session settings, any of which may be null. equals and
 * hashCode both cover all five fields, so two holders with the same values behave as one key in
 * hash-based collections.
 */
package app.sessions.config;

import kb.l_2;

public final class SessionConfigs {
    /**
     * The two cache fields are stored and compared like the settings, but nothing in this class
     * interprets them.
     */
    private final Integer cacheDuration;
    private final Long cacheUpdatedTime;

    public final Integer getCacheDuration() {
        return this.cacheDuration;
    }

    public final Long getCacheUpdatedTime() {
        return this.cacheUpdatedTime;
    }

    private final Boolean sessionEnabled;
    private final Double samplingRate;

    /**
     * Kept as a plain Integer, unlike the provider interface, which returns its own timeout type.
     */
    private final Integer restartTimeout;

    public final Boolean getSessionEnabled() {
        return this.sessionEnabled;
    }

    public final Integer getSessionRestartTimeout() {
        return this.restartTimeout;
    }

    public final Double getSamplingRate() {
        return this.samplingRate;
    }

    public SessionConfigs(
            Boolean sessionEnabled,
            Double samplingRate,
            Integer restartTimeout,
            Integer cacheDuration,
            Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.samplingRate = samplingRate;
        this.restartTimeout = restartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    /**
     * Fields are compared in constructor order with l_2.a, and the method returns at the first
     * mismatch. Equality requires all five to match, including null against null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionConfigs)) {
            return false;
        } else {
            SessionConfigs configs = (SessionConfigs) other;
            if (!l_2.a(this.sessionEnabled, configs.sessionEnabled)) {
                return false;
            } else if (!l_2.a(this.samplingRate, configs.samplingRate)) {
                return false;
            } else if (!l_2.a(this.restartTimeout, configs.restartTimeout)) {
                return false;
            } else if (!l_2.a(this.cacheDuration, configs.cacheDuration)) {
                return false;
            } else if (!l_2.a(this.cacheUpdatedTime, configs.cacheUpdatedTime)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. Example: only cacheDuration = 1 gives 0, 0, 0, then 0*31+1 =
        // 1, then 1*31+0 = 31. int overflow wraps silently, which is acceptable for a hash.
        int result = this.sessionEnabled == null ? 0 : this.sessionEnabled.hashCode();
        result = result * 31 + (this.samplingRate == null ? 0 : this.samplingRate.hashCode());
        result = result * 31 + (this.restartTimeout == null ? 0 : this.restartTimeout.hashCode());
        result = result * 31 + (this.cacheDuration == null ? 0 : this.cacheDuration.hashCode());
        result = result * 31 + (this.cacheUpdatedTime == null ? 0 : this.cacheUpdatedTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The labels differ from the field names (sessionSamplingRate, sessionRestartTimeout), so
        // log parsers must match this text, not the fields.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
    }
}
