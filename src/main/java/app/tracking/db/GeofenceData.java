package app.tracking.db;

/**
 * Row holder for the GeofenceData table. The id stays 0 until set, and insert sends 0 as NULL so a
 * key can be assigned.
 */
public class GeofenceData {

    private int id;
    private double mLatitude;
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
