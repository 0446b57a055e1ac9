/*
 * Lists what a card screen offers its presenter: its context and host activity, and hooks to
 * dismiss dialogs and hide loading or progress. It also takes callbacks for showing, selecting and
 * acting on Kahroba cards, retrying, and receiving a provisioned TspClient token with its
 * activation methods. The rest start activation and report a typed error for a card.
 */
package com.github.io;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import com.telnono.lib.mpl.d.model.CardKahroba;
import com.valvirix.cbps.impl.TspClient;
import java.util.ArrayList;

/** The contract KahrobaCardFragment fulfils for its callers. */
public interface CardActionsView {
    Context getContext2();
    AppCompatActivity getActivityCompat();
    void dismissDialog();
    void hideLoading();
    void onCardAction(CardKahroba card, int action);
    void onCardSelected(CardKahroba card);
    void onRetry();
    void onTokenProvisioned(ArrayList<CardProvisioningResponse.ActivationMethod2> activationInfo, CardKahroba card, TspClient.ProvisionedToken provToken);
    void hideProgress();
    void showCardList(ArrayList<CardKahroba> cards, int selectedIndex);
    void startActivation(TspClient.ActivationMethod method, String activationCode, CardProvisioningResponse.ActivationMethod2 activationInfo, String extra, CardKahroba card);
    void showError(String errType, String errMessage, CardKahroba card);
    void hideProgress11();
}
