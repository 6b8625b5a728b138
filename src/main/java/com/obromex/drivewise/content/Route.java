/*
 * Represents a drawn route as a numeric id, an encoded polyline path string and a list of style
 * ranges. Three near-identical factories build it from trip details, vehicle details and trip
 * event query results, copying each speed-limit index entry into a RouteStyleIndex. getLatLngs
 * decodes the path into map coordinates whenever it is called. Routes are Parcelable, with id,
 * path and style list written and read in that order.
 */
package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.drivewise.TripDetailsQuery;
import com.obromex.drivewise.VehicleDetailsQuery;

import app.graphql.TripDetailsEventQuery;

import maps.PolylineDecoder;

import java.util.ArrayList;
import java.util.List;

public class Route implements Parcelable {
    private long routeId;
    private String routePath;
    /**
     * Left null by the no-argument constructor; each factory sets it to a list, empty when the
     * source has none.
     */
    private ArrayList<RouteStyleIndex> styleIndices;

    public Route() {
    }

    /**
     * The id string is parsed with Long.parseLong, so a non-numeric or null id throws
     * NumberFormatException. The path is stored still encoded.
     */
    public static Route fromTripDetails(TripDetailsQuery.Route routeModel) {
        Route route = new Route();
        route.setRouteId(Long.parseLong(routeModel.getId()));
        route.setRoutePath(routeModel.getMain());
        ArrayList<RouteStyleIndex> styleIndices = new ArrayList<>();
        // Without a speed-limit index the route gets an empty list, so callers of a factory-built
        // route can iterate without a null check.
        if (routeModel.getSpeedLimitIndex() != null) {
            for (TripDetailsQuery.SpeedLimitIndex styleIndexModel: routeModel.getSpeedLimitIndex()) {
                RouteStyleIndex routeStyleIndex = new RouteStyleIndex();
                routeStyleIndex.setStartIndex(styleIndexModel.getStartIndex());
                routeStyleIndex.setStopIndex(styleIndexModel.getStopIndex());
                routeStyleIndex.setStyle(styleIndexModel.getStyle());
                styleIndices.add(routeStyleIndex);
            }
        }
        route.setStyleIndices(styleIndices);
        return route;
    }

    /**
     * Same steps as fromTripDetails for the vehicle details query types.
     */
    public static Route fromVehicleDetails(VehicleDetailsQuery.Route routeModel) {
        Route route = new Route();
        route.setRouteId(Long.parseLong(routeModel.getId()));
        route.setRoutePath(routeModel.getMain());
        ArrayList<RouteStyleIndex> styleIndices = new ArrayList<>();
        if (routeModel.getSpeedLimitIndex() != null) {
            for (VehicleDetailsQuery.SpeedLimitIndex styleIndexModel: routeModel.getSpeedLimitIndex()) {
                RouteStyleIndex routeStyleIndex = new RouteStyleIndex();
                routeStyleIndex.setStartIndex(styleIndexModel.getStartIndex());
                routeStyleIndex.setStopIndex(styleIndexModel.getStopIndex());
                routeStyleIndex.setStyle(styleIndexModel.getStyle());
                styleIndices.add(routeStyleIndex);
            }
        }
        route.setStyleIndices(styleIndices);
        return route;
    }

    /**
     * Same steps as fromTripDetails for the trip event query types.
     */
    public static Route fromRouteFragment(TripDetailsEventQuery.Route routeModel) {
        Route route = new Route();
        route.setRouteId(Long.parseLong(routeModel.getId()));
        route.setRoutePath(routeModel.getMain());
        ArrayList<RouteStyleIndex> styleIndices = new ArrayList<>();
        if (routeModel.getSpeedLimitIndex() != null) {
            for (TripDetailsEventQuery.SpeedLimitIndex styleIndexModel: routeModel.getSpeedLimitIndex()) {
                RouteStyleIndex routeStyleIndex = new RouteStyleIndex();
                routeStyleIndex.setStartIndex(styleIndexModel.getStartIndex());
                routeStyleIndex.setStopIndex(styleIndexModel.getStopIndex());
                routeStyleIndex.setStyle(styleIndexModel.getStyle());
                styleIndices.add(routeStyleIndex);
            }
        }
        route.setStyleIndices(styleIndices);
        return route;
    }
    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public void setStyleIndices(ArrayList<RouteStyleIndex> styleIndices) {
        this.styleIndices = styleIndices;
    }

    public List<LatLng> getLatLngs() {
        // Decodes the stored path on every call with no caching, so callers that need the points
        // repeatedly should keep the returned list.
        return PolylineDecoder.decode(this.routePath);
    }

    public ArrayList<RouteStyleIndex> getStyleIndices() {
        return styleIndices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.routeId);
        dest.writeString(this.routePath);
        // writeList stores each RouteStyleIndex with its class information, which readList in the
        // constructor uses to rebuild the elements.
        dest.writeList(this.styleIndices);
    }

    protected Route(Parcel in) {
        this.routeId = in.readLong();
        this.routePath = in.readString();
        // readList appends into an existing list, so the list must exist before the call.
        this.styleIndices = new ArrayList();
        // The RouteStyleIndex class loader lets readList find its CREATOR.
        in.readList(this.styleIndices, RouteStyleIndex.class.getClassLoader());
    }

    public static final Creator<Route> CREATOR = new Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel source) {
            return new Route(source);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };
}
