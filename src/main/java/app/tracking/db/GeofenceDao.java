/*
 * Defines geofence row access: insert one row, read every row, delete every row.
 */
package app.tracking.db;

import java.util.List;

public interface GeofenceDao {

    void insert(GeofenceData geofenceData);

    List<GeofenceData> getAll();

    void deleteAll();
}
