/*
 * One day's header in the trip list: a label, the summed trip durations in count, the summed
 * distance in total, and the end time of the latest trip added. formatTotal prints the total with
 * at most one decimal and appends the given unit text.
 */
package trips;

import java.text.DecimalFormat;
import java.util.Date;

public class TripGroup {

    private String name;
    private Date date;
    private long count;
    private double total;
    private DecimalFormat formatter;

    public TripGroup(String name, long count, double total) {
        this.name = name;
        this.count = count;
        this.total = total;
        // With pattern "0.#" and the separator hidden, 12.46 prints as "12.5" and 12.0 as "12".
        formatter = new DecimalFormat("0.#");
        formatter.setDecimalSeparatorAlwaysShown(false);
    }

    public String getName() {
        return name;
    }

    public double getTotal() {
        return total;
    }

    public String formatTotal(String change) {
        return formatter.format(total) + " " + change;
    }

    public long getCount() {
        return count;
    }

    public Date getDate() {
        return date;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
