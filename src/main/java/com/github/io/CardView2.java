/*
 * Declares the calls a card screen receives: showing a card list with a selected index, a chosen
 * card, a provisioned token with its activation methods, a card action, retry, starting
 * activation, hiding progress and an error tied to a card.
 */
package com.github.io;

import com.valvirix.cbps.impl.TspClient;
import com.telnono.lib.mpl.d.model.CardKahroba;

import java.util.ArrayList;

public interface CardView2 extends BaseCallback {
    void showCardList(ArrayList<CardKahroba> carts, int select);

    void onCardSelected(CardKahroba card);

    void onTokenProvisioned(ArrayList<CardActivation.ActivationMethodInfo> methods,
            CardKahroba card, TspClient.ProvisionedToken pt);

    void onCardAction(CardKahroba card, int action);

    void onRetry();

    void startActivation(TspClient.ActivationMethod method,
            String networkCountryCode, CardActivation.ActivationMethodInfo methodInfo,
            String deviceName, CardKahroba card);

    void hideProgress11();

    void showError(String errorCode, String errorMessage, CardKahroba card);
}
