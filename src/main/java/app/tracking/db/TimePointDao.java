/*
 * Defines time point storage: insert or delete single points or lists, read the newest point, read
 * recent points for one tracker, and clear the table.
 */
package app.tracking.db;

import com.obromex.tracking.data.TimePoint;

import java.util.List;

public interface TimePointDao {

    void insertPoint(TimePoint timePoint);

    void deletePoint(TimePoint timePoint);

    void deletePoints(List<TimePoint> timePointList);

    void insertAll(List<TimePoint> timePointList);

    TimePoint getLast();

    List<TimePoint> getRecent(final int limit, final String trackerUuid);

    void clearAll();
}
