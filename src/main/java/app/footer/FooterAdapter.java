/*
 * Wraps another RecyclerView adapter and appends a single footer row after its items while the
 * footer is visible. Non-footer positions, and every view type except the reserved footer type, go
 * straight to the wrapped adapter. A FooterViewFactory builds and binds the footer row.
 * FooterSpanSizeLookup uses isFooterPosition to give that row the full grid width.
 */
package app.footer;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;
    private final FooterViewFactory footerFactory;
    /**
     * Starts visible, so a new adapter reports one more item than the wrapped one.
     */
    private boolean footerVisible = true;

    public FooterAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter,
                         FooterViewFactory footerFactory) {
        this.wrappedAdapter = wrappedAdapter;
        this.footerFactory = footerFactory;
        // Mirrors the wrapped adapter's stable-id setting; the footer row itself reports NO_ID.
        this.setHasStableIds(wrappedAdapter.hasStableIds());
    }

    void setFooterVisible(boolean footerVisible) {
        // Sends nothing when the flag is unchanged. Otherwise it notifies at the wrapped count,
        // which is where the footer sits, so 5 wrapped items put the footer at position 5.
        if (this.footerVisible != footerVisible) {
            this.footerVisible = footerVisible;
            if (footerVisible) {
                notifyItemInserted(wrappedAdapter.getItemCount());
            } else {
                notifyItemRemoved(wrappedAdapter.getItemCount());
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isFooterPosition(position)) {
            footerFactory.bindViewHolder(holder, position);
        } else {
            wrappedAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type reserved for the footer row
        if (viewType == Integer.MAX_VALUE - 50) {
            // The wrapped adapter must not use this view type value, or the footer factory would
            // create its rows.
            return footerFactory.createViewHolder(parent, viewType);
        } else {
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    private int getFooterPosition() {
        // Returns -1 when hidden, a position no row ever has.
        return footerVisible ? getItemCount() - 1 : -1;
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getWrappedAdapter() {
        return wrappedAdapter;
    }

    boolean isFooterPosition(int position) {
        return footerVisible && position == getFooterPosition();
    }

    @Override
    public int getItemCount() {
        // For example, 5 wrapped items give 6 with the footer shown and 5 without.
        return footerVisible ? wrappedAdapter.getItemCount() + 1 : wrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return isFooterPosition(position) ? RecyclerView.NO_ID : wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooterPosition(position) ? Integer.MAX_VALUE - 50 : wrappedAdapter.getItemViewType(position);
    }
}
