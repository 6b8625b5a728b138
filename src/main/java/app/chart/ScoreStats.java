/*
 * Mutable bean carrying a label with trip, event and alert counts, a rating, an average score and
 * distance and duration totals, each written by its own setter and read by its own getter.
 */
package app.chart;

public class ScoreStats {
    /**
     * No ranges or units are enforced; the setters store any value, including negatives.
     */
    private int tripCount, eventCount, alertCount, rating;
    private double averageScore, totalDistance, totalDuration;
    private String label;

    /**
     * Sets nothing, so until the setters run the counts and rating are 0, the doubles are 0.0 and
     * the label is null.
     */
    public ScoreStats() {
    }

    public String getLabel() {
        return label;
    }

    public int getTripCount() {
        return tripCount;
    }

    public int getEventCount() {
        return eventCount;
    }

    public int getAlertCount() {
        return alertCount;
    }

    public double getAverageScore() {
        return averageScore;
    }

    public int getRating() {
        return rating;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public double getTotalDuration() {
        return totalDuration;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTripCount(int tripCount) {
        this.tripCount = tripCount;
    }

    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    public void setAlertCount(int alertCount) {
        this.alertCount = alertCount;
    }

    public void setAverageScore(double averageScore) {
        this.averageScore = averageScore;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalDuration(double totalDuration) {
        this.totalDuration = totalDuration;
    }
}
