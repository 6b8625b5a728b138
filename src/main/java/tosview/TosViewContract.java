package tosview;

import app.graphql.ScreenCallbacks;

/**
 * The read-only terms screen's presenter: dismiss loads the terms that apply to the user.
 */
public interface TosViewContract extends ScreenCallbacks {
}
