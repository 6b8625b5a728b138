package app.tracking.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GeofenceData {

    /**
     * An id of 0 marks a row that is not yet stored. The insert query turns 0 into NULL, so the
     * database assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "latitude")
    private double mLatitude;
    @ColumnInfo(name = "longitude")
    private double mLongitude;

    public int getId() {
        return id;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public String toString() {
        return "GeofenceData{" +
                "mId=" + id +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                '}';
    }
}
