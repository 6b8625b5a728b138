/*
 * Lists DiagnosticItem rows in a RecyclerView. ListAdapter diffs each submitted list with the
 * callback below and rebinds only rows that changed. Each row is a single view, the binding's
 * root, which takes the title, the activated state, the end mark and the tap action.
 */
package diagnostic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.pembridge.uat.R;

import app.databinding.ItemAppDiagnosticBinding;

/**
 * The checklist rows: the title with a mark at its end (passing or failing); a tap runs the row's
 * action, which opens the setting that fixes it.
 */
public final class DiagnosticAdapter extends ListAdapter<DiagnosticItem, DiagnosticAdapter.ViewHolder> {

    public DiagnosticAdapter() {
        super(new DiffUtil.ItemCallback<DiagnosticItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull DiagnosticItem oldItem, @NonNull DiagnosticItem newItem) {
                // Rows are matched by title, so two items with the same title count as one row.
                return oldItem.getTitle().equals(newItem.getTitle());
            }

            @Override
            public boolean areContentsTheSame(@NonNull DiagnosticItem oldItem, @NonNull DiagnosticItem newItem) {
                // Only the pass state is compared: a new item with the same state and a different
                // onClick does not count as changed.
                return oldItem.isCorrect() == newItem.isCorrect();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAppDiagnosticBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DiagnosticItem item = getItem(position);
        holder.binding.getRoot().setText(item.getTitle());
        // Activated marks a passing row; the mark says the same at the row's end.
        holder.binding.getRoot().setActivated(item.isCorrect());
        // The arguments are start, top, end and bottom, so the mark follows layout direction and
        // sits on the left in right-to-left locales.
        holder.binding.getRoot().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                item.isCorrect() ? R.drawable.ic_diagnostic_correct : R.drawable.ic_diagnostic_incorrect, 0);
        // The listener is set on every bind, so a recycled row runs the item it now shows.
        holder.binding.getRoot().setOnClickListener(v -> item.getOnClick().invoke(item));
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAppDiagnosticBinding binding;

        ViewHolder(ItemAppDiagnosticBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
