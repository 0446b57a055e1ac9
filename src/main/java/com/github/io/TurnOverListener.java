/*
 * Callback that receives a loaded list of TurnOver entries along with a message.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.TurnOver;

import java.util.ArrayList;

public interface TurnOverListener extends BaseCallbacks {
    void onTurnOversLoaded(ArrayList<TurnOver> turnOvers, String message);
}
