/*
 * Immutable value that MetadataStore stores and restores field by field; toReportEntry copies it
 * into a report's rollout entry.
 */
package app.config;

import app.report.Report;

/**
 * One rollout's variant for one parameter, as the configuration service assigned it.
 */
public final class RolloutAssignment {
  /**
   * The fields are package-private so MetadataStore can read them directly when it writes the
   * JSON.
   */
  final String rolloutId;
  final String variantId;
  final String parameterKey;
  final String parameterValue;
  final long templateVersion;

  public RolloutAssignment(String rolloutId, String variantId, String parameterKey,
                           String parameterValue, long templateVersion) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  /**
   * Passes all five values unchanged, in constructor order.
   */
  public Report.Session.Event.RolloutEntry toReportEntry() {
    return new Report.Session.Event.RolloutEntry(rolloutId, variantId, parameterKey, parameterValue,
        templateVersion);
  }
}
