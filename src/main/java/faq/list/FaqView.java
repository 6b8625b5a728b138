package faq.list;

import java.util.List;

import app.graphql.ItemViewActions;
import faq.FaqItem;

/** The FAQ list screen as its presenter sees it. */
public interface FaqView extends ItemViewActions<FaqPresenter> {

    void showItems(List<? extends FaqItem> items);

    void showEmptyState();
}
