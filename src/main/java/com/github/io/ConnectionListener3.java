package com.github.io;


import android.content.Context;
/**
 * What CardService tells its screen (DeactiveCardFragment): the user's cards changed (a card was added or
 * deleted), or the session expired (status -6), which reopens the PIN page.
 */
public interface ConnectionListener3 extends BaseCallbacks {
    public void onCardsChanged();
    public void onSessionExpired();

    Context getHostContext();

    void showLoading();
}
