/*
 * Supplies the span count that FooterSpanSizeLookup gives the footer row.
 */
package app.footer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class GridSpanCountProvider implements SpanCountProvider {

    private final int spanCount;

    public GridSpanCountProvider(RecyclerView.LayoutManager layoutManager) {
        // Read once here, so later span count changes are not seen. Any non-grid layout manager
        // counts as a single span.
        if (layoutManager instanceof GridLayoutManager) {
            this.spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else {
            this.spanCount = 1;
        }
    }

    @Override public int getSpanCount() {
        return spanCount;
    }
}
