package app.graphql;

import android.view.View;

public interface ItemViewActions<T> {
    void expand();

    void refresh();

    void select(int index);

    void showProgressBar();

    void setItemClickListener(int itemId, int textId, View.OnClickListener listener);

    void setItemColors(int itemId, int... colors);

    void bind(T item);

    void hide();

    void onEmpty();

    /** Hides the progress bar and shows the button again. */
    void showContent();

    /** The same as showContent, under the names the presenters and screens call. */
    default void hideLoading() {
        showContent();
    }

    default void showLoading() {
        showProgressBar();
    }

    default void showProgress() {
        showProgressBar();
    }

    default void hideProgress() {
        showContent();
    }
}
