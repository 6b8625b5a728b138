/*
 * Presenter contract for the answer screen; it adds nothing to the inherited screen callbacks.
 */
package app.answer;

import app.graphql.ScreenCallbacks;

public interface AnswerPresenter extends ScreenCallbacks {
}
