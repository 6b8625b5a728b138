/*
 * Carries a vehicle's scoring values: a discount estimate plus two dates. It is built from either
 * the details query or the scoring query, and it can be passed in a Parcel. Both factories treat a
 * missing estimate the same way, storing -1, and the Parcel reader and writer share a fixed field
 * order.
 */
package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.drivewise.VehicleDetailsQuery;
import com.obromex.drivewise.VehicleScoringQuery;

import java.util.Date;

public class VehicleScoring implements Parcelable {
    /**
     * Holds -1 when the query gave no estimate.
     */
    private int discountEstimate;
    private Date scoringUpdatedAt;
    private Date programStartAt;

    public VehicleScoring() {
    }

    /**
     * Returns null for a null vehicle, so a Vehicle built from a details result with no vehicle
     * entry has null scoring.
     */
    public static VehicleScoring fromDetailsQuery(VehicleDetailsQuery.Vehicle vehicle) {
        if (vehicle != null) {
            VehicleScoring scoring = new VehicleScoring();
            // intValue keeps only the integer part if the query supplies a fractional number, so
            // 12.7 is stored as 12.
            scoring.setDiscountEstimate(vehicle.getCurrentDiscountEstimate() != null ? vehicle.getCurrentDiscountEstimate().intValue() : -1);
            scoring.setScoringUpdatedAt(vehicle.getScoringUpdatedAt());
            scoring.setProgramStartAt(vehicle.getProgramStartAt());
            return scoring;
        }
        return null;
    }

    /**
     * Unlike fromDetailsQuery, this does not check vehicle for null, so callers must pass a
     * non-null result.
     */
    public static VehicleScoring fromScoringQuery(VehicleScoringQuery.Vehicle vehicle) {
        VehicleScoring scoring = new VehicleScoring();
        scoring.setDiscountEstimate(vehicle.getCurrentDiscountEstimate() != null ? vehicle.getCurrentDiscountEstimate().intValue() : -1);
        scoring.setScoringUpdatedAt(vehicle.getScoringUpdatedAt());
        scoring.setProgramStartAt(vehicle.getProgramStartAt());
        return scoring;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.discountEstimate);
        dest.writeLong(this.scoringUpdatedAt != null ? this.scoringUpdatedAt.getTime() : -1);
        dest.writeLong(this.programStartAt != null ? this.programStartAt.getTime() : -1);
    }

    /**
     * A stored -1 comes back as a null Date, undoing the mapping in writeToParcel.
     */
    protected VehicleScoring(Parcel in) {
        this.discountEstimate = in.readInt();
        long tmpScoringUpdatedAt = in.readLong();
        this.scoringUpdatedAt = tmpScoringUpdatedAt == -1 ? null : new Date(tmpScoringUpdatedAt);
        long tmpProgramStartAt = in.readLong();
        this.programStartAt = tmpProgramStartAt == -1 ? null : new Date(tmpProgramStartAt);
    }

    public static final Creator<VehicleScoring> CREATOR = new Creator<VehicleScoring>() {
        @Override
        public VehicleScoring createFromParcel(Parcel source) {
            return new VehicleScoring(source);
        }

        @Override
        public VehicleScoring[] newArray(int size) {
            return new VehicleScoring[size];
        }
    };

    public int getDiscountEstimate() {
        return discountEstimate;
    }

    public void setDiscountEstimate(int discountEstimate) {
        this.discountEstimate = discountEstimate;
    }

    public void setScoringUpdatedAt(Date scoringUpdatedAt) {
        this.scoringUpdatedAt = scoringUpdatedAt;
    }

    public void setProgramStartAt(Date programStartAt) {
        this.programStartAt = programStartAt;
    }
}
