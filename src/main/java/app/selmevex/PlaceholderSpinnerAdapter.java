/*
 * Wraps another spinner adapter and puts a placeholder row in front of its items, so every
 * position the spinner sees is one higher than in the wrapped adapter. The placeholder reports a
 * null item and id -1, and it is disabled, so it can show in the collapsed spinner without being
 * picked from the list. Ids, emptiness, stable-id support and data observers are delegated to the
 * wrapped adapter, with positions shifted down by one.
 */
package app.selmevex;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

public class PlaceholderSpinnerAdapter implements SpinnerAdapter, ListAdapter {
    protected Context context;
    protected SpinnerAdapter adapter;
    protected LayoutInflater inflater;
    protected int hintLayoutId;
    protected int dropDownLayoutId;
    private View hintView;

    public PlaceholderSpinnerAdapter(SpinnerAdapter adapter, int hintLayoutId, Context context) {
        // Passes -1 as the dropdown layout, which getDropDownView treats as a blank placeholder
        // row.
        this(adapter, hintLayoutId, -1, context);
    }

    public PlaceholderSpinnerAdapter(SpinnerAdapter adapter, int hintLayoutId, int dropDownLayoutId, Context context) {
        this.adapter = adapter;
        this.context = context;
        this.hintLayoutId = hintLayoutId;
        this.dropDownLayoutId = dropDownLayoutId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // Position 0 in the open list is an empty View unless a dropdown layout id was given.
            return dropDownLayoutId == -1 ? new View(context) : createDropDownHint(parent);
        } else {
            // Requires the wrapped adapter's dropdown rows to be TextViews. Each row may wrap to
            // two lines, so longer reason text is not cut to one line.
            TextView categoryItemView = (TextView) adapter.getDropDownView(position - 1, null, parent);
            categoryItemView.setMaxLines(2);
            categoryItemView.setSingleLine(false);
            return categoryItemView;
        }
    }

    protected View createDropDownHint(ViewGroup parent) {
        return inflater.inflate(dropDownLayoutId, parent, false);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // A new hint view is inflated on every call and kept in hintView.
            return createHintView(parent);
        } else {
            // null is passed instead of convertView. getViewTypeCount reports one type for both
            // hint and items, so a recycled hint view must not be handed to the wrapped adapter.
            return adapter.getView(position - 1, null, parent);
        }
    }

    protected View createHintView(ViewGroup parent) {
        hintView = inflater.inflate(hintLayoutId, parent, false);
        return hintView;
    }

    @Override
    public int getCount() {
        // No placeholder is shown when the wrapped adapter is empty: 0 items gives 0, and 3 items
        // gives 4. This matches isEmpty, which is delegated.
        int count = adapter.getCount();
        if (count == 0) {
            count = 0;
        } else {
            count += 1;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : adapter.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Item ids shift with positions; the placeholder gets position - 1, which is -1.
        return position >= 1 ? adapter.getItemId(position - 1) : position - 1;
    }

    @Override
    public int getItemViewType(int arg0) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public boolean isEnabled(int position) {
        // Together with areAllItemsEnabled returning false, this keeps the placeholder from being
        // chosen in the dropdown list.
        return position != 0;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver arg0) {
        adapter.registerDataSetObserver(arg0);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver arg0) {
        adapter.unregisterDataSetObserver(arg0);
    }
}
