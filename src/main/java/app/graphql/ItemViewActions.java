package app.graphql;

import android.view.View;

public interface ItemViewActions<T> {
    void expand();

    void refresh();

    void select(int index);

    void show2();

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

    default void showProgress() {
        show2();
    }

    default void showLoading() {
        show2();
    }

    default void hideProgress() {
        showContent();
    }
}
