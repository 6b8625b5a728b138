/*
 * Implements GeofenceDao on Room's GeofenceData table. The constructor builds insert, delete-by-id
 * and delete-all statements once, and the methods reuse them on every call. insert and deleteAll
 * each run inside their own transaction, which commits only if the statement finishes without
 * throwing. getAll takes a pooled query, maps each cursor row to a new GeofenceData, and frees the
 * cursor and the query in a finally block.
 */
package app.tracking.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import t0.a_2;
import t0.b_2;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceDaoImpl implements GeofenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GeofenceData> __insertionAdapterOfGeofenceData;

  private final EntityDeletionOrUpdateAdapter<GeofenceData> __deletionAdapterOfGeofenceData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GeofenceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeofenceData = new EntityInsertionAdapter<GeofenceData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `GeofenceData` (`id`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceData value) {
        // The bind indices 1 to 3 must follow the column order in the INSERT above.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
      }
    };
    this.__deletionAdapterOfGeofenceData = new EntityDeletionOrUpdateAdapter<GeofenceData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GeofenceData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GeofenceData";
        return _query;
      }
    };
  }

  @Override
  public void insert(GeofenceData geofenceData) {
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if setTransactionSuccessful is reached. If it throws,
    // endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeofenceData.insert(geofenceData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GeofenceData> getAll() {
    final String _sql = "SELECT * FROM GeofenceData";
    // Takes a statement with zero bind arguments from Room's pool. The finally block releases it
    // so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      // Column positions are found once before the loop and reused for every row.
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfLatitude = a_2.e(_cursor, "latitude");
      final int _cursorIndexOfLongitude = a_2.e(_cursor, "longitude");
      // The capacity is set to the row count, so the list does not grow while it is filled. An
      // empty table returns an empty list, not null.
      final List<GeofenceData> _result = new ArrayList<GeofenceData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GeofenceData _item;
        _item = new GeofenceData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins. It is released after the
    // transaction ends, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reports no converter classes for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
