/*
 * Implements TimePointDao on the time_points table. Every write runs inside its own transaction,
 * which commits only if the statement completes without throwing. Writes bind a TimePoint's fields
 * into statements built once in the constructor; the date and the event set pass through
 * Converters and are stored as epoch milliseconds and JSON array text. Reads take a pooled query
 * and rebuild TimePoint objects from each cursor row using the reverse conversions. The cursor and
 * the query are always freed in finally blocks.
 */
package app.tracking.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.obromex.tracking.data.TimePoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import t0.a_2;
import t0.b_2;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimePointDaoImpl implements TimePointDao {
  private final RoomDatabase __db;

  // Builds the INSERT for a single point or for a list of points.
  private final EntityInsertionAdapter<TimePoint> __insertionAdapterOfTimePoint;

  // Deletes by id only, so the other fields of the point passed in have no effect on which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<TimePoint> __deletionAdapterOfTimePoint;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public TimePointDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimePoint = new EntityInsertionAdapter<TimePoint>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `time_points` (`id`,`datetime`,`tracker_uuid`,`events`,`h_accuracy`,`v_accuracy`,`latitude`,`longitude`,`altitude`,`heading`,`speed`,`additional_data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimePoint value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // A null date is stored as a NULL column. Any other date is stored as milliseconds, so a
        // Date of 1500 ms is stored as 1500.
        _tmp = Converters.dateToTimestamp(value.getDateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getTrackerUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackerUuid());
        }
        final String _tmp_1;
        // The event set is stored as JSON text, for example {"a","b"} becomes ["a","b"]. A null
        // set is stored as NULL, and an empty set as "[]".
        _tmp_1 = Converters.setToJson(value.getEvents());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The float fields are widened to double for binding. Widening is exact, so getFloat
        // returns the same float when the row is read back.
        stmt.bindDouble(5, value.getHorizontalAccuracy());
        stmt.bindDouble(6, value.getVerticalAccuracy());
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        stmt.bindDouble(9, value.getAltitude());
        stmt.bindDouble(10, value.getHeading());
        stmt.bindDouble(11, value.getSpeed());
        if (value.getAdditionalData() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdditionalData());
        }
      }
    };
    this.__deletionAdapterOfTimePoint = new EntityDeletionOrUpdateAdapter<TimePoint>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `time_points` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimePoint value) {
        // Only the id is bound, so a point with id 0 matches no row written by the insert above,
        // because nullif never stores 0.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM time_points";
        return _query;
      }
    };
  }

  @Override
  public void insertPoint(TimePoint timePoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimePoint.insert(timePoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePoint(TimePoint timePoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most one row, the one whose id matches this point's id.
      __deletionAdapterOfTimePoint.handle(timePoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePoints(List<TimePoint> timePointList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete-by-id once for each list entry. All of the deletes share this transaction,
      // so they commit together or not at all.
      __deletionAdapterOfTimePoint.handleMultiple(timePointList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<TimePoint> timePointList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any point in the list aborts, the exception skips setTransactionSuccessful.
      // endTransaction then rolls back the points already inserted from this list.
      __insertionAdapterOfTimePoint.insert(timePointList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TimePoint getLast() {
    // Picks the largest id, which is the most recently inserted row, not necessarily the row with
    // the latest datetime.
    final String _sql = "SELECT * FROM time_points ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfDateTime = a_2.e(_cursor, "datetime");
      final int _cursorIndexOfTrackerUuid = a_2.e(_cursor, "tracker_uuid");
      final int _cursorIndexOfEvents = a_2.e(_cursor, "events");
      final int _cursorIndexOfHorizontalAccuracy = a_2.e(_cursor, "h_accuracy");
      final int _cursorIndexOfVerticalAccuracy = a_2.e(_cursor, "v_accuracy");
      final int _cursorIndexOfLatitude = a_2.e(_cursor, "latitude");
      final int _cursorIndexOfLongitude = a_2.e(_cursor, "longitude");
      final int _cursorIndexOfAltitude = a_2.e(_cursor, "altitude");
      final int _cursorIndexOfHeading = a_2.e(_cursor, "heading");
      final int _cursorIndexOfSpeed = a_2.e(_cursor, "speed");
      final int _cursorIndexOfAdditionalData = a_2.e(_cursor, "additional_data");
      final TimePoint _result;
      // An empty table gives no first row, so the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new TimePoint();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Date _tmpDateTime;
        final Long _tmp;
        // A NULL datetime becomes a null Long, which timestampToDate turns into a null Date.
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateTime);
        }
        _tmpDateTime = Converters.timestampToDate(_tmp);
        _result.setDateTime(_tmpDateTime);
        final String _tmpTrackerUuid;
        if (_cursor.isNull(_cursorIndexOfTrackerUuid)) {
          _tmpTrackerUuid = null;
        } else {
          _tmpTrackerUuid = _cursor.getString(_cursorIndexOfTrackerUuid);
        }
        _result.setTrackerUuid(_tmpTrackerUuid);
        final Set<String> _tmpEvents;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEvents)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEvents);
        }
        // A NULL events column yields a null set. Text that fails to parse yields the strings read
        // before the error.
        _tmpEvents = Converters.jsonToSet(_tmp_1);
        _result.setEvents(_tmpEvents);
        final float _tmpHorizontalAccuracy;
        // The value is read with getFloat to match the float setter, which reverses the widening
        // done when binding.
        _tmpHorizontalAccuracy = _cursor.getFloat(_cursorIndexOfHorizontalAccuracy);
        _result.setHorizontalAccuracy(_tmpHorizontalAccuracy);
        final float _tmpVerticalAccuracy;
        _tmpVerticalAccuracy = _cursor.getFloat(_cursorIndexOfVerticalAccuracy);
        _result.setVerticalAccuracy(_tmpVerticalAccuracy);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _result.setAltitude(_tmpAltitude);
        final float _tmpHeading;
        _tmpHeading = _cursor.getFloat(_cursorIndexOfHeading);
        _result.setHeading(_tmpHeading);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final String _tmpAdditionalData;
        if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
          _tmpAdditionalData = null;
        } else {
          _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
        }
        _result.setAdditionalData(_tmpAdditionalData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimePoint> getRecent(final int limit, final String trackerUuid) {
    // Returns at most limit rows for one tracker, newest id first. For example, a limit of 3
    // returns the three largest ids with that uuid.
    final String _sql = "SELECT * FROM time_points WHERE tracker_uuid = ? ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // In SQL, a comparison with NULL is never true, so a null trackerUuid returns an empty list
    // rather than the rows with a NULL tracker.
    if (trackerUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackerUuid);
    }
    _argIndex = 2;
    // The limit is bound as a long. In SQLite, a limit of 0 returns no rows and a negative limit
    // returns all matching rows.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfDateTime = a_2.e(_cursor, "datetime");
      final int _cursorIndexOfTrackerUuid = a_2.e(_cursor, "tracker_uuid");
      final int _cursorIndexOfEvents = a_2.e(_cursor, "events");
      final int _cursorIndexOfHorizontalAccuracy = a_2.e(_cursor, "h_accuracy");
      final int _cursorIndexOfVerticalAccuracy = a_2.e(_cursor, "v_accuracy");
      final int _cursorIndexOfLatitude = a_2.e(_cursor, "latitude");
      final int _cursorIndexOfLongitude = a_2.e(_cursor, "longitude");
      final int _cursorIndexOfAltitude = a_2.e(_cursor, "altitude");
      final int _cursorIndexOfHeading = a_2.e(_cursor, "heading");
      final int _cursorIndexOfSpeed = a_2.e(_cursor, "speed");
      final int _cursorIndexOfAdditionalData = a_2.e(_cursor, "additional_data");
      // The list holds the matching rows, and an empty match gives an empty list, never null.
      final List<TimePoint> _result = new ArrayList<TimePoint>(_cursor.getCount());
      // Each row is mapped with the same null handling and conversions as getLast.
      while (_cursor.moveToNext()) {
        final TimePoint _item;
        _item = new TimePoint();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Date _tmpDateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateTime);
        }
        _tmpDateTime = Converters.timestampToDate(_tmp);
        _item.setDateTime(_tmpDateTime);
        final String _tmpTrackerUuid;
        if (_cursor.isNull(_cursorIndexOfTrackerUuid)) {
          _tmpTrackerUuid = null;
        } else {
          _tmpTrackerUuid = _cursor.getString(_cursorIndexOfTrackerUuid);
        }
        _item.setTrackerUuid(_tmpTrackerUuid);
        final Set<String> _tmpEvents;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEvents)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEvents);
        }
        _tmpEvents = Converters.jsonToSet(_tmp_1);
        _item.setEvents(_tmpEvents);
        final float _tmpHorizontalAccuracy;
        _tmpHorizontalAccuracy = _cursor.getFloat(_cursorIndexOfHorizontalAccuracy);
        _item.setHorizontalAccuracy(_tmpHorizontalAccuracy);
        final float _tmpVerticalAccuracy;
        _tmpVerticalAccuracy = _cursor.getFloat(_cursorIndexOfVerticalAccuracy);
        _item.setVerticalAccuracy(_tmpVerticalAccuracy);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        final float _tmpHeading;
        _tmpHeading = _cursor.getFloat(_cursorIndexOfHeading);
        _item.setHeading(_tmpHeading);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final String _tmpAdditionalData;
        if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
          _tmpAdditionalData = null;
        } else {
          _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
        }
        _item.setAdditionalData(_tmpAdditionalData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins. It is released after the
    // transaction ends, whether or not the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  // Reports no converter classes. The Converters methods used above are static and are called
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
