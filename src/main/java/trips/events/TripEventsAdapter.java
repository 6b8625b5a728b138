/*
 * Pager adapter that makes one page per trip point. Each page shows the event's title and icon, a
 * description built from a format string resource with the event name or speed and the time
 * enlarged and bolded, and an address line. The start and end place names, when given, replace the
 * point's own address on the first and last page. Pages are inflated on demand, and the page view
 * itself serves as the key, which isViewFromObject compares by identity.
 */
package trips.events;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.location.places.Place;
import com.obromex.drivewise.content.Point;
import com.obromex.pembridge.uat.R;

import java.util.List;

public class TripEventsAdapter extends PagerAdapter {

    private Context ctx;
    /**
     * Page i shows points.get(i), and getCount is its size.
     */
    private List<Point> points;
    /**
     * Either place may be null. When set, its name replaces the address on page 0 (startPlace) or
     * on the last page (endPlace).
     */
    private Place startPlace;
    private Place endPlace;

    public TripEventsAdapter(Context ctx, List<Point> points, Place startPlace, Place endPlace) {
        this.ctx = ctx;
        this.points = points;
        this.startPlace = startPlace;
        this.endPlace = endPlace;
    }

    /**
     * Formats prefixRes with the uppercased event name, the time and the kph string, then bolds
     * and enlarges the time and the first eventName.length() characters. That styling assumes the
     * formatted text starts with the event name and ends with the time. For a two-word time such
     * as "10:45 AM" (length 8) in a 30-character text, only indices 22 to 28 are styled, leaving
     * the last word plain.
     */
    private SpannableStringBuilder buildEventSpan(String prefixRes, String eventName, String time) {
        SpannableStringBuilder event = new SpannableStringBuilder();
        event.append(String.format(prefixRes,
                eventName.toUpperCase(), time, ctx.getString(R.string.kph)));
        event.setSpan(new StyleSpan(Typeface.BOLD),
                0, eventName.length(), 0);
        event.setSpan(new RelativeSizeSpan(1.4f),
                0, eventName.length(), 0);
        // Splitting on a space tells a one-word time, which is styled whole, from a time whose
        // second word is left unstyled.
        String[] times = time.split(" ");
        if (times.length > 1) {
            event.setSpan(new StyleSpan(Typeface.BOLD),
                    event.length() - time.length(), event.length() - times[1].length(), 0);
            event.setSpan(new RelativeSizeSpan(1.4f),
                    event.length() - time.length(), event.length() - times[1].length(), 0);
        } else {
            event.setSpan(new StyleSpan(Typeface.BOLD),
                    event.length() - time.length(), event.length(), 0);
            event.setSpan(new RelativeSizeSpan(1.4f),
                            event.length() - time.length(), event.length(), 0);
        }
        return event;
    }

    /**
     * Formats prefixRes with the speed text "125", the time and the kph string. It then styles the
     * first place "125" occurs in the result and the time at the end, using the same split rule as
     * buildEventSpan. For example, in "Speed 125 kph" the start index is 6 and the styled range is
     * 6 to 9.
     */
    private SpannableStringBuilder buildSpeedSpan(String prefixRes, String time) {
        String speed = String.valueOf(125);

        SpannableStringBuilder event = new SpannableStringBuilder();
        event.append(String.format(prefixRes, speed, time, ctx.getString(R.string.kph)));
        int start = event.toString().indexOf(speed);
        event.setSpan(new StyleSpan(Typeface.BOLD),
                start, start + speed.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        event.setSpan(new RelativeSizeSpan(1.4f),
                start, start + speed.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String[] times = time.split(" ");
        if (times.length > 1) {
            event.setSpan(new StyleSpan(Typeface.BOLD),
                    event.length() - time.length(), event.length() - times[1].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            event.setSpan(new RelativeSizeSpan(1.4f),
                    event.length() - time.length(), event.length() - times[1].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            event.setSpan(new StyleSpan(Typeface.BOLD),
                    event.length() - time.length(), event.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            event.setSpan(new RelativeSizeSpan(1.4f),
                    event.length() - time.length(), event.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return event;
    }

    private SpannableStringBuilder buildEventText(Point point) {
        // Type 4 uses the speed layout, type 7 the occurred-at wording, and every other type the
        // detected wording with the event's title.
        switch (point.getEventType()) {
            case 4:
                return buildSpeedSpan(ctx.getString(R.string.tripsEvents_speedMonitorDetected),
                        point.getTimestampTextOrNow());
            case 7:
                return buildEventSpan(ctx.getString(R.string.tripsEvents_occurred_at),
                        ctx.getString(Point.getEventTitleRes(point.getEventType())),
                        point.getTimestampTextOrNow());
            default:
                return buildEventSpan(ctx.getString(R.string.tripsEvents_detected),
                        ctx.getString(Point.getEventTitleRes(point.getEventType())),
                        point.getTimestampTextOrNow());
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // The portrait and landscape configurations inflate different page layouts.
        ViewGroup layout = (ViewGroup) inflater.inflate(ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? R.layout.item_trip_events : R.layout.item_trip_events_land, container, false);
        TextView tvTitle = (TextView) layout.findViewById(R.id.tvTitle);
        TextView tvText = (TextView) layout.findViewById(R.id.tvText);
        TextView tvAddress = (TextView) layout.findViewById(R.id.tvAddress);
        TextView tvNote = (TextView) layout.findViewById(R.id.tvNote);
        Point point = points.get(position);
        tvTitle.setText(Point.getEventTitleRes(point.getEventType()));
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(Point.getEventIconRes(point.getEventType()), 0, 0, 0);
        tvText.setText(buildEventText(point));
        // With a single point and both places set, position 0 is also the last position, and the
        // start place wins.
        if (startPlace != null && position == 0) {
            tvAddress.setText(startPlace.getName());
        } else if (endPlace != null && position == points.size() - 1) {
            tvAddress.setText(endPlace.getName());
        } else {
            tvAddress.setText(point.getLocation().getAddress().getText());
        }
        // The page is added to the container here, and the same view is returned as the page's
        // key, which destroyItem later removes.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return points.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object object) {
        return v == object;
    }
}
