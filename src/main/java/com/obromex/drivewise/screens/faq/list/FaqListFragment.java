/*
 * Shows the FAQ as a paged, searchable list. A FaqAdapter renders the items. Scrolling near the
 * end asks the presenter for the next page, each search edit goes straight to the presenter, and
 * tapping a section asks it to toggle that section. The presenter answers through showItems,
 * showEmptyState and the loading calls. The binding exists only between onCreateView and
 * onDestroyView, and the presenter is subscribed only while the fragment is resumed.
 */
package com.obromex.drivewise.screens.faq.list;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.graphql.BaseFragment;

import app.databinding.FaqListBinding;

import faq.list.FaqAdapter;
import faq.list.FaqView;
import faq.list.FaqPresenter;

import faq.FaqItem;
import faq.FaqQuestion;
import faq.FaqSection;

import java.util.List;
import java.util.Objects;

import xa.p_2;

import ya.o_2;

public final class FaqListFragment extends BaseFragment<FaqPresenter> implements FaqView {
    public static final Companion companion = new Companion();
    private FaqListBinding binding;
    private final FaqAdapter adapter;
    private RecyclerView.AdapterDataObserver dataObserver;

    public FaqListFragment() {
        // The adapter is built in the constructor, before any view exists, so it outlives view
        // recreation. Its click callback casts every clicked item to FaqSection.
        this.adapter = new FaqAdapter(item -> {
            presenter.onSectionToggled((FaqSection) item);
            return p_2.a;
        });
    }

    /**
     * Throws NullPointerException when called before onCreateView or after onDestroyView, while
     * binding is null.
     */
    private FaqListBinding getBinding() {
        FaqListBinding faqListBinding = this.binding;
        Objects.requireNonNull(faqListBinding);
        return faqListBinding;
    }

    @Override
    public void showEmptyState() {
        // The empty state shows the divider and the no-data view (0 is View.VISIBLE) and removes
        // the list (8 is View.GONE).
        View view = getBinding().divider;
        view.setVisibility(0);
        View view2 = getBinding().noData;
        view2.setVisibility(0);
        View view3 = getBinding().recyclerView;
        view3.setVisibility(8);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        this.adapter.setLoading(false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        this.adapter.setLoading(true);
    }

    @Override
    public void showItems(List<? extends FaqItem> list) {
        this.adapter.submitList((List<FaqItem>) list);
        View view = getBinding().divider;
        // The divider is shown for an empty list or when o_2.J(list) is a FaqQuestion, and hidden
        // otherwise.
        boolean showDivider = true;
        if (!list.isEmpty() && !(o_2.J(list) instanceof FaqQuestion)) {
            showDivider = false;
        }
        view.setVisibility(showDivider ? 0 : 8);
        View view2 = getBinding().noData;
        view2.setVisibility(8);
        View view3 = getBinding().recyclerView;
        view3.setVisibility(0);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FaqListBinding.inflate(layoutInflater, viewGroup, false);
        this.dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int i, int i2) {
                // Only insertions at position 0 scroll back to the top. Insertions elsewhere leave
                // the scroll position unchanged.
                if (i == 0) {
                    getBinding().recyclerView.scrollToPosition(i);
                }
            }
        };
        this.adapter.registerAdapterDataObserver(this.dataObserver);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(this.adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                // Asks for the next page when getItemCount() is at most findLastVisibleItemPosition() + 3. For example, 20 items and
                // a last visible position of 17 trigger it. This fires on every scroll event while the condition
                // holds, so loadNextPage can be called several times in a row.
                if (manager.getItemCount() <= manager.findLastVisibleItemPosition() + 3) {
                    // Posting defers the presenter call until after the current scroll callback
                    // returns.
                    recyclerView.post(() -> presenter.loadNextPage());
                }
            }
        });
        TextView textView = getBinding().search;
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Log.w("TAG", "doOnTextChanged: " + charSequence);
                // Every text change is forwarded with no debounce, and a null sequence is skipped.
                if (charSequence != null) {
                    presenter.onSearchQueryChanged(charSequence.toString());
                }
            }
        });
        LinearLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view, so its observer is removed here. Otherwise each new view
        // would register one more observer on the same adapter.
        if (this.dataObserver != null) {
            this.adapter.unregisterAdapterDataObserver(this.dataObserver);
            this.dataObserver = null;
        }
        // Clearing the binding drops the destroyed views, and getBinding fails until the next
        // onCreateView.
        this.binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with subscribe in onResume, so the presenter is active only while the fragment is
        // resumed.
        this.presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.subscribe();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * FaqActivity calls this when the content frame holds no list fragment yet.
         */
        public final FaqListFragment newInstance() {
            return new FaqListFragment();
        }
    }
}
