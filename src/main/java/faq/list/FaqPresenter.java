package faq.list;

import app.graphql.ScreenCallbacks;
import faq.FaqSection;

/** What the FAQ list screen asks of its presenter: toggling, paging and search. */
public interface FaqPresenter extends ScreenCallbacks {

    void onSectionToggled(FaqSection section);

    void loadNextPage();

    void onSearchQueryChanged(String search);
}
