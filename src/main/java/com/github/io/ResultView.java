/*
 * View contract for a screen that shows toll details, messages, plaque results with a status and a
 * loading indicator. It also exposes its Context and inherits BaseCallback.
 */
package com.github.io;


import android.content.Context;
import com.telnono.lib.mpl.co.model.PlaqueDto;

public interface ResultView extends BaseCallback {
    void showDetails(TollResponse2 tollResponse);

    void showMessage8(String message);

    void showPlaque(int status, String message, PlaqueDto plaque);
    void showLoading();
    void hideLoading6();

    Context getContext();
}
