package app.common;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter that shows a loading row after the items while the next page loads. Its own rows
 * have negative view types: subclasses give their rows types from 0 up and leave negative types
 * to this class.
 */
public abstract class PagingAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_LOADING = -1;

    private boolean loading;

    protected PagingAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public void setLoading(boolean loading) {
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        if (loading) {
            notifyItemInserted(getCurrentList().size());
        } else {
            notifyItemRemoved(getCurrentList().size());
        }
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size() + (loading ? 1 : 0);
    }

    /** 0 for an item, negative past the items (the loading row). */
    @Override
    public int getItemViewType(int position) {
        return position < getCurrentList().size() ? 0 : VIEW_TYPE_LOADING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new RecyclerView.ViewHolder(row) {
        };
    }
}
