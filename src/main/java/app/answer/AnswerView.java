/*
 * View contract for the answer screen, which receives the loaded FAQ item to display.
 */
package app.answer;

import app.chart.FaqItem;

import app.graphql.ItemViewActions;

public interface AnswerView extends ItemViewActions<AnswerPresenter> {

    void showResult(FaqItem result);
}
