package tosview;

import app.graphql.ScreenCallbacks;

/**
 * The read-only terms screen's presenter: subscribe loads the terms that apply to the user.
 */
public interface TosViewContract extends ScreenCallbacks {
}
