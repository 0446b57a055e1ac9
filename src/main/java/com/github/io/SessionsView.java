package com.github.io;

/**
 * The active-sessions screen as SessionsPresenter sees it.
 */
public interface SessionsView extends BaseCallbacks {
    void onSessionsLoaded(Models response);
}
