/*
 * The tracking module's Room database. It is a lazily built singleton stored in tracking.db with
 * two entity tables, time points and geofence data. Each database instance creates its two DAOs
 * once, on first request, and then hands back the same objects.
 */
package com.obromex.tracking.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.tracking.db.GeofenceDao;
import app.tracking.db.GeofenceDaoImpl;
import app.tracking.db.GeofenceData;
import app.tracking.db.TimePointDao;
import app.tracking.db.TimePointDaoImpl;

/**
 * The tracking module's Room database: recorded points waiting for upload and the saved geofence.
 * Room generates the schema (Database_Impl); the DAOs are the tree's own implementations.
 */
@androidx.room.Database(entities = {TimePoint.class, GeofenceData.class}, version = 1, exportSchema = false)
public abstract class Database extends RoomDatabase {

    // Volatile, so the double-checked read in getInstance never sees a partly built database.
    private static volatile Database instance;

    private TimePointDao timePointDao;
    private GeofenceDao geofenceDao;

    public static Database getInstance(Context context) {
        if (instance == null) {
            synchronized (Database.class) {
                if (instance == null) {
                    // Builds with the application context, so the singleton does not hold an
                    // activity. The first caller's context decides everything, and contexts passed
                    // later are ignored.
                    instance = Room.databaseBuilder(context.getApplicationContext(), Database.class, "tracking.db").build();
                }
            }
        }
        return instance;
    }

    // Synchronized on the database, so concurrent first calls still create one DAO. Every later
    // call returns that DAO.
    public synchronized TimePointDao getTimePointDao() {
        if (timePointDao == null) {
            timePointDao = new TimePointDaoImpl(this);
        }
        return timePointDao;
    }

    public synchronized GeofenceDao getGeofenceDao() {
        if (geofenceDao == null) {
            geofenceDao = new GeofenceDaoImpl(this);
        }
        return geofenceDao;
    }
}
