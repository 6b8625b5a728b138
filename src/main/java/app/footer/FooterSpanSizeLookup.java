/*
 * Makes the footer row span the whole grid width and leaves every other row's span size to the
 * wrapped lookup.
 */
package app.footer;

import androidx.recyclerview.widget.GridLayoutManager;

class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final SpanCountProvider spanCountProvider;
    private final FooterAdapter footerAdapter;
    private final GridLayoutManager.SpanSizeLookup delegate;

    public FooterSpanSizeLookup(GridLayoutManager.SpanSizeLookup delegate,
                                SpanCountProvider spanCountProvider,
                                FooterAdapter footerAdapter) {
        this.delegate = delegate;
        this.spanCountProvider = spanCountProvider;
        this.footerAdapter = footerAdapter;
    }

    @Override
    public int getSpanSize(int i) {
        if (footerAdapter.isFooterPosition(i)) {
            // Taking the full span count puts the footer on a row of its own, for example 3 spans
            // in a 3-column grid.
            return spanCountProvider.getSpanCount();
        } else {
            return delegate.getSpanSize(i);
        }
    }

    public GridLayoutManager.SpanSizeLookup getDelegate() {
        return delegate;
    }
}
