/*
 * Turns a list of trips into RecyclerView rows, with a TripGroup header before each run of
 * consecutive trips that end on the same calendar day. items holds headers and trips interleaved,
 * and groupPositions records which indexes are headers, which drives getItemViewType (1 for a
 * header, 0 for a trip) and the casts in onBindViewHolder. addTrips appends and can extend the
 * last header across calls through currentGroup, while setTrips starts over. Clicks on trip rows
 * are emitted on tripClicks for listeners.
 */
package trips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppPreferences;
import app.common.BitmapUtils;
import app.common.Formatter;
import app.databinding.TripHeaderBinding;
import app.databinding.TripItemBinding;
import app.databinding.TripStatsBinding;

import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.customviews.CircleInfoView;
import com.obromex.drivewise.utils.DateFormats;
import com.obromex.pembridge.uat.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import streams.EventStream;
import subjects.EventSubject;

public class TripListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must stay in step with items: every index here holds a TripGroup and every other index a
     * Trip, or the casts in onBindViewHolder fail.
     */
    private final HashSet<Integer> groupPositions = new HashSet<>();

    private final EventSubject<Trip> tripClicks = EventSubject.create();

    private final EventSubject<Trip> tripSelections = EventSubject.create();

    private final ArrayList<Object> items = new ArrayList<>();

    /**
     * The header the next trip may join; it survives between addTrips calls so appended trips from
     * the same day extend the existing header, and it is null after setTrips.
     */
    private TripGroup currentGroup;

    TripListAdapter(ArrayList<Trip> trips) {
        addTrips(trips);
    }

    void addTrips(List<Trip> trips) {
        // An empty list changes nothing and sends no notification; setTrips covers that case
        // itself.
        if(trips.size() > 0) {
            Calendar groupCal = Calendar.getInstance();
            Calendar tripCal = Calendar.getInstance();
            if(currentGroup != null) {
                // The group's date is the end time of the last trip added, so the first new trip
                // is compared with the previous call's last trip.
                groupCal.setTime(currentGroup.getDate());
            }
            for (Trip trip : trips) {
                tripCal.setTime(trip.getEndTime());
                // Days are told apart by year and day of year, so adjacent trips on the same
                // calendar day of different years get separate headers.
                if(currentGroup == null || groupCal.get(Calendar.YEAR) != tripCal.get(Calendar.YEAR)
                        || groupCal.get(Calendar.DAY_OF_YEAR) != tripCal.get(Calendar.DAY_OF_YEAR)) {
                    // Example: trips ending at 09:00 and 17:00 on one day, then one the next day,
                    // give items [group, trip, trip, group, trip] and groupPositions {0, 3}. The
                    // first group's count and total are the sums of both trips' durations and
                    // distances, and its name is the first trip's end time text.
                    currentGroup = new TripGroup(trip.getEndTimeText(), trip.getDurationMinutes(), trip.getDistance());
                    items.add(currentGroup);
                    groupPositions.add(items.size() - 1);
                } else {
                    currentGroup.setCount(currentGroup.getCount() + trip.getDurationMinutes());
                    currentGroup.setTotal(currentGroup.getTotal() + trip.getDistance());
                }
                // Moving the date to each trip makes every comparison against the previous trip,
                // so only consecutive trips merge; a day that reappears after another day gets a
                // second header.
                currentGroup.setDate(trip.getEndTime());
                groupCal.setTime(trip.getEndTime());
                items.add(trip);
            }
            notifyDataSetChanged();
        }
    }

    void setTrips(List<Trip> trips) {
        items.clear();
        groupPositions.clear();
        currentGroup = null;
        addTrips(trips);
        // addTrips sends no notification for an empty list, so this refreshes the view after the
        // clear.
        if(trips.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 0 is a trip row, so the item at this index is cast to Trip; the header branch casts
        // to TripGroup.
        if(holder.getItemViewType() == 0) {
            Trip trip = (Trip) items.get(position);
            TripViewHolder tripVH = (TripViewHolder) holder;
            tripVH.dateView.setText(Formatter.toDisplayText(DateFormats.tripDateFormat.format(trip.getEndTime())));
            tripVH.titleView.setText(trip.getStopLocationName());

            // Each view shows the stats slot it is bound to in TripViewHolder: fuelView is the
            // distance slot, distanceView the duration slot, and corneringView the phone-calls
            // slot.
            tripVH.speedView.setText(Formatter.formatNumber(trip.getSpeedingDistance()));
            tripVH.brakeView.setText(String.valueOf(trip.getHarshBrakingCount()));
            tripVH.corneringView.setText(String.valueOf(trip.getCallUsageCount()));
            tripVH.phoneView.setText(String.valueOf(trip.getPhoneUsageCount()));
            tripVH.fuelView.setText(Formatter.formatNumber(trip.getDistance()));
            tripVH.distanceView.setText(Formatter.toDisplayText(Formatter.formatDuration(tripVH.distanceView.getResources(), trip.getDurationMinutes())));

            Context context = tripVH.itemView.getContext();
            // Speeding and braking turn red when non-zero and use the accent colour otherwise;
            // both colours are set on every bind because holders are recycled.
            tripVH.speedView.setColor(trip.getSpeedingDistance() > 0 ? ContextCompat.getColor(context, R.color.red) : ContextCompat.getColor(context, R.color.colorAccent));
            tripVH.brakeView.setColor(trip.getHarshBrakingCount() > 0 ? ContextCompat.getColor(context, R.color.red) : ContextCompat.getColor(context, R.color.colorAccent));

            // Set on each bind so a recycled holder reports the trip it now shows.
            tripVH.itemView.setOnClickListener(view -> onTripClicked(trip, view));

            tripVH.flagView.setVisibility(trip.isDriverDeclined() ? View.VISIBLE : View.GONE);
            // The badge appears only outside trial mode and only when getValidated is exactly
            // Boolean.FALSE; true or null both hide it.
            tripVH.badgeView.setVisibility(AppPreferences.isTrial() || !Boolean.FALSE.equals(trip.getValidated()) ? View.GONE : View.VISIBLE);
        } else {
            TripGroup group = (TripGroup) items.get(position);
            GroupViewHolder groupVH = (GroupViewHolder) holder;
            groupVH.nameView.setText(group.getName().toUpperCase());

            // totalView shows the group's summed minutes as a duration, and countView below shows
            // its summed distance.
            groupVH.totalView.setText(Formatter.formatDuration(groupVH.totalView.getResources(), group.getCount()));
            // The distance is printed with the km string appended where units are metric (the trips
            // give miles otherwise, with no word); for example, 12.46 becomes "12.5 km".
            groupVH.countView.setText(group.formatTotal(BitmapUtils.isMetric() ? groupVH.totalView.getResources().getString(R.string.km) : ""));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates a trip row; any other value inflates a header.
        if(viewType == 0) {
            TripItemBinding binding = TripItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TripViewHolder(binding);
        } else {
            TripHeaderBinding binding = TripHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GroupViewHolder(binding);
        }
    }

    private void onTripClicked(Trip trip, View view) {
        tripClicks.emit(trip);
    }

    /**
     * Listeners receive the Trip of each clicked row.
     */
    public EventStream<Trip> getTripClicks() {
        return tripClicks;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (!groupPositions.contains(position)) {
            return 0;
        } else {
            return 1;
        }
    }

    static class TripViewHolder extends RecyclerView.ViewHolder {

        TextView dateView;
        TextView titleView;

        TextView flagView;
        TextView badgeView;

        CircleInfoView fuelView;
        CircleInfoView distanceView;
        CircleInfoView speedView;
        CircleInfoView brakeView;
        CircleInfoView corneringView;
        CircleInfoView phoneView;

        TripViewHolder(TripItemBinding binding) {
            super(binding.getRoot());

            dateView = binding.tvTripStopTime;
            titleView = binding.tvTripStopAddress;
            flagView = binding.tvTripNotMine;
            badgeView = binding.tvTripNotMM;

            // The stats views are looked up inside the same trip item root.
            TripStatsBinding statsBinding = TripStatsBinding.bind(binding.getRoot());

            fuelView = statsBinding.distanceInfo;
            distanceView = statsBinding.durationInfo;
            speedView = statsBinding.speedingInfo;
            brakeView = statsBinding.brakingInfo;
            corneringView = statsBinding.phoneCallsInfo;
            phoneView = statsBinding.phoneUsageInfo;
        }
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView totalView;
        TextView countView;

        GroupViewHolder(TripHeaderBinding binding) {
            super(binding.getRoot());
            nameView = binding.tvDate;
            totalView = binding.tvDuration;
            countView = binding.tvDistance;
        }
    }

}
