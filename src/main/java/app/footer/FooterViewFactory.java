/*
 * Creates and binds the footer row's view holder for FooterAdapter. DEFAULT inflates
 * Layouts.footerRow and binds nothing.
 */
package app.footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import loading.Layouts;

public interface FooterViewFactory {
    FooterViewFactory DEFAULT = new FooterViewFactory() {
        @Override public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final View view = inflater.inflate(Layouts.footerRow, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated view.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
            //does nothing
        }
    };

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(RecyclerView.ViewHolder holder, int position);
}
