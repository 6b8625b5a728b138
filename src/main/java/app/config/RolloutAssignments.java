/*
 * Holds a capped list of rollout assignments guarded by this object's lock and converts them to
 * report entries. replaceAssignments swaps in the whole list, keeping only the first
 * maxAssignments entries, and readers get a snapshot copy.
 */
package app.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.logging.ReportLogger;
import app.report.Report;

public class RolloutAssignments {
  private final List<RolloutAssignment> assignments = new ArrayList<>();
  private final int maxAssignments;

  public RolloutAssignments(int maxAssignments) {
    this.maxAssignments = maxAssignments;
  }

  /**
   * Works on a snapshot, so it takes no lock and is unaffected by a concurrent replace.
   */
  public List<Report.Session.Event.RolloutEntry> getEncodedAssignments() {
    List<RolloutAssignment> assignmentList = getAssignments();
    List<Report.Session.Event.RolloutEntry> encodedAssignments = new ArrayList<>();
    for (int i = 0; i < assignmentList.size(); ++i) {
      encodedAssignments.add(assignmentList.get(i).toReportEntry());
    }
    return encodedAssignments;
  }

  public synchronized List<RolloutAssignment> getAssignments() {
    // A copy wrapped as unmodifiable, so callers cannot change the stored list.
    return Collections.unmodifiableList(new ArrayList<>(assignments));
  }

  /**
   * Example: with a limit of 128 and 130 entries, the warning reports 2 ignored and entries 0 to
   * 127 are kept. Returns addAll's result, so an empty input yields false.
   */
  public synchronized boolean replaceAssignments(List<RolloutAssignment> rolloutsState) {
    assignments.clear();
    // Entries beyond the limit are dropped.
    if (rolloutsState.size() > maxAssignments) {
      ReportLogger.getLogger()
              .warn(
                      "Ignored "
                              + (rolloutsState.size() - maxAssignments)
                              + " entries when adding rollout assignments. Maximum allowable: "
                              + maxAssignments);
      rolloutsState = rolloutsState.subList(0, maxAssignments);
    }
    return assignments.addAll(rolloutsState);
  }
}
