// Stands in for Paginate (com.paginate.Paginate, not served): b(list, callbacks) starts a builder,
// a(bool) addLoadingListItem, c(int) setLoadingTriggerThreshold, b() build; a() unbinds.
// Asks the callbacks for the next page when the list is scrolled to within the threshold of its end.
package s9;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class a_2 {

    /** Paginate.Callbacks. */
    public interface a_3 {
        void onLoadMore();

        boolean isLoading();

        boolean isLastPage();
    }

    private final RecyclerView list;
    private final a_3 callbacks;
    private final int threshold;
    private final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            check();
        }
    };

    private a_2(RecyclerView list, a_3 callbacks, int threshold) {
        this.list = list;
        this.callbacks = callbacks;
        this.threshold = threshold;
        list.addOnScrollListener(listener);
        check();
    }

    void check() {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        // Other layout managers never trigger loading here; Paginate also handles
        // StaggeredGridLayoutManager.
        if (!(manager instanceof LinearLayoutManager) || callbacks.isLoading() || callbacks.isLastPage()) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        if (manager.getItemCount() == 0 || last + threshold >= manager.getItemCount() - 1) {
            callbacks.onLoadMore();
        }
    }

    public static Builder b(RecyclerView list, a_3 callbacks) {
        return new Builder(list, callbacks);
    }

    public void a() {
        list.removeOnScrollListener(listener);
    }

    public static final class Builder {
        private final RecyclerView list;
        private final a_3 callbacks;
        private int threshold = 5;

        Builder(RecyclerView list, a_3 callbacks) {
            this.list = list;
            this.callbacks = callbacks;
        }

        /**
         * Ignored: no loading row is added, whereas Paginate wraps the adapter to show one.
         */
        public Builder a(boolean addLoadingListItem) {
            return this;
        }

        public Builder c(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public a_2 b() {
            return new a_2(list, callbacks, threshold);
        }
    }
}
